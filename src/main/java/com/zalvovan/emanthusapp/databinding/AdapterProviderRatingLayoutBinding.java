/*
 * Binds the adapter_provider_rating_layout layout: a LinearLayout root with a circular image, text
 * views for comments and name, and a rating bar. Both inflate overloads end in bind. bind resolves
 * the four children by id in order. An instance exists only when every child is found, so adapter
 * code can use the public fields without null checks.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aurelhubert.simpleratingbar.SimpleRatingBar;
import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterProviderRatingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUserRating;

  @NonNull
  public final JobRabbitTextView tvRatingComments;

  @NonNull
  public final JobRabbitTextView tvRatingName;

  @NonNull
  public final SimpleRatingBar userRating;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private AdapterProviderRatingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserRating, @NonNull JobRabbitTextView tvRatingComments,
      @NonNull JobRabbitTextView tvRatingName, @NonNull SimpleRatingBar userRating) {
    this.rootView = rootView;
    this.ivUserRating = ivUserRating;
    this.tvRatingComments = tvRatingComments;
    this.tvRatingName = tvRatingName;
    this.userRating = userRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProviderRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is returned detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProviderRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take its layout params, while false keeps the inflater from
    // attaching it. When attachToParent is true, the addView below does the attaching and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_provider_rating_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProviderRatingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_user_rating, tv_rating_comments, tv_rating_name, user_rating.
    // The first that returns null leaves the block with its id still in id.
    missingId: {
      id = R.id.iv_user_rating;
      CircleImageView ivUserRating = ViewBindings.findChildViewById(rootView, id);
      if (ivUserRating == null) {
        break missingId;
      }

      id = R.id.tv_rating_comments;
      JobRabbitTextView tvRatingComments = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingComments == null) {
        break missingId;
      }

      id = R.id.tv_rating_name;
      JobRabbitTextView tvRatingName = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingName == null) {
        break missingId;
      }

      id = R.id.user_rating;
      SimpleRatingBar userRating = ViewBindings.findChildViewById(rootView, id);
      if (userRating == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new AdapterProviderRatingLayoutBinding((LinearLayout) rootView, ivUserRating,
          tvRatingComments, tvRatingName, userRating);
    }
    // The failing id is turned into its resource entry name, so the thrown message names the child
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
