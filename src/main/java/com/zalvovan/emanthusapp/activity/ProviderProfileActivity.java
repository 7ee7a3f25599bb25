/*
 * Shows a provider's profile: name, email, mobile, an HTML about-me text, a photo, reviews, a
 * horizontal gallery strip and a promo video area. onCreate wires the views, adds the YouTube
 * player fragment on first creation only, and requests the profile for the "provider_id" extra
 * under service code 40. onTaskCompleted fills the gallery, calls setDataOnView for the text,
 * photo and reviews, and toggles the ratings button and the video area. The progress dialog opened
 * by getProviderProfile is hidden in both the reply path and the error path. Whether the video
 * shows depends on the promo URL stored in PreferenceHelper, not on the reply.
 */
package com.zalvovan.emanthusapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.adapter.GalleryAdapter;
import com.zalvovan.emanthusapp.adapter.ProviderUserRatingAdapter;
import com.zalvovan.emanthusapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusapp.fragment.YTPlayerFragment;
import com.zalvovan.emanthusapp.model.ProviderProfile;
import com.zalvovan.emanthusapp.model.ProviderRating;
import com.zalvovan.emanthusapp.networking.HttpRequester;
import com.zalvovan.emanthusapp.utils.AndyUtils;
import com.zalvovan.emanthusapp.utils.Const;
import com.zalvovan.emanthusapp.utils.ParseContent;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;
import com.zalvovan.emanthusapp.utils.VerticalSpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ProviderProfileActivity extends BaseActivity implements AsyncTaskCompleteListener {

    private TextView txtName, txtEmail, txtMobile, txtAboutMe, txtHeadAboutMe, txtNoReviews, noVideoAdded;

    private Button viewRatings;
    private ImageView imageProfile;
    private RecyclerView profileRecyclerView;
    private static final String TAG = ProviderProfileActivity.class.getSimpleName();
    private View ytFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_provider_profile_layout);
        initUI();
        // These two views are declared further down the class and are looked up here, before the
        // fetch whose reply uses them is sent.
        galleryPics = findViewById(R.id.galleryPics);
        noImages = findViewById(R.id.no_images);
        // The gallery heading opens the grid of this provider's images.
        findViewById(R.id.galleryHeader).setOnClickListener(v -> startActivity(new Intent(this, ProviderGalleryActivity.class)
                .putExtra("provider_id", getIntent().getStringExtra("provider_id"))));
        // The fragment is added only on first creation, because after a recreation the fragment
        // manager restores the one already added, and adding again would stack a second player.
        if (savedInstanceState == null) {
            YTPlayerFragment playerFragment = new YTPlayerFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.youtube_player_view, playerFragment).commit();
        }

        try {
            // Without extras no request is sent, and the screen keeps its layout defaults. Any
            // exception raised while starting the fetch is only printed.
            if(getIntent().getExtras()!=null)
            getProviderProfile(getIntent().getExtras().getString("provider_id"));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initUI() {
        this.txtName = findViewById(R.id.tv_providerProfileName);
        this.txtEmail = findViewById(R.id.tv_providerProfileEmailID);
        this.txtMobile = findViewById(R.id.tv_providerProfileMobile);
        this.txtAboutMe = findViewById(R.id.tv_providerProfileAboutMe);
        this.imageProfile = findViewById(R.id.iv_providerProfile);
        this.profileRecyclerView = findViewById(R.id.rv_providerProfile);
        this.txtNoReviews = findViewById(R.id.tv_noImage);
        this.txtHeadAboutMe = findViewById(R.id.tv_aboutMe);
        ImageView btnUserProfileImageBack = findViewById(R.id.btn_back_profile);
        viewRatings = findViewById(R.id.bn_viewRatings);
        noVideoAdded = findViewById(R.id.noVideoAdded);
        btnUserProfileImageBack.setOnClickListener(view -> onBackPressed());

        ytFragment = findViewById(R.id.youtube_player_view);

        // AppCompatResources.getDrawable loads the vector icons in a way that also works on older
        // API levels, and each icon is drawn to the left of its text.
        txtName.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(this, R.drawable.ic_person_orange_24dp), null, null, null);
        txtEmail.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(this, R.drawable.ic_email_orange_24dp), null, null, null);
        txtMobile.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(this, R.drawable.ic_smartphone_orange_24dp), null, null, null);
    }

    public void getProviderProfile(String id) {
        // The offline check comes before the progress dialog is shown, so the early return leaves
        // no dialog that needs hiding.
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showShortToast(getString(R.string.please_wait), this);
            return;
        }
        // The dialog shown here is hidden in case 40 of onTaskCompleted or in onError.
        AndyUtils.showSimpleProgressDialog(this,getString(R.string.please_wait),false);
        HashMap<String, String> profileParams = new HashMap<>();
        profileParams.put("url", Const.ServiceType.POST_FETCH_PROVIDER_PROFILE_URL);
        profileParams.put("id", PreferenceHelper.getInstance().getUserId());
        profileParams.put("token", PreferenceHelper.getInstance().getSessionToken());
        profileParams.put("provider_id", id);

        AndyUtils.appLog(TAG, "ProviderProfileMap" + profileParams.keySet());

        new HttpRequester(this, 1, profileParams, 40, this);
    }
    String videoToPlay="";
    GalleryAdapter galleryAdapter;
    RecyclerView galleryPics;
    TextView noImages;
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with Calligraphy lets its custom fonts apply to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        switch (serviceCode) {
            case 40:
                AndyUtils.hideProgressDialog();
                AndyUtils.appLog(TAG, "ProviderResponse" + response);
                ProviderProfile profile = ParseContent.getInstance().parseProviderProfile(response);

                List<GalleryAdapter.GalleryImage> images = profile.getImages();
                // A null image list is treated as empty so the size checks and the adapter below
                // get a real list.
                if (images == null) {
                    images = new ArrayList<>();
                }
                // The strip and the "no images" text swap places. For example, three images show
                // the strip, and zero images show the text.
                galleryPics.setVisibility(images.size() > 0 ? View.VISIBLE : View.GONE);
                noImages.setVisibility(images.size() > 0 ? View.GONE : View.VISIBLE);
                galleryAdapter = new GalleryAdapter(getApplicationContext(), images, true);
                galleryPics.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                galleryPics.setAdapter(galleryAdapter);



                setDataOnView(profile);
                if (profile.getProviderRatingList() != null && profile.getProviderRatingList().size() > 0) {
                    viewRatings.setVisibility(View.VISIBLE);
                } else {
                    viewRatings.setVisibility(View.GONE);
                }
                // The video id is taken from the stored promo URL. A null result shows the "no
                // video" text and hides the player container.
                String videoIdFromUrl = AndyUtils.extractVideoIdFromUrl(PreferenceHelper.getInstance().getPROMO_URL());
                if (videoIdFromUrl != null) {
                    noVideoAdded.setVisibility(View.GONE);
                    ytFragment.setVisibility(View.VISIBLE);

                }else{
                    noVideoAdded.setVisibility(View.VISIBLE);
                    ytFragment.setVisibility(View.GONE);
                }

                break;
        }

    }

    @Override
    public void onError(String errorMsg, int serviceCode) {
        // Any exception while hiding the dialog is only printed, so the toast below still appears.
        try {
            AndyUtils.hideProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A fixed generic message is shown rather than errorMsg.
        AndyUtils.showShortToast(getString(R.string.something_went_wrong), this);
    }

    private void setDataOnView(final ProviderProfile providerProfile) {

        this.txtEmail.setText(providerProfile.getEmailId());
        this.txtName.setText(providerProfile.getName());
        this.txtMobile.setText(providerProfile.getMobileNumber());
        // The about-me text is rendered as HTML. When it is empty the heading is hidden, and
        // txtAboutMe keeps whatever text it already had.
        if (!providerProfile.getAboutMe().equals("")) {
            txtHeadAboutMe.setVisibility(View.VISIBLE);
            this.txtAboutMe.setText(Html.fromHtml(providerProfile.getAboutMe()));
        } else {
            txtHeadAboutMe.setVisibility(View.GONE);
        }
        // Glide loads the picture asynchronously into the view.
        Glide.with(this).load(providerProfile.getPictureUrl()).into(imageProfile);
        List<ProviderRating> list = providerProfile.getProviderRatingList();
        // Reviews get a vertical list when there is at least one, and otherwise the "no reviews"
        // text shows instead.
        if (list == null || list.isEmpty()) {
            txtNoReviews.setVisibility(View.VISIBLE);
            profileRecyclerView.setVisibility(View.GONE);

        } else {
            txtNoReviews.setVisibility(View.GONE);
            profileRecyclerView.setVisibility(View.VISIBLE);
            ProviderUserRatingAdapter adapter = new ProviderUserRatingAdapter(this, list);
            profileRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            profileRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(20));
            profileRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
