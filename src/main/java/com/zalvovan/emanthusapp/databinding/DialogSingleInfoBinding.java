/*
 * Holds typed references to the views of the dialog_single_info layout so callers skip repeated
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * each of the nineteen required descendants by id and fails on the first one that is absent. When
 * all are present, it hands them and the root to the private constructor, so every public field is
 * set once and is never null afterwards.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aurelhubert.simpleratingbar.SimpleRatingBar;
import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitBoldTextView;
import com.zalvovan.emanthusapp.utils.JobRabbitTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The only constructor is private, so a binding can be obtained only through inflate or bind.
 */
public final class DialogSingleInfoBinding implements ViewBinding {
  /**
   * The outermost view of the layout, exposed through getRoot with its concrete LinearLayout type
   * rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field matches one id in the layout, and its declared type is the class bind
   * expects there. The generic result of findChildViewById is cast to that type on assignment, so
   * a view of another class under the same id throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout activityJobMap;

  @NonNull
  public final ImageView bnLaterBack;

  @NonNull
  public final ImageView btnDialogBackJob;

  @NonNull
  public final ImageView ivAfterImage;

  @NonNull
  public final ImageView ivBeforeImage;

  @NonNull
  public final ImageView ivMapView;

  @NonNull
  public final CircleImageView ivProviderIcon;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final SimpleRatingBar rating;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final JobRabbitBoldTextView tbDialogHeaderJob;

  @NonNull
  public final JobRabbitTextView tvDateTime;

  @NonNull
  public final JobRabbitBoldTextView tvLaterHeader;

  @NonNull
  public final JobRabbitBoldTextView tvPaymentMode;

  @NonNull
  public final JobRabbitTextView tvProviderDescription;

  @NonNull
  public final JobRabbitBoldTextView tvProviderName;

  @NonNull
  public final JobRabbitBoldTextView tvTaxPrice;

  @NonNull
  public final JobRabbitBoldTextView tvTotalPrice;

  private DialogSingleInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activityJobMap, @NonNull ImageView bnLaterBack,
      @NonNull ImageView btnDialogBackJob, @NonNull ImageView ivAfterImage,
      @NonNull ImageView ivBeforeImage, @NonNull ImageView ivMapView,
      @NonNull CircleImageView ivProviderIcon, @NonNull LinearLayout llInvoice,
      @NonNull SimpleRatingBar rating, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlMap, @NonNull JobRabbitBoldTextView tbDialogHeaderJob,
      @NonNull JobRabbitTextView tvDateTime, @NonNull JobRabbitBoldTextView tvLaterHeader,
      @NonNull JobRabbitBoldTextView tvPaymentMode, @NonNull JobRabbitTextView tvProviderDescription,
      @NonNull JobRabbitBoldTextView tvProviderName, @NonNull JobRabbitBoldTextView tvTaxPrice,
      @NonNull JobRabbitBoldTextView tvTotalPrice) {
    // The constructor stores references without checking them; the NonNull contract holds because
    // bind rejects every null lookup before calling it.
    this.rootView = rootView;
    this.activityJobMap = activityJobMap;
    this.bnLaterBack = bnLaterBack;
    this.btnDialogBackJob = btnDialogBackJob;
    this.ivAfterImage = ivAfterImage;
    this.ivBeforeImage = ivBeforeImage;
    this.ivMapView = ivMapView;
    this.ivProviderIcon = ivProviderIcon;
    this.llInvoice = llInvoice;
    this.rating = rating;
    this.rlHeader = rlHeader;
    this.rlMap = rlMap;
    this.tbDialogHeaderJob = tbDialogHeaderJob;
    this.tvDateTime = tvDateTime;
    this.tvLaterHeader = tvLaterHeader;
    this.tvPaymentMode = tvPaymentMode;
    this.tvProviderDescription = tvProviderDescription;
    this.tvProviderName = tvProviderName;
    this.tvTaxPrice = tvTaxPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against any container
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested. This keeps the returned
    // view as the layout root rather than the parent, so parent only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_single_info, parent, false);
    if (attachToParent) {
      // Attachment is done explicitly. If attachToParent is true while parent is null, this throws
      // NullPointerException, so @Nullable holds only when not attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the message below reports.
    int id;
    // Each step sets id before its lookup and breaks out on null, so only the first missing view
    // is reported. For example, if both iv_mapView and rl_map are absent, the error names
    // iv_mapView because it is checked first.
    missingId: {
      id = R.id.activity_job_map;
      RelativeLayout activityJobMap = ViewBindings.findChildViewById(rootView, id);
      if (activityJobMap == null) {
        break missingId;
      }

      id = R.id.bn_later_back;
      ImageView bnLaterBack = ViewBindings.findChildViewById(rootView, id);
      if (bnLaterBack == null) {
        break missingId;
      }

      id = R.id.btn_dialog_back_job;
      ImageView btnDialogBackJob = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogBackJob == null) {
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

      id = R.id.iv_mapView;
      ImageView ivMapView = ViewBindings.findChildViewById(rootView, id);
      if (ivMapView == null) {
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

      id = R.id.rating;
      SimpleRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_map;
      RelativeLayout rlMap = ViewBindings.findChildViewById(rootView, id);
      if (rlMap == null) {
        break missingId;
      }

      id = R.id.tb_dialog_header_job;
      JobRabbitBoldTextView tbDialogHeaderJob = ViewBindings.findChildViewById(rootView, id);
      if (tbDialogHeaderJob == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      JobRabbitTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_later_header;
      JobRabbitBoldTextView tvLaterHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLaterHeader == null) {
        break missingId;
      }

      id = R.id.tv_payment_mode;
      JobRabbitBoldTextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tv_provider_description;
      JobRabbitTextView tvProviderDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderDescription == null) {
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

      id = R.id.tv_totalPrice;
      JobRabbitBoldTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root is cast to LinearLayout here,
      // so a layout whose root has another class fails with ClassCastException rather than the
      // missing-view error.
      return new DialogSingleInfoBinding((LinearLayout) rootView, activityJobMap, bnLaterBack,
          btnDialogBackJob, ivAfterImage, ivBeforeImage, ivMapView, ivProviderIcon, llInvoice,
          rating, rlHeader, rlMap, tbDialogHeaderJob, tvDateTime, tvLaterHeader, tvPaymentMode,
          tvProviderDescription, tvProviderName, tvTaxPrice, tvTotalPrice);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry; for example, it ends in id/tv_taxPrice when that view is the one
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is reported as an unchecked NullPointerException.
    // Callers need no try block, and the mismatch surfaces at bind time rather than later, when a
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
