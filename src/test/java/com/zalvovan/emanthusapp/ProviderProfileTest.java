/*
 * Opens ProviderProfileActivity for a provider id and checks which sections it fills from the
 * backend reply. It then follows the gallery into FullScreenImageActivity and
 * ProviderGalleryActivity. profile() launches with the provider_id extra and waits for an email
 * address to appear, which marks the reply as rendered. Each section pairs a content view with an
 * empty-state view, and the tests check the two together through shown(). Provider p1 has gallery
 * images, ratings and a promo video, while p3 has none of them.
 */
package com.zalvovan.emanthusapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvovan.emanthusapp.activity.FullScreenImageActivity;
import com.zalvovan.emanthusapp.activity.ProviderGalleryActivity;
import com.zalvovan.emanthusapp.activity.ProviderProfileActivity;
import com.zalvovan.emanthusapp.fragment.YTPlayerFragment;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A provider's profile (contact data, gallery, reviews, promo video), its full-screen image and gallery screen. */
@RunWith(RobolectricTestRunner.class)
public class ProviderProfileTest {

    @Before
    public void setUp() {
        AppFlow.backend();
        AppFlow.signIn("Ann", "ann@example.com");
    }

    /** Opens the profile as bids, jobs and history do, and waits for the stand-in's reply. */
    private ProviderProfileActivity profile(String providerId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProviderProfileActivity.class)
                .putExtra("provider_id", providerId);
        ProviderProfileActivity activity = AppFlow.launch(ProviderProfileActivity.class, intent);
        // Any "@example.com" text means the contact block has been filled, so the later checks see
        // loaded data.
        AppFlow.waitUntil(() -> AppFlow.texts(activity.getWindow().getDecorView()).contains("@example.com"));
        return activity;
    }

    private static boolean shown(Activity activity, int id) {
        // Only VISIBLE counts, so a view that is INVISIBLE or GONE both read as not shown.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void providerWithGalleryRatingsAndPromoShowsAllThree() {
        ProviderProfileActivity activity = profile("p1");
        View root = activity.getWindow().getDecorView();
        AppFlow.withText(root, "Thabo Mokoena");
        AppFlow.withText(root, "+26650000001");
        AppFlow.withText(root, "Ten years of home cleaning. Eco-friendly products only.");
        assertTrue(shown(activity, R.id.tv_aboutMe));

        RecyclerView gallery = activity.findViewById(R.id.galleryPics);
        assertTrue(shown(activity, R.id.galleryPics) && !shown(activity, R.id.no_images));
        // p1 has exactly two gallery images, the same count the gallery screen test waits for.
        assertEquals(2, gallery.getAdapter().getItemCount());

        AppFlow.withText(root, "Spotless kitchen, on time.");
        AppFlow.withText(root, "Sipho");
        // With ratings present, the view-ratings button shows and tv_noImage stays hidden.
        assertTrue(shown(activity, R.id.bn_viewRatings) && !shown(activity, R.id.tv_noImage));

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.youtube_player_view) instanceof YTPlayerFragment);
        // The promo video fragment is attached in the player container, and the no-video text is
        // hidden.
        assertTrue(shown(activity, R.id.youtube_player_view) && !shown(activity, R.id.noVideoAdded));
    }

    @Test
    public void providerWithoutAnyShowsEmptyTextsAndNoVideo() {
        PreferenceHelper.getInstance().setPromoVideo("");
        ProviderProfileActivity activity = profile("p3");
        AppFlow.withText(activity.getWindow().getDecorView(), "Karabo Dlamini");
        assertTrue(!shown(activity, R.id.tv_aboutMe) && !shown(activity, R.id.galleryPics));
        assertTrue(shown(activity, R.id.no_images) && shown(activity, R.id.tv_noImage));
        assertTrue(!shown(activity, R.id.bn_viewRatings) && !shown(activity, R.id.rv_providerProfile));
        assertTrue(shown(activity, R.id.noVideoAdded) && !shown(activity, R.id.youtube_player_view));
    }

    @Test
    public void galleryTapOpensTheFullScreenImage() {
        ProviderProfileActivity activity = profile("p1");
        RecyclerView gallery = activity.findViewById(R.id.galleryPics);
        // Gallery items are bound after layout, so the test waits for a child before clicking its
        // image.
        AppFlow.waitUntil(() -> gallery.getChildCount() > 0);
        gallery.getChildAt(0).findViewById(R.id.image).performClick();

        FullScreenImageActivity image = (FullScreenImageActivity) AppFlow.follow(activity);
        // The tapped image's address reaches the full-screen screen as its url extra.
        assertEquals("http://127.0.0.1:8765/images/gallery_p1_1.png", image.getIntent().getStringExtra("url"));
        AppFlow.withText(image.getWindow().getDecorView(), "g11");
        image.findViewById(R.id.btn_back_profile).performClick();
        // The back button finishes the full-screen screen.
        assertTrue(image.isFinishing());
    }

    @Test
    public void galleryScreenListsTheProvidersImages() {
        ProviderProfileActivity activity = profile("p1");
        // Tapping the gallery header opens the separate gallery screen.
        activity.findViewById(R.id.galleryHeader).performClick();
        ProviderGalleryActivity gallery = (ProviderGalleryActivity) AppFlow.follow(activity);
        RecyclerView grid = gallery.findViewById(R.id.gridGallery);
        AppFlow.waitUntil(() -> grid.getChildCount() == 2);
        // Waiting for both images means loading has ended, so neither the loading view nor the
        // empty view may show.
        assertTrue(!shown(gallery, R.id.loadingImages) && !shown(gallery, R.id.noImages));
    }
}
