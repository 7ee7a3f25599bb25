/*
 * Gives typed access to the bid form in the dialog_payment_bid layout: a button, an edit text, a
 * radio group with two radio buttons, and a text view. inflate creates the tree and passes its
 * root to bind. bind resolves the six children and passes them to the private constructor. Which
 * radio button is checked and what the edit text holds live in the views, not in this object.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitEditText;
import com.zalvovan.emanthusapp.utils.JobRabbitTextView;

public final class DialogPaymentBidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bnBid;

  @NonNull
  public final RadioGroup choosePriceTypeView;

  @NonNull
  public final JobRabbitEditText etBid;

  @NonNull
  public final RadioButton fixedPrice;

  @NonNull
  public final RadioButton perHour;

  @NonNull
  public final JobRabbitTextView tvPaymentMode;

  private DialogPaymentBidBinding(@NonNull RelativeLayout rootView, @NonNull Button bnBid,
      @NonNull RadioGroup choosePriceTypeView, @NonNull JobRabbitEditText etBid,
      @NonNull RadioButton fixedPrice, @NonNull RadioButton perHour,
      @NonNull JobRabbitTextView tvPaymentMode) {
    this.rootView = rootView;
    this.bnBid = bnBid;
    this.choosePriceTypeView = choosePriceTypeView;
    this.etBid = etBid;
    this.fixedPrice = fixedPrice;
    this.perHour = perHour;
    this.tvPaymentMode = tvPaymentMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's own root, which bind needs. When
    // attachToParent is true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_payment_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentBidBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and the first null breaks out with id set to its ID. For
    // example, if bn_bid and choosePriceTypeView are found but et_bid is not, the error names
    // et_bid.
    missingId: {
      id = R.id.bn_bid;
      Button bnBid = ViewBindings.findChildViewById(rootView, id);
      if (bnBid == null) {
        break missingId;
      }

      id = R.id.choosePriceTypeView;
      RadioGroup choosePriceTypeView = ViewBindings.findChildViewById(rootView, id);
      if (choosePriceTypeView == null) {
        break missingId;
      }

      id = R.id.et_bid;
      JobRabbitEditText etBid = ViewBindings.findChildViewById(rootView, id);
      if (etBid == null) {
        break missingId;
      }

      id = R.id.fixedPrice;
      RadioButton fixedPrice = ViewBindings.findChildViewById(rootView, id);
      if (fixedPrice == null) {
        break missingId;
      }

      id = R.id.perHour;
      RadioButton perHour = ViewBindings.findChildViewById(rootView, id);
      if (perHour == null) {
        break missingId;
      }

      // tv_payment_mode is an ID also used in other layouts with other view classes. The search
      // stays inside this rootView, so those uses do not clash.
      id = R.id.tv_payment_mode;
      JobRabbitTextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new DialogPaymentBidBinding((RelativeLayout) rootView, bnBid, choosePriceTypeView,
          etBid, fixedPrice, perHour, tvPaymentMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
