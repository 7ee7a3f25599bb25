/*
 * Binds the activity_provider_profile_layout view tree, rooted at a RelativeLayout, to twenty
 * typed fields. These cover buttons, two RecyclerViews, a toolbar, several text views, an image
 * view and a FrameLayout. inflate builds the tree unattached, optionally adds it to a parent, and
 * always passes the root to bind. bind looks up every child by id in a fixed order and stops at
 * the first one absent, throwing with that id's name. Only when all twenty are found does it call
 * the private constructor. The resulting holder is immutable, and getRoot exposes the root.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitBoldTextView;
import com.zalvovan.emanthusapp.utils.JobRabbitTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProviderProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bnBidRequest;

  @NonNull
  public final Button bnViewBidRatings;

  @NonNull
  public final Button bnViewRatings;

  /**
   * Uses the same R.id.btn_back_profile constant as the profile binding; each binding searches
   * only under its own root, so the shared id does not collide.
   */
  @NonNull
  public final ImageView btnBackProfile;

  @NonNull
  public final RecyclerView galleryPics;

  @NonNull
  public final CircleImageView ivProviderProfile;

  @NonNull
  public final LinearLayout llRatingRequest;

  /**
   * A plain TextView under no_images, separate from the JobRabbitTextView under tv_noImage; both
   * ids are required, and either one missing fails bind.
   */
  @NonNull
  public final TextView noImages;

  @NonNull
  public final TextView noVideoAdded;

  @NonNull
  public final RecyclerView rvProviderProfile;

  @NonNull
  public final Toolbar tbProviderProfile;

  @NonNull
  public final JobRabbitBoldTextView toolbarProfile;

  @NonNull
  public final JobRabbitTextView tvAboutMe;

  @NonNull
  public final JobRabbitTextView tvNoImage;

  @NonNull
  public final JobRabbitTextView tvProviderProfileAboutMe;

  @NonNull
  public final JobRabbitTextView tvProviderProfileEmailID;

  @NonNull
  public final JobRabbitTextView tvProviderProfileMobile;

  @NonNull
  public final JobRabbitTextView tvProviderProfileName;

  @NonNull
  public final JobRabbitTextView tvReview;

  /**
   * Typed only as FrameLayout, so callers get just the FrameLayout API from this field whatever
   * view actually sits under youtube_player_view.
   */
  @NonNull
  public final FrameLayout youtubePlayerView;

  /**
   * Takes twenty-one arguments, and many share a type: seven JobRabbitTextViews, three Buttons,
   * two RecyclerViews and two TextViews. Two same-typed arguments swapped in bind's call would
   * still compile but would bind the wrong views, so the argument order there must match this
   * parameter list.
   */
  private ActivityProviderProfileLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button bnBidRequest, @NonNull Button bnViewBidRatings, @NonNull Button bnViewRatings,
      @NonNull ImageView btnBackProfile, @NonNull RecyclerView galleryPics,
      @NonNull CircleImageView ivProviderProfile, @NonNull LinearLayout llRatingRequest,
      @NonNull TextView noImages, @NonNull TextView noVideoAdded,
      @NonNull RecyclerView rvProviderProfile, @NonNull Toolbar tbProviderProfile,
      @NonNull JobRabbitBoldTextView toolbarProfile, @NonNull JobRabbitTextView tvAboutMe,
      @NonNull JobRabbitTextView tvNoImage, @NonNull JobRabbitTextView tvProviderProfileAboutMe,
      @NonNull JobRabbitTextView tvProviderProfileEmailID,
      @NonNull JobRabbitTextView tvProviderProfileMobile,
      @NonNull JobRabbitTextView tvProviderProfileName, @NonNull JobRabbitTextView tvReview,
      @NonNull FrameLayout youtubePlayerView) {
    this.rootView = rootView;
    this.bnBidRequest = bnBidRequest;
    this.bnViewBidRatings = bnViewBidRatings;
    this.bnViewRatings = bnViewRatings;
    this.btnBackProfile = btnBackProfile;
    this.galleryPics = galleryPics;
    this.ivProviderProfile = ivProviderProfile;
    this.llRatingRequest = llRatingRequest;
    this.noImages = noImages;
    this.noVideoAdded = noVideoAdded;
    this.rvProviderProfile = rvProviderProfile;
    this.tbProviderProfile = tbProviderProfile;
    this.toolbarProfile = toolbarProfile;
    this.tvAboutMe = tvAboutMe;
    this.tvNoImage = tvNoImage;
    this.tvProviderProfileAboutMe = tvProviderProfileAboutMe;
    this.tvProviderProfileEmailID = tvProviderProfileEmailID;
    this.tvProviderProfileMobile = tvProviderProfileMobile;
    this.tvProviderProfileName = tvProviderProfileName;
    this.tvReview = tvReview;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProviderProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProviderProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's own root. Attaching then happens
    // through addView, which throws NullPointerException if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.activity_provider_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProviderProfileLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and id is set before each one. A break therefore reports the
    // first missing view: with both tv_review and youtube_player_view absent, the message names
    // tv_review. Adding a view to this holder means adding a field, a constructor parameter and a
    // lookup here.
    missingId: {
      id = R.id.bn_bidRequest;
      Button bnBidRequest = ViewBindings.findChildViewById(rootView, id);
      if (bnBidRequest == null) {
        break missingId;
      }

      id = R.id.bn_viewBidRatings;
      Button bnViewBidRatings = ViewBindings.findChildViewById(rootView, id);
      if (bnViewBidRatings == null) {
        break missingId;
      }

      id = R.id.bn_viewRatings;
      Button bnViewRatings = ViewBindings.findChildViewById(rootView, id);
      if (bnViewRatings == null) {
        break missingId;
      }

      id = R.id.btn_back_profile;
      ImageView btnBackProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnBackProfile == null) {
        break missingId;
      }

      // galleryPics and rvProviderProfile are both RecyclerViews but use distinct ids, so each
      // lookup must keep its own constant.
      id = R.id.galleryPics;
      RecyclerView galleryPics = ViewBindings.findChildViewById(rootView, id);
      if (galleryPics == null) {
        break missingId;
      }

      id = R.id.iv_providerProfile;
      CircleImageView ivProviderProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProviderProfile == null) {
        break missingId;
      }

      id = R.id.ll_ratingRequest;
      LinearLayout llRatingRequest = ViewBindings.findChildViewById(rootView, id);
      if (llRatingRequest == null) {
        break missingId;
      }

      id = R.id.no_images;
      TextView noImages = ViewBindings.findChildViewById(rootView, id);
      if (noImages == null) {
        break missingId;
      }

      id = R.id.noVideoAdded;
      TextView noVideoAdded = ViewBindings.findChildViewById(rootView, id);
      if (noVideoAdded == null) {
        break missingId;
      }

      id = R.id.rv_providerProfile;
      RecyclerView rvProviderProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvProviderProfile == null) {
        break missingId;
      }

      id = R.id.tb_providerProfile;
      Toolbar tbProviderProfile = ViewBindings.findChildViewById(rootView, id);
      if (tbProviderProfile == null) {
        break missingId;
      }

      // Uses the same toolbar_profile id constant as the profile binding, and is found under this
      // root only.
      id = R.id.toolbar_profile;
      JobRabbitBoldTextView toolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfile == null) {
        break missingId;
      }

      id = R.id.tv_aboutMe;
      JobRabbitTextView tvAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutMe == null) {
        break missingId;
      }

      id = R.id.tv_noImage;
      JobRabbitTextView tvNoImage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoImage == null) {
        break missingId;
      }

      id = R.id.tv_providerProfileAboutMe;
      JobRabbitTextView tvProviderProfileAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderProfileAboutMe == null) {
        break missingId;
      }

      id = R.id.tv_providerProfileEmailID;
      JobRabbitTextView tvProviderProfileEmailID = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderProfileEmailID == null) {
        break missingId;
      }

      id = R.id.tv_providerProfileMobile;
      JobRabbitTextView tvProviderProfileMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderProfileMobile == null) {
        break missingId;
      }

      id = R.id.tv_providerProfileName;
      JobRabbitTextView tvProviderProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderProfileName == null) {
        break missingId;
      }

      id = R.id.tv_review;
      JobRabbitTextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      // The view found here must be a FrameLayout or a subclass, or the assignment throws
      // ClassCastException.
      id = R.id.youtube_player_view;
      FrameLayout youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. A root of any type other than
      // RelativeLayout throws ClassCastException at this cast.
      return new ActivityProviderProfileLayoutBinding((RelativeLayout) rootView, bnBidRequest,
          bnViewBidRatings, bnViewRatings, btnBackProfile, galleryPics, ivProviderProfile,
          llRatingRequest, noImages, noVideoAdded, rvProviderProfile, tbProviderProfile,
          toolbarProfile, tvAboutMe, tvNoImage, tvProviderProfileAboutMe, tvProviderProfileEmailID,
          tvProviderProfileMobile, tvProviderProfileName, tvReview, youtubePlayerView);
    }
    // getResourceName turns the numeric id left by the break into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
