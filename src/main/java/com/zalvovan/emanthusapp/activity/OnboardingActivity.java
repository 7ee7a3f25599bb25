package com.zalvovan.emanthusapp.activity;

import android.content.Context;
import android.os.Bundle;

import com.zalvovan.emanthusapp.adapter.VPAdapter;
import com.zalvovan.emanthusapp.databinding.ActivityOnboardingBinding;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * First-run pages before sign in: a ViewPager2 fed by {@link VPAdapter}. The pages replace the
 * root view (id container) with StartUpFragment when skipped.
 */
public class OnboardingActivity extends BaseActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context here lets Calligraphy apply its fonts to every view this
        // activity inflates. The views do not exist yet at this point.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOnboardingBinding binding = ActivityOnboardingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The pager owns no state here; each page comes from VPAdapter, built on this activity.
        binding.viewpager.setAdapter(new VPAdapter(this));
    }
}
