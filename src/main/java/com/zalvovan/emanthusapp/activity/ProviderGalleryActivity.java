package com.zalvovan.emanthusapp.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.adapter.GalleryAdapter;

import java.util.List;

/**
 * Screen that shows the provider's gallery images in a two-column grid.
 */
public class ProviderGalleryActivity extends BaseActivity {

    private static final String TAG = ProviderGalleryActivity.class.getName();
    ProgressDialog uploadingDialog;
    List<GalleryAdapter.GalleryImage> galleryImages;
    RecyclerView gridGallery;
    View noImages,loadingImages;
    TextView noImagesText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_provider_gallery);
        noImages = findViewById(R.id.noImages);
        loadingImages = findViewById(R.id.loadingImages);
        noImagesText = findViewById(R.id.noImagesText);
        gridGallery = (RecyclerView) findViewById(R.id.gridGallery);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        loadGalleryImages();
        uploadingDialog = new ProgressDialog(this);
        uploadingDialog.setCancelable(false);
        uploadingDialog.setMessage("Sit back and relax until upload finishes");
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        loadGalleryImages();
    }

    /**
     * Puts the screen into its loading state and rebuilds the adapter every time, which is also
     * why onRestart calls it.
     */
    private void loadGalleryImages() {
        loadingImages.setVisibility(View.VISIBLE);
        noImages.setVisibility(View.GONE);
        gridGallery.setVisibility(View.GONE);
        // The galleryImages field is never assigned in this class, so the adapter is given null.
        GalleryAdapter galleryAdapter = new GalleryAdapter(getApplicationContext(), galleryImages, false);
        gridGallery.setLayoutManager(new GridLayoutManager(this, 2));
        gridGallery .setAdapter(galleryAdapter);
    }


}
