/*
 * Gives typed access to the eleven child views of the dialog_ongoing_request_layout layout: a
 * button, a round image, two linear layouts and seven text views. Either inflate overload builds
 * the tree and feeds its root to bind. bind looks the children up one by one in a fixed order and
 * fails fast on the first absent one. A successful bind hands the root and all children to the
 * private constructor. The instance is only a holder, so any state lives in the views themselves.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitBoldTextView;
import com.zalvovan.emanthusapp.utils.JobRabbitTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogOngoingRequestLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bnStatus;

  @NonNull
  public final CircleImageView ivProviderIcon;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final JobRabbitBoldTextView tvBasePrice;

  @NonNull
  public final JobRabbitBoldTextView tvPaymentMode;

  @NonNull
  public final JobRabbitTextView tvProviderCharge;

  @NonNull
  public final JobRabbitBoldTextView tvProviderName;

  @NonNull
  public final JobRabbitBoldTextView tvTaxPrice;

  @NonNull
  public final JobRabbitBoldTextView tvToatTime;

  @NonNull
  public final JobRabbitBoldTextView tvTotalPrice;

  /**
   * Private, so bind is the only way to get an instance, and every field comes from a lookup that
   * returned non-null.
   */
  private DialogOngoingRequestLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button bnStatus, @NonNull CircleImageView ivProviderIcon,
      @NonNull LinearLayout llImage, @NonNull LinearLayout llInvoice,
      @NonNull JobRabbitBoldTextView tvBasePrice, @NonNull JobRabbitBoldTextView tvPaymentMode,
      @NonNull JobRabbitTextView tvProviderCharge, @NonNull JobRabbitBoldTextView tvProviderName,
      @NonNull JobRabbitBoldTextView tvTaxPrice, @NonNull JobRabbitBoldTextView tvToatTime,
      @NonNull JobRabbitBoldTextView tvTotalPrice) {
    this.rootView = rootView;
    this.bnStatus = bnStatus;
    this.ivProviderIcon = ivProviderIcon;
    this.llImage = llImage;
    this.llInvoice = llInvoice;
    this.tvBasePrice = tvBasePrice;
    this.tvPaymentMode = tvPaymentMode;
    this.tvProviderCharge = tvProviderCharge;
    this.tvProviderName = tvProviderName;
    this.tvTaxPrice = tvTaxPrice;
    this.tvToatTime = tvToatTime;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOngoingRequestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is attached to nothing; the caller must add getRoot() to a window or parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOngoingRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own RelativeLayout rather than parent, which
    // bind must receive. Passing true would hand bind the parent, and its lookups and cast would
    // then work on the wrong view.
    View root = inflater.inflate(R.layout.dialog_ongoing_request_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the detached root whether or not it was just added to parent, because addView does
    // not change which view was inflated.
    return bind(root);
  }

  @NonNull
  public static DialogOngoingRequestLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so leaving the block by break reports that
    // ID. For example, if the first four lookups succeed and tv_basePrice is absent, id equals
    // R.id.tv_basePrice when the exception is built.
    missingId: {
      id = R.id.bn_status;
      Button bnStatus = ViewBindings.findChildViewById(rootView, id);
      if (bnStatus == null) {
        break missingId;
      }

      id = R.id.iv_providerIcon;
      CircleImageView ivProviderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProviderIcon == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.ll_invoice;
      LinearLayout llInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llInvoice == null) {
        break missingId;
      }

      id = R.id.tv_basePrice;
      JobRabbitBoldTextView tvBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBasePrice == null) {
        break missingId;
      }

      id = R.id.tv_payment_mode;
      JobRabbitBoldTextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tv_provider_charge;
      // The declared type must match the view class in the layout. A view of another class under
      // this ID fails the assignment with ClassCastException instead of reaching the missing-ID
      // path.
      JobRabbitTextView tvProviderCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderCharge == null) {
        break missingId;
      }

      id = R.id.tv_provider_name;
      JobRabbitBoldTextView tvProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

      id = R.id.tv_taxPrice;
      JobRabbitBoldTextView tvTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxPrice == null) {
        break missingId;
      }

      id = R.id.tv_toatTime;
      JobRabbitBoldTextView tvToatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvToatTime == null) {
        break missingId;
      }

      id = R.id.tv_totalPrice;
      JobRabbitBoldTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast requires the layout root
      // to be a RelativeLayout.
      return new DialogOngoingRequestLayoutBinding((RelativeLayout) rootView, bnStatus,
          ivProviderIcon, llImage, llInvoice, tvBasePrice, tvPaymentMode, tvProviderCharge,
          tvProviderName, tvTaxPrice, tvToatTime, tvTotalPrice);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message is
    // readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
