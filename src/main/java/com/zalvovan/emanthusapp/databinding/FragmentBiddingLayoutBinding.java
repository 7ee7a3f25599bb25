/*
 * Binds fragment_bidding_layout: a RelativeLayout root holding a progress bar, a button, a
 * LinearLayout, a RecyclerView and four text views. inflate creates the tree and hands it to bind.
 * bind resolves the eight children by id in a fixed order and passes them to the private
 * constructor. The first child not found ends binding with a NullPointerException naming its id.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitBoldTextView;
import com.zalvovan.emanthusapp.utils.JobRabbitButton;
import com.zalvovan.emanthusapp.utils.JobRabbitTextView;

/**
 * Fields are final and set once, so each binding stays tied to the one tree it was built from.
 * Inflating again yields a new tree and a separate binding.
 */
public final class FragmentBiddingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar biddingProgressbar;

  @NonNull
  public final JobRabbitButton bnBidNow;

  @NonNull
  public final LinearLayout llBidding;

  @NonNull
  public final RecyclerView rvBidding;

  @NonNull
  public final JobRabbitBoldTextView tvBidAll;

  @NonNull
  public final JobRabbitTextView tvBidDesc;

  @NonNull
  public final JobRabbitBoldTextView tvBidLocation;

  @NonNull
  public final JobRabbitBoldTextView tvBidSelect;

  /**
   * Called only from bind, which has already checked every argument for null, so no checks are
   * repeated here.
   */
  private FragmentBiddingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar biddingProgressbar, @NonNull JobRabbitButton bnBidNow,
      @NonNull LinearLayout llBidding, @NonNull RecyclerView rvBidding,
      @NonNull JobRabbitBoldTextView tvBidAll, @NonNull JobRabbitTextView tvBidDesc,
      @NonNull JobRabbitBoldTextView tvBidLocation, @NonNull JobRabbitBoldTextView tvBidSelect) {
    this.rootView = rootView;
    this.biddingProgressbar = biddingProgressbar;
    this.bnBidNow = bnBidNow;
    this.llBidding = llBidding;
    this.rvBidding = rvBidding;
    this.tvBidAll = tvBidAll;
    this.tvBidDesc = tvBidDesc;
    this.tvBidLocation = tvBidLocation;
    this.tvBidSelect = tvBidSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiddingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree whose root's layout attributes are not resolved against any
    // parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiddingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root rather than the parent.
    // Parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_bidding_layout, parent, false);
    // Attachment happens here instead. A null parent with attachToParent true throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiddingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup and survives the break. If both rv_bidding and
    // tv_bid_select are missing, only rv_bidding is reported because it comes first.
    missingId: {
      id = R.id.biddingProgressbar;
      // The generic lookup result is cast to the field type on assignment. A view of another class
      // under this id throws ClassCastException rather than the missing-view error.
      ProgressBar biddingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (biddingProgressbar == null) {
        break missingId;
      }

      id = R.id.bn_bid_now;
      JobRabbitButton bnBidNow = ViewBindings.findChildViewById(rootView, id);
      if (bnBidNow == null) {
        break missingId;
      }

      id = R.id.ll_bidding;
      LinearLayout llBidding = ViewBindings.findChildViewById(rootView, id);
      if (llBidding == null) {
        break missingId;
      }

      id = R.id.rv_bidding;
      RecyclerView rvBidding = ViewBindings.findChildViewById(rootView, id);
      if (rvBidding == null) {
        break missingId;
      }

      id = R.id.tv_bid_all;
      JobRabbitBoldTextView tvBidAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBidAll == null) {
        break missingId;
      }

      id = R.id.tv_bid_desc;
      JobRabbitTextView tvBidDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBidDesc == null) {
        break missingId;
      }

      id = R.id.tv_bid_location;
      JobRabbitBoldTextView tvBidLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvBidLocation == null) {
        break missingId;
      }

      id = R.id.tv_bid_select;
      JobRabbitBoldTextView tvBidSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvBidSelect == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new FragmentBiddingLayoutBinding((RelativeLayout) rootView, biddingProgressbar,
          bnBidNow, llBidding, rvBidding, tvBidAll, tvBidDesc, tvBidLocation, tvBidSelect);
    }
    // Reached only by a break. It converts the failing numeric id to a package:id/entry name, for
    // example one ending in id/tv_bid_location, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
