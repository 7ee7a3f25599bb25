/*
 * Binds the bottom_ongoing layout, whose root is a FrameLayout, to an object that exposes 35
 * required child views as final fields. inflate builds the view tree and passes it to bind, and
 * bind can also be called on a tree that already exists. In both cases bind searches for the
 * children in declaration order and calls the private constructor only after all 35 are found. A
 * missing child ends the search at that point and bind throws, so no partly filled
 * BottomOngoingBinding is ever created, and callers holding one can read any field without null
 * checks.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aurelhubert.simpleratingbar.SimpleRatingBar;
import com.baoyachi.stepview.HorizontalStepView;
import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitBoldTextView;
import com.zalvovan.emanthusapp.utils.JobRabbitButton;
import com.zalvovan.emanthusapp.utils.JobRabbitEditText;
import com.zalvovan.emanthusapp.utils.JobRabbitTextView;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BottomOngoingBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot; it is the same view object that bind received,
   * cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JobRabbitButton bnCancel;

  @NonNull
  public final JobRabbitButton bnPayNow;

  @NonNull
  public final JobRabbitButton bnSubmit;

  @NonNull
  public final Button btnCouponApply;

  @NonNull
  public final LinearLayout btnPayLayout;

  @NonNull
  public final TextView couponApplyError;

  @NonNull
  public final JobRabbitBoldTextView couponCode;

  /**
   * Found through the coupon_Code id, which is a separate id from the one used for couponCode; the
   * two fields refer to different views of different types.
   */
  @NonNull
  public final TextInputLayout couponCode1;

  @NonNull
  public final JobRabbitEditText couponCodeEditText;

  @NonNull
  public final JobRabbitBoldTextView couponDiscountAmt;

  @NonNull
  public final LinearLayout couponDiscountDisplay;

  @NonNull
  public final LinearLayout couponTextDisplay;

  @NonNull
  public final SimpleRatingBar feedbackRating;

  @NonNull
  public final HorizontalStepView horizontalStepVIew;

  @NonNull
  public final JobRabbitEditText inputFeedBack;

  @NonNull
  public final ImageView ivAfterImage;

  @NonNull
  public final ImageView ivBeforeImage;

  @NonNull
  public final CircleImageView ivProviderIcon;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llRatingReview;

  @NonNull
  public final RadioButton markAbuse;

  @NonNull
  public final RadioButton markFavorite;

  @NonNull
  public final LinearLayout ongoingPriceLayout;

  @NonNull
  public final JobRabbitTextView priceTypeOngoing;

  @NonNull
  public final JobRabbitBoldTextView priceTypeTextOngoing;

  /**
   * The group and its buttons markAbuse and markFavorite are each looked up by their own id, so
   * the binding holds the group and each button separately and requires all three.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final SimpleRatingBar rating;

  @NonNull
  public final JobRabbitBoldTextView tvBasePrice;

  @NonNull
  public final JobRabbitTextView tvDateTime;

  @NonNull
  public final JobRabbitTextView tvPaymentMode;

  @NonNull
  public final JobRabbitTextView tvProviderCharge;

  @NonNull
  public final JobRabbitBoldTextView tvProviderName;

  @NonNull
  public final JobRabbitTextView tvTaxPrice;

  @NonNull
  public final JobRabbitBoldTextView tvToatTime;

  @NonNull
  public final JobRabbitBoldTextView tvTotalPrice;

  /**
   * Only bind calls this, so every argument has already passed its null check; the constructor
   * stores them unchanged and cannot fail.
   */
  private BottomOngoingBinding(@NonNull FrameLayout rootView, @NonNull JobRabbitButton bnCancel,
      @NonNull JobRabbitButton bnPayNow, @NonNull JobRabbitButton bnSubmit,
      @NonNull Button btnCouponApply, @NonNull LinearLayout btnPayLayout,
      @NonNull TextView couponApplyError, @NonNull JobRabbitBoldTextView couponCode,
      @NonNull TextInputLayout couponCode1, @NonNull JobRabbitEditText couponCodeEditText,
      @NonNull JobRabbitBoldTextView couponDiscountAmt,
      @NonNull LinearLayout couponDiscountDisplay, @NonNull LinearLayout couponTextDisplay,
      @NonNull SimpleRatingBar feedbackRating, @NonNull HorizontalStepView horizontalStepVIew,
      @NonNull JobRabbitEditText inputFeedBack, @NonNull ImageView ivAfterImage,
      @NonNull ImageView ivBeforeImage, @NonNull CircleImageView ivProviderIcon,
      @NonNull LinearLayout llInvoice, @NonNull LinearLayout llRatingReview,
      @NonNull RadioButton markAbuse, @NonNull RadioButton markFavorite,
      @NonNull LinearLayout ongoingPriceLayout, @NonNull JobRabbitTextView priceTypeOngoing,
      @NonNull JobRabbitBoldTextView priceTypeTextOngoing, @NonNull RadioGroup radioGroup,
      @NonNull SimpleRatingBar rating, @NonNull JobRabbitBoldTextView tvBasePrice,
      @NonNull JobRabbitTextView tvDateTime, @NonNull JobRabbitTextView tvPaymentMode,
      @NonNull JobRabbitTextView tvProviderCharge, @NonNull JobRabbitBoldTextView tvProviderName,
      @NonNull JobRabbitTextView tvTaxPrice, @NonNull JobRabbitBoldTextView tvToatTime,
      @NonNull JobRabbitBoldTextView tvTotalPrice) {
    this.rootView = rootView;
    this.bnCancel = bnCancel;
    this.bnPayNow = bnPayNow;
    this.bnSubmit = bnSubmit;
    this.btnCouponApply = btnCouponApply;
    this.btnPayLayout = btnPayLayout;
    this.couponApplyError = couponApplyError;
    this.couponCode = couponCode;
    this.couponCode1 = couponCode1;
    this.couponCodeEditText = couponCodeEditText;
    this.couponDiscountAmt = couponDiscountAmt;
    this.couponDiscountDisplay = couponDiscountDisplay;
    this.couponTextDisplay = couponTextDisplay;
    this.feedbackRating = feedbackRating;
    this.horizontalStepVIew = horizontalStepVIew;
    this.inputFeedBack = inputFeedBack;
    this.ivAfterImage = ivAfterImage;
    this.ivBeforeImage = ivBeforeImage;
    this.ivProviderIcon = ivProviderIcon;
    this.llInvoice = llInvoice;
    this.llRatingReview = llRatingReview;
    this.markAbuse = markAbuse;
    this.markFavorite = markFavorite;
    this.ongoingPriceLayout = ongoingPriceLayout;
    this.priceTypeOngoing = priceTypeOngoing;
    this.priceTypeTextOngoing = priceTypeTextOngoing;
    this.radioGroup = radioGroup;
    this.rating = rating;
    this.tvBasePrice = tvBasePrice;
    this.tvDateTime = tvDateTime;
    this.tvPaymentMode = tvPaymentMode;
    this.tvProviderCharge = tvProviderCharge;
    this.tvProviderName = tvProviderName;
    this.tvTaxPrice = tvTaxPrice;
    this.tvToatTime = tvToatTime;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Overrides the ViewBinding root accessor with the narrower FrameLayout type, so no cast is
   * needed at call sites.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the new tree is left detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; with true, inflate would return the parent instead of the
    // new root, and bind would then search and cast the wrong view. A non-null parent still lends
    // its layout params.
    View root = inflater.inflate(R.layout.bottom_ongoing, parent, false);
    // addView runs before bind, so if a child turns out to be missing, the root is already
    // attached to the parent when bind throws.
    if (attachToParent) {
      // This path requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomOngoingBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the shared error code below; the block's
    // last statement returns, so the code after it runs only after a break.
    missingId: {
      // Updated before every lookup so that the value left behind on a break is the id that
      // failed; if only tv_totalPrice were absent, all 34 earlier lookups would succeed, id would
      // end as the tv_totalPrice id, and the exception would name that view.
      id = R.id.bn_cancel;
      // The result type comes from the declared variable, so a view with this id that is not a
      // JobRabbitButton fails with a ClassCastException on this assignment rather than being
      // treated as missing.
      JobRabbitButton bnCancel = ViewBindings.findChildViewById(rootView, id);
      if (bnCancel == null) {
        break missingId;
      }

      id = R.id.bn_payNow;
      JobRabbitButton bnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (bnPayNow == null) {
        break missingId;
      }

      id = R.id.bn_submit;
      JobRabbitButton bnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bnSubmit == null) {
        break missingId;
      }

      id = R.id.btnCouponApply;
      Button btnCouponApply = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponApply == null) {
        break missingId;
      }

      id = R.id.btnPayLayout;
      LinearLayout btnPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnPayLayout == null) {
        break missingId;
      }

      id = R.id.couponApplyError;
      TextView couponApplyError = ViewBindings.findChildViewById(rootView, id);
      if (couponApplyError == null) {
        break missingId;
      }

      id = R.id.couponCode;
      JobRabbitBoldTextView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      // coupon_Code and couponCode are two distinct ids despite their similar spelling; both must
      // be present, and this one must be a TextInputLayout.
      id = R.id.coupon_Code;
      TextInputLayout couponCode1 = ViewBindings.findChildViewById(rootView, id);
      if (couponCode1 == null) {
        break missingId;
      }

      id = R.id.couponCodeEditText;
      JobRabbitEditText couponCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeEditText == null) {
        break missingId;
      }

      id = R.id.couponDiscountAmt;
      JobRabbitBoldTextView couponDiscountAmt = ViewBindings.findChildViewById(rootView, id);
      if (couponDiscountAmt == null) {
        break missingId;
      }

      id = R.id.couponDiscountDisplay;
      LinearLayout couponDiscountDisplay = ViewBindings.findChildViewById(rootView, id);
      if (couponDiscountDisplay == null) {
        break missingId;
      }

      id = R.id.couponTextDisplay;
      LinearLayout couponTextDisplay = ViewBindings.findChildViewById(rootView, id);
      if (couponTextDisplay == null) {
        break missingId;
      }

      // feedback_rating and rating are separate ids, so the layout needs two SimpleRatingBar views
      // and this binding keeps both.
      id = R.id.feedback_rating;
      SimpleRatingBar feedbackRating = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRating == null) {
        break missingId;
      }

      id = R.id.horizontalStepVIew;
      HorizontalStepView horizontalStepVIew = ViewBindings.findChildViewById(rootView, id);
      if (horizontalStepVIew == null) {
        break missingId;
      }

      id = R.id.input_feedBack;
      JobRabbitEditText inputFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (inputFeedBack == null) {
        break missingId;
      }

      id = R.id.iv_after_image;
      ImageView ivAfterImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAfterImage == null) {
        break missingId;
      }

      id = R.id.iv_before_image;
      ImageView ivBeforeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBeforeImage == null) {
        break missingId;
      }

      id = R.id.iv_providerIcon;
      CircleImageView ivProviderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProviderIcon == null) {
        break missingId;
      }

      id = R.id.ll_invoice;
      LinearLayout llInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llInvoice == null) {
        break missingId;
      }

      id = R.id.ll_rating_review;
      LinearLayout llRatingReview = ViewBindings.findChildViewById(rootView, id);
      if (llRatingReview == null) {
        break missingId;
      }

      // The two radio buttons are found by their own ids rather than through radioGroup, so each
      // is required on its own; a layout that keeps the group but drops one button still fails
      // here.
      id = R.id.markAbuse;
      RadioButton markAbuse = ViewBindings.findChildViewById(rootView, id);
      if (markAbuse == null) {
        break missingId;
      }

      id = R.id.markFavorite;
      RadioButton markFavorite = ViewBindings.findChildViewById(rootView, id);
      if (markFavorite == null) {
        break missingId;
      }

      id = R.id.ongoingPriceLayout;
      LinearLayout ongoingPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (ongoingPriceLayout == null) {
        break missingId;
      }

      id = R.id.priceTypeOngoing;
      JobRabbitTextView priceTypeOngoing = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeOngoing == null) {
        break missingId;
      }

      id = R.id.priceTypeTextOngoing;
      JobRabbitBoldTextView priceTypeTextOngoing = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeTextOngoing == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rating;
      SimpleRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tv_basePrice;
      JobRabbitBoldTextView tvBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBasePrice == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      JobRabbitTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_payment_mode;
      JobRabbitTextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tv_provider_charge;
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
      JobRabbitTextView tvTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxPrice == null) {
        break missingId;
      }

      id = R.id.tv_toatTime;
      JobRabbitBoldTextView tvToatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvToatTime == null) {
        break missingId;
      }

      // Last of the 35 lookups; reaching the next statement means every field has a non-null view.
      id = R.id.tv_totalPrice;
      JobRabbitBoldTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root passed to bind must be a FrameLayout, or this cast throws ClassCastException
      // after all lookups have already succeeded.
      return new BottomOngoingBinding((FrameLayout) rootView, bnCancel, bnPayNow, bnSubmit,
          btnCouponApply, btnPayLayout, couponApplyError, couponCode, couponCode1,
          couponCodeEditText, couponDiscountAmt, couponDiscountDisplay, couponTextDisplay,
          feedbackRating, horizontalStepVIew, inputFeedBack, ivAfterImage, ivBeforeImage,
          ivProviderIcon, llInvoice, llRatingReview, markAbuse, markFavorite, ongoingPriceLayout,
          priceTypeOngoing, priceTypeTextOngoing, radioGroup, rating, tvBasePrice, tvDateTime,
          tvPaymentMode, tvProviderCharge, tvProviderName, tvTaxPrice, tvToatTime, tvTotalPrice);
    }
    // getResourceName converts the saved numeric id into a name of the form package:id/entry, and
    // the NullPointerException below carries that name so the missing view can be found in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
