/*
 * Binds a layout whose RelativeLayout root holds a SimpleRatingBar, a CardView, a CircleImageView,
 * a LinearLayout and three bold text views for name, service and charge. inflate loads
 * R.layout.adapter_bid_amount_layout and passes the root to bind. bind resolves seven child ids in
 * field order and hands them to the private constructor. The first id with no matching view stops
 * the lookups and is named in a NullPointerException, so a returned binding never has a missing
 * view.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aurelhubert.simpleratingbar.SimpleRatingBar;
import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterBidAmountLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from an external rating bar library, but bind treats it like any other child: it must be
   * found under R.id.bid_rating or binding fails.
   */
  @NonNull
  public final SimpleRatingBar bidRating;

  /**
   * cardLayout and llDetails may contain other bound views, because each lookup searches the whole
   * subtree below the root, not just its direct children.
   */
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final CircleImageView ivBidding;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final JobRabbitBoldTextView tvBidCharge;

  @NonNull
  public final JobRabbitBoldTextView tvBidName;

  @NonNull
  public final JobRabbitBoldTextView tvBidService;

  private AdapterBidAmountLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleRatingBar bidRating, @NonNull CardView cardLayout,
      @NonNull CircleImageView ivBidding, @NonNull LinearLayout llDetails,
      @NonNull JobRabbitBoldTextView tvBidCharge, @NonNull JobRabbitBoldTextView tvBidName,
      @NonNull JobRabbitBoldTextView tvBidService) {
    this.rootView = rootView;
    this.bidRating = bidRating;
    this.cardLayout = cardLayout;
    this.ivBidding = ivBidding;
    this.llDetails = llDetails;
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
  public static AdapterBidAmountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBidAmountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the root's layout params; when attachToParent
    // is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.adapter_bid_amount_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBidAmountLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so after a break, id identifies exactly the view that
    // failed, and none of the later lookups run.
    missingId: {
      id = R.id.bid_rating;
      SimpleRatingBar bidRating = ViewBindings.findChildViewById(rootView, id);
      if (bidRating == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.iv_bidding;
      CircleImageView ivBidding = ViewBindings.findChildViewById(rootView, id);
      if (ivBidding == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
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

      // The root is cast only after all seven lookups, so a missing child is always reported
      // before a wrong root type raises ClassCastException.
      return new AdapterBidAmountLayoutBinding((RelativeLayout) rootView, bidRating, cardLayout,
          ivBidding, llDetails, tvBidCharge, tvBidName, tvBidService);
    }
    // Example: if bid_rating and cardLayout are found but iv_bidding is not, the third lookup
    // breaks with id equal to R.id.iv_bidding, and the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception escapes through inflate as well, so a layout without one of these seven views
    // cannot produce a binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
