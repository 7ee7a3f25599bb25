/*
 * Shows one provider's gallery images in a two-column grid. loadGalleryImages switches the screen
 * to its loading state and requests the provider profile. onTaskCompleted pulls the image list out
 * of the parsed profile and shows either the grid or the empty state. onError sends an empty
 * response down the same display path. The fetch runs in onCreate and again in onRestart, so the
 * grid is reloaded each time the user comes back to the screen.
 */
package com.zalvovan.emanthusapp.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.adapter.GalleryAdapter;
import com.zalvovan.emanthusapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusapp.networking.HttpRequester;
import com.zalvovan.emanthusapp.utils.Const;
import com.zalvovan.emanthusapp.utils.ParseContent;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;

import java.util.HashMap;
import java.util.List;

/**
 * Screen that shows the provider's gallery images in a two-column grid. Extra: "provider_id";
 * the images come from that provider's profile (service code 40).
 */
public class ProviderGalleryActivity extends BaseActivity implements AsyncTaskCompleteListener {

    private static final String TAG = ProviderGalleryActivity.class.getName();
    ProgressDialog uploadingDialog;
    /**
     * Replaced with each reply's image list and handed straight to the adapter.
     */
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
        gridGallery = findViewById(R.id.gridGallery);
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
     * Puts the screen into its loading state and asks for the provider's profile again, which is
     * also why onRestart calls it.
     */
    private void loadGalleryImages() {
        loadingImages.setVisibility(View.VISIBLE);
        noImages.setVisibility(View.GONE);
        gridGallery.setVisibility(View.GONE);
        HashMap<String, String> galleryParams = new HashMap<>();
        galleryParams.put("url", Const.ServiceType.POST_FETCH_PROVIDER_PROFILE_URL);
        galleryParams.put("id", PreferenceHelper.getInstance().getUserId());
        galleryParams.put("token", PreferenceHelper.getInstance().getSessionToken());
        // The provider id is read again from the launching intent on each call; getStringExtra
        // gives null when the extra is absent.
        galleryParams.put("provider_id", getIntent().getStringExtra("provider_id"));
        new HttpRequester(this, 1, galleryParams, 40, this);
    }

    /** Shows the grid, or the no-images state when the provider has none (or the reply failed). */
    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        // getImages may be null, and a null list and an empty list both count as no images.
        galleryImages = ParseContent.getInstance().parseProviderProfile(response).getImages();
        boolean hasImages = galleryImages != null && !galleryImages.isEmpty();
        loadingImages.setVisibility(View.GONE);
        noImages.setVisibility(hasImages ? View.GONE : View.VISIBLE);
        gridGallery.setVisibility(hasImages ? View.VISIBLE : View.GONE);
        if (hasImages) {
            // A new layout manager and adapter are set on each reply, so a reload replaces the
            // grid instead of adding to it.
            gridGallery.setLayoutManager(new GridLayoutManager(this, 2));
            gridGallery.setAdapter(new GalleryAdapter(getApplicationContext(), galleryImages, false));
        }
    }

    @Override
    public void onError(String errorMsg, int serviceCode) {
        // A failure uses the same display logic with an empty response rather than having its own
        // error view.
        onTaskCompleted("", serviceCode);
    }
}
