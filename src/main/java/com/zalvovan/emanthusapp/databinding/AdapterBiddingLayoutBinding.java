/*
 * Holds typed references to the five child views of the adapter_bidding_layout layout under its
 * RelativeLayout root: a rating bar, a circular image and three bold text views for charge, name
 * and service. Either inflate method ends in bind, and bind can also be called on a view inflated
 * elsewhere. bind resolves every child by id before the private constructor runs, so each public
 * field is set once and is non-null.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aurelhubert.simpleratingbar.SimpleRatingBar;
import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterBiddingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleRatingBar bidRating;

  @NonNull
  public final CircleImageView ivBidding;

  @NonNull
  public final JobRabbitBoldTextView tvBidCharge;

  @NonNull
  public final JobRabbitBoldTextView tvBidName;

  @NonNull
  public final JobRabbitBoldTextView tvBidService;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every argument
   * has already passed its null check there.
   */
  private AdapterBiddingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleRatingBar bidRating, @NonNull CircleImageView ivBidding,
      @NonNull JobRabbitBoldTextView tvBidCharge, @NonNull JobRabbitBoldTextView tvBidName,
      @NonNull JobRabbitBoldTextView tvBidService) {
    this.rootView = rootView;
    this.bidRating = bidRating;
    this.ivBidding = ivBidding;
    this.tvBidCharge = tvBidCharge;
    this.tvBidName = tvBidName;
    this.tvBidService = tvBidService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBiddingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBiddingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but false for attaching, so the root can take layout params
    // from the parent without being added to it. The view is then added by hand below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_bidding_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBiddingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left at the first child that is not found. id still holds that child's
    // id, so the error below names exactly the missing view. Lookups run in a fixed order,
    // starting with bid_rating.
    missingId: {
      id = R.id.bid_rating;
      SimpleRatingBar bidRating = ViewBindings.findChildViewById(rootView, id);
      if (bidRating == null) {
        break missingId;
      }

      id = R.id.iv_bidding;
      CircleImageView ivBidding = ViewBindings.findChildViewById(rootView, id);
      if (ivBidding == null) {
        break missingId;
      }

      id = R.id.tv_bid_charge;
      JobRabbitBoldTextView tvBidCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvBidCharge == null) {
        break missingId;
      }

      id = R.id.tv_bid_name;
      JobRabbitBoldTextView tvBidName = ViewBindings.findChildViewById(rootView, id);
      if (tvBidName == null) {
        break missingId;
      }

      id = R.id.tv_bid_service;
      JobRabbitBoldTextView tvBidService = ViewBindings.findChildViewById(rootView, id);
      if (tvBidService == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new AdapterBiddingLayoutBinding((RelativeLayout) rootView, bidRating, ivBidding,
          tvBidCharge, tvBidName, tvBidService);
    }
    // getResourceName turns the int id into its readable package:type/entry name. For example, a
    // missing tv_bid_name gives a message ending in id/tv_bid_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
