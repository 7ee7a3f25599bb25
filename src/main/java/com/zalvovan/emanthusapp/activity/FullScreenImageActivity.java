/*
 * Loads one image with Glide into a full-screen view and hides the progress bar as soon as Glide
 * reports either success or failure. A failed load shows the default user drawable instead. Both
 * listener methods return false, so Glide still puts the loaded image or the error drawable into
 * the view itself.
 */
package com.zalvovan.emanthusapp.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.databinding.DialogImageBinding;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Shows one gallery image full screen. Extras: "url" (the image address) and "imageId" (shown as
 * the title). The progress bar stays until the image has loaded or failed.
 */
public class FullScreenImageActivity extends BaseActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogImageBinding binding = DialogImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String url = getIntent().getStringExtra("url");
        String imageId = getIntent().getStringExtra("imageId");
        // A missing "imageId" gives an empty title.
        binding.toolbarProfile.setText(imageId != null ? imageId : "");
        binding.btnBackProfile.setOnClickListener(view -> finish());

        binding.progress.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(url)
                .error(R.drawable.default_user)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        binding.progress.setVisibility(View.GONE);
                        // Returning false lets Glide go on to show the error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        binding.progress.setVisibility(View.GONE);
                        // Returning false lets Glide put the loaded image into binding.image.
                        return false;
                    }
                })
                .into(binding.image);
    }
}
