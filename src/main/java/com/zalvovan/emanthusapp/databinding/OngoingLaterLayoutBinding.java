/*
 * Wraps one inflated ongoing_later_layout hierarchy and exposes each of its id-bearing widgets as
 * a final field, with a LinearLayout as the root. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent themselves if asked, and pass the root to bind. bind
 * is the only place instances are made. It looks up every required id in a fixed order and stops
 * at the first one that is absent, throwing a NullPointerException that names that id, so a
 * binding that is returned never has a null field. The binding keeps no other state and does no
 * work after construction.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class OngoingLaterLayoutBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, held as a LinearLayout because bind casts it there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JobRabbitButton bnCancel;

  @NonNull
  public final JobRabbitButton bnPayNow;

  @NonNull
  public final JobRabbitButton bnSubmit;

  @NonNull
  public final Button btnCouponApply;

  @NonNull
  public final TextView couponApplyError;

  @NonNull
  public final JobRabbitBoldTextView couponCode;

  /**
   * Bound to R.id.coupon_Code, which is a different id from the R.id.couponCode behind the
   * couponCode field, so the two must not be confused when editing either one.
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
  public final TextView priceTypeOngoing;

  @NonNull
  public final TextView priceTypeTextOngoing;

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
   * Private so that bind is the single entry point, which means every argument has already been
   * null-checked. The parameter order must match the argument list in bind's return statement.
   */
  private OngoingLaterLayoutBinding(@NonNull LinearLayout rootView, @NonNull JobRabbitButton bnCancel,
      @NonNull JobRabbitButton bnPayNow, @NonNull JobRabbitButton bnSubmit,
      @NonNull Button btnCouponApply, @NonNull TextView couponApplyError,
      @NonNull JobRabbitBoldTextView couponCode, @NonNull TextInputLayout couponCode1,
      @NonNull JobRabbitEditText couponCodeEditText, @NonNull JobRabbitBoldTextView couponDiscountAmt,
      @NonNull LinearLayout couponDiscountDisplay, @NonNull LinearLayout couponTextDisplay,
      @NonNull SimpleRatingBar feedbackRating, @NonNull HorizontalStepView horizontalStepVIew,
      @NonNull JobRabbitEditText inputFeedBack, @NonNull ImageView ivAfterImage,
      @NonNull ImageView ivBeforeImage, @NonNull CircleImageView ivProviderIcon,
      @NonNull LinearLayout llInvoice, @NonNull LinearLayout llRatingReview,
      @NonNull RadioButton markAbuse, @NonNull RadioButton markFavorite,
      @NonNull LinearLayout ongoingPriceLayout, @NonNull TextView priceTypeOngoing,
      @NonNull TextView priceTypeTextOngoing, @NonNull RadioGroup radioGroup,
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
   * Returns the stored root, the same object on every call; it is the view to place on screen or
   * in a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes have no
   * parent LayoutParams to resolve against, and the result is left unattached for the caller to
   * place.
   */
  @NonNull
  public static OngoingLaterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the attach step
   * calls parent.addView directly.
   */
  @NonNull
  public static OngoingLaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. LayoutInflater
    // returns the parent instead of the new root when it attaches, and bind needs the new root.
    // The parent still supplies the LayoutParams here.
    View root = inflater.inflate(R.layout.ongoing_later_layout, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so the view is added with the LayoutParams that
      // parent generated in the inflate call.
      parent.addView(root);
    }
    // bind throws if any required id is absent, and by then the root has already been added to
    // parent when attachToParent is true.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is a LinearLayout that contains every
   * required id. Otherwise it throws NullPointerException for an absent id, or ClassCastException
   * from the final cast of the root.
   */
  @NonNull
  public static OngoingLaterLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is declared outside the block so that after a
    // break it still names the view that failed.
    int id;
    // A labeled block used instead of nested ifs: each failed lookup breaks out to the error path
    // below, and only reaching the end of the block returns a binding.
    missingId: {
      id = R.id.bn_cancel;
      // findChildViewById looks among rootView's children and their descendants. A view of the
      // wrong class under this id fails at the assignment with ClassCastException rather than
      // being reported as missing.
      JobRabbitButton bnCancel = ViewBindings.findChildViewById(rootView, id);
      if (bnCancel == null) {
        break missingId;
      }

      // Lookups run in declaration order and stop at the first absence. If both bn_payNow and
      // bn_submit were absent, only bn_payNow would be reported, and bn_submit would surface only
      // after that one is present.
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
      TextView priceTypeOngoing = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeOngoing == null) {
        break missingId;
      }

      id = R.id.priceTypeTextOngoing;
      TextView priceTypeTextOngoing = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_totalPrice;
      JobRabbitBoldTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all 34 lookups have succeeded. The root cast comes last, so a root that
      // is not a LinearLayout fails here with ClassCastException even though every id was found.
      return new OngoingLaterLayoutBinding((LinearLayout) rootView, bnCancel, bnPayNow, bnSubmit,
          btnCouponApply, couponApplyError, couponCode, couponCode1, couponCodeEditText,
          couponDiscountAmt, couponDiscountDisplay, couponTextDisplay, feedbackRating,
          horizontalStepVIew, inputFeedBack, ivAfterImage, ivBeforeImage, ivProviderIcon, llInvoice,
          llRatingReview, markAbuse, markFavorite, ongoingPriceLayout, priceTypeOngoing,
          priceTypeTextOngoing, radioGroup, rating, tvBasePrice, tvDateTime, tvPaymentMode,
          tvProviderCharge, tvProviderName, tvTaxPrice, tvToatTime, tvTotalPrice);
    }
    // Turns the failed id into its full resource name of the form package:id/entry, for example
    // ending in id/tv_totalPrice when only that view is absent. Reusing the name missingId is
    // legal because labels and local variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause, and an absent
    // view fails at bind time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
