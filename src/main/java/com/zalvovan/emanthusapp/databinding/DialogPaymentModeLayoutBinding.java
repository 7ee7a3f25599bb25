/*
 * Gives typed access to the views of the dialog_payment_mode_layout layout: two buttons, two image
 * buttons, a linear layout, a recycler view and two text views. inflate creates the view tree and
 * forwards its root to bind. bind finds all eight children by ID and builds the holder through the
 * private constructor, throwing on the first one that is absent. Nothing here sets listeners or
 * adapters; callers configure the views through the public fields after binding.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitTextView;

public final class DialogPaymentModeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bnPaymentAddCard;

  @NonNull
  public final Button bnPaymentConfirm;

  @NonNull
  public final ImageButton ibPaymentCard;

  @NonNull
  public final ImageButton ibPaymentCash;

  @NonNull
  public final LinearLayout llNoCardAdded;

  @NonNull
  public final RecyclerView rvCardDetails;

  @NonNull
  public final JobRabbitTextView tvNoCardAdded;

  @NonNull
  public final JobRabbitTextView tvPaymentMode;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private DialogPaymentModeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button bnPaymentAddCard, @NonNull Button bnPaymentConfirm,
      @NonNull ImageButton ibPaymentCard, @NonNull ImageButton ibPaymentCash,
      @NonNull LinearLayout llNoCardAdded, @NonNull RecyclerView rvCardDetails,
      @NonNull JobRabbitTextView tvNoCardAdded, @NonNull JobRabbitTextView tvPaymentMode) {
    this.rootView = rootView;
    this.bnPaymentAddCard = bnPaymentAddCard;
    this.bnPaymentConfirm = bnPaymentConfirm;
    this.ibPaymentCard = ibPaymentCard;
    this.ibPaymentCash = ibPaymentCash;
    this.llNoCardAdded = llNoCardAdded;
    this.rvCardDetails = rvCardDetails;
    this.tvNoCardAdded = tvNoCardAdded;
    this.tvPaymentMode = tvPaymentMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not parent. Attaching
    // happens on the next line instead, and that needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_payment_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentModeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so when a lookup returns null and breaks out, id names
    // exactly that view. For example, if the first five children are found and rv_card_details is
    // missing, the message reports rv_card_details.
    missingId: {
      id = R.id.bn_payment_add_card;
      Button bnPaymentAddCard = ViewBindings.findChildViewById(rootView, id);
      if (bnPaymentAddCard == null) {
        break missingId;
      }

      id = R.id.bn_payment_confirm;
      Button bnPaymentConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bnPaymentConfirm == null) {
        break missingId;
      }

      id = R.id.ib_payment_card;
      ImageButton ibPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (ibPaymentCard == null) {
        break missingId;
      }

      id = R.id.ib_payment_cash;
      ImageButton ibPaymentCash = ViewBindings.findChildViewById(rootView, id);
      if (ibPaymentCash == null) {
        break missingId;
      }

      id = R.id.ll_no_card_added;
      LinearLayout llNoCardAdded = ViewBindings.findChildViewById(rootView, id);
      if (llNoCardAdded == null) {
        break missingId;
      }

      // Only the view is located here; the recycler view has no adapter or layout manager until a
      // caller sets them.
      id = R.id.rv_card_details;
      RecyclerView rvCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvCardDetails == null) {
        break missingId;
      }

      id = R.id.tv_no_card_added;
      JobRabbitTextView tvNoCardAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCardAdded == null) {
        break missingId;
      }

      id = R.id.tv_payment_mode;
      JobRabbitTextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout's root to be a
      // RelativeLayout.
      return new DialogPaymentModeLayoutBinding((RelativeLayout) rootView, bnPaymentAddCard,
          bnPaymentConfirm, ibPaymentCard, ibPaymentCash, llNoCardAdded, rvCardDetails, tvNoCardAdded,
          tvPaymentMode);
    }
    // The name is resolved only on the failure path, so the resource lookup costs nothing on a
    // successful bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
