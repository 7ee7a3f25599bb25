/*
 * Builds the help screen in code. A toolbar whose back arrow closes the activity and a padded text
 * view holding the help string are added, in that order, to the root of the inflated container,
 * which then becomes the content view. As on the other screens, attachBaseContext wraps the
 * context with Calligraphy's wrapper.
 */
package com.zalvovan.emanthusapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.databinding.LayoutSingleInfoBinding;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Static help text under a toolbar with a back arrow. layout_single_info is an empty vertical
 * container, so the views are added here.
 */
public class HelpActivity extends BaseActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutSingleInfoBinding binding = LayoutSingleInfoBinding.inflate(getLayoutInflater());
        LinearLayout root = binding.getRoot();
        root.setOrientation(LinearLayout.VERTICAL);

        Toolbar toolbar = new Toolbar(this);
        toolbar.setTitle(getString(R.string.help));
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.back));
        toolbar.setNavigationOnClickListener(v -> finish());
        root.addView(toolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView helpText = new TextView(this);
        // Converts 16 dp to pixels; for example, at a density of 3.0 this gives 48 px on every
        // side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        helpText.setPadding(padding, padding, padding, padding);
        helpText.setText(R.string.help_text);
        root.addView(helpText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }
}
