/*
 * Turns the history_full_view layout into a typed holder of 32 views under a ScrollView root.
 * Either inflate method builds the tree and passes it to bind, which looks up each required ID in
 * a fixed order inside a labeled block. The first lookup that returns null breaks out to a shared
 * error path that throws with that ID's resource name. If every lookup succeeds, the private
 * constructor stores each view in a final field. Callers then place the tree through getRoot and
 * read the public fields instead of searching for views again.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aurelhubert.simpleratingbar.SimpleRatingBar;
import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitBoldTextView;
import com.zalvovan.emanthusapp.utils.JobRabbitTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HistoryFullViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ScrollView rather than
   * plain View, so callers can use scrolling methods without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field below is final and marked non-null; bind calls the constructor only after
   * each lookup has succeeded, so none of them can hold null.
   */
  @NonNull
  public final LinearLayout actualAmt;

  @NonNull
  public final JobRabbitBoldTextView actualTotal;

  @NonNull
  public final ImageView btnDialogBackHistory;

  @NonNull
  public final FloatingActionButton btnFloatingCall;

  @NonNull
  public final FloatingActionButton btnFloatingInfo;

  @NonNull
  public final FloatingActionButton btnFloatingQuesAns;

  @NonNull
  public final Button btnUpdatePayment;

  @NonNull
  public final JobRabbitBoldTextView couponCode;

  @NonNull
  public final JobRabbitBoldTextView couponDiscountAmt;

  @NonNull
  public final LinearLayout couponDiscountDisplay;

  @NonNull
  public final LinearLayout couponTextDisplay;

  @NonNull
  public final LinearLayout imgLay;

  @NonNull
  public final LinearLayout invoiceLayout;

  @NonNull
  public final ImageView ivAfter;

  @NonNull
  public final ImageView ivBefore;

  @NonNull
  public final SimpleRatingBar jobRatingBar;

  @NonNull
  public final CircleImageView jobUserPic;

  @NonNull
  public final ImageView jobdetailedMapView;

  @NonNull
  public final LinearLayout ongoingPriceLayout;

  @NonNull
  public final JobRabbitTextView priceTypeOngoing;

  @NonNull
  public final JobRabbitBoldTextView priceTypeTextOngoing;

  @NonNull
  public final RelativeLayout reqLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final JobRabbitBoldTextView tvBasePrice;

  @NonNull
  public final JobRabbitBoldTextView tvDialogHeaderHistory;

  @NonNull
  public final JobRabbitBoldTextView tvExtraPrice;

  @NonNull
  public final JobRabbitBoldTextView tvJobClientName;

  @NonNull
  public final JobRabbitTextView tvJobClientType;

  @NonNull
  public final JobRabbitTextView tvPaymentType;

  @NonNull
  public final JobRabbitTextView tvReqDate;

  @NonNull
  public final JobRabbitBoldTextView tvTaxPrice;

  @NonNull
  public final JobRabbitBoldTextView tvTotalPrice;

  /**
   * Private, so instances come only from bind. Parameters follow field declaration order, and many
   * neighbours share a type (tvBasePrice through tvTotalPrice, say), so swapping two arguments in
   * the call from bind would compile yet wire the wrong view.
   */
  private HistoryFullViewBinding(@NonNull ScrollView rootView, @NonNull LinearLayout actualAmt,
      @NonNull JobRabbitBoldTextView actualTotal, @NonNull ImageView btnDialogBackHistory,
      @NonNull FloatingActionButton btnFloatingCall, @NonNull FloatingActionButton btnFloatingInfo,
      @NonNull FloatingActionButton btnFloatingQuesAns, @NonNull Button btnUpdatePayment,
      @NonNull JobRabbitBoldTextView couponCode, @NonNull JobRabbitBoldTextView couponDiscountAmt,
      @NonNull LinearLayout couponDiscountDisplay, @NonNull LinearLayout couponTextDisplay,
      @NonNull LinearLayout imgLay, @NonNull LinearLayout invoiceLayout, @NonNull ImageView ivAfter,
      @NonNull ImageView ivBefore, @NonNull SimpleRatingBar jobRatingBar,
      @NonNull CircleImageView jobUserPic, @NonNull ImageView jobdetailedMapView,
      @NonNull LinearLayout ongoingPriceLayout, @NonNull JobRabbitTextView priceTypeOngoing,
      @NonNull JobRabbitBoldTextView priceTypeTextOngoing, @NonNull RelativeLayout reqLayout,
      @NonNull RelativeLayout rlHeader, @NonNull JobRabbitBoldTextView tvBasePrice,
      @NonNull JobRabbitBoldTextView tvDialogHeaderHistory,
      @NonNull JobRabbitBoldTextView tvExtraPrice, @NonNull JobRabbitBoldTextView tvJobClientName,
      @NonNull JobRabbitTextView tvJobClientType, @NonNull JobRabbitTextView tvPaymentType,
      @NonNull JobRabbitTextView tvReqDate, @NonNull JobRabbitBoldTextView tvTaxPrice,
      @NonNull JobRabbitBoldTextView tvTotalPrice) {
    this.rootView = rootView;
    this.actualAmt = actualAmt;
    this.actualTotal = actualTotal;
    this.btnDialogBackHistory = btnDialogBackHistory;
    this.btnFloatingCall = btnFloatingCall;
    this.btnFloatingInfo = btnFloatingInfo;
    this.btnFloatingQuesAns = btnFloatingQuesAns;
    this.btnUpdatePayment = btnUpdatePayment;
    this.couponCode = couponCode;
    this.couponDiscountAmt = couponDiscountAmt;
    this.couponDiscountDisplay = couponDiscountDisplay;
    this.couponTextDisplay = couponTextDisplay;
    this.imgLay = imgLay;
    this.invoiceLayout = invoiceLayout;
    this.ivAfter = ivAfter;
    this.ivBefore = ivBefore;
    this.jobRatingBar = jobRatingBar;
    this.jobUserPic = jobUserPic;
    this.jobdetailedMapView = jobdetailedMapView;
    this.ongoingPriceLayout = ongoingPriceLayout;
    this.priceTypeOngoing = priceTypeOngoing;
    this.priceTypeTextOngoing = priceTypeTextOngoing;
    this.reqLayout = reqLayout;
    this.rlHeader = rlHeader;
    this.tvBasePrice = tvBasePrice;
    this.tvDialogHeaderHistory = tvDialogHeaderHistory;
    this.tvExtraPrice = tvExtraPrice;
    this.tvJobClientName = tvJobClientName;
    this.tvJobClientType = tvJobClientType;
    this.tvPaymentType = tvPaymentType;
    this.tvReqDate = tvReqDate;
    this.tvTaxPrice = tvTaxPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose. With true, LayoutInflater would return the parent instead
    // of the layout root, and bind would then search and cast the wrong view. A given parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.history_full_view, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent with a null parent throws
    // NullPointerException at addView, so callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout lacking any required ID fails at inflate time
    // rather than at first field use.
    return bind(root);
  }

  @NonNull
  public static HistoryFullViewBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress; it is read only after a break, when it names the
    // view that was not found.
    @SuppressWarnings("ConstantConditions")
    int id;
    // The labeled block lets each of the 32 failed-lookup checks jump to one shared error path
    // below instead of repeating the throw.
    missingId: {
      // Lookups run in field order and stop at the first miss. If actual_amt is found but
      // actualTotal is not, id was last set to R.id.actualTotal, so the exception names
      // actualTotal and the later views are never searched.
      id = R.id.actual_amt;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // ID. The assignment casts the result to the declared type, so a view of another class under
      // this ID throws ClassCastException rather than the missing-view message.
      LinearLayout actualAmt = ViewBindings.findChildViewById(rootView, id);
      if (actualAmt == null) {
        break missingId;
      }

      // IDs here mix naming styles (actual_amt, actualTotal, btn_floating_quesAns), and each R.id
      // constant must match the layout's spelling exactly, so renaming one in the layout needs the
      // same change in this lookup.
      id = R.id.actualTotal;
      JobRabbitBoldTextView actualTotal = ViewBindings.findChildViewById(rootView, id);
      if (actualTotal == null) {
        break missingId;
      }

      id = R.id.btn_dialog_back_history;
      ImageView btnDialogBackHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogBackHistory == null) {
        break missingId;
      }

      id = R.id.btn_floating_call;
      FloatingActionButton btnFloatingCall = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatingCall == null) {
        break missingId;
      }

      id = R.id.btn_floating_info;
      FloatingActionButton btnFloatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatingInfo == null) {
        break missingId;
      }

      id = R.id.btn_floating_quesAns;
      FloatingActionButton btnFloatingQuesAns = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatingQuesAns == null) {
        break missingId;
      }

      id = R.id.btn_update_payment;
      Button btnUpdatePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePayment == null) {
        break missingId;
      }

      id = R.id.couponCode;
      JobRabbitBoldTextView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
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

      id = R.id.img_lay;
      LinearLayout imgLay = ViewBindings.findChildViewById(rootView, id);
      if (imgLay == null) {
        break missingId;
      }

      id = R.id.invoice_layout;
      LinearLayout invoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLayout == null) {
        break missingId;
      }

      id = R.id.iv_after;
      ImageView ivAfter = ViewBindings.findChildViewById(rootView, id);
      if (ivAfter == null) {
        break missingId;
      }

      id = R.id.iv_before;
      ImageView ivBefore = ViewBindings.findChildViewById(rootView, id);
      if (ivBefore == null) {
        break missingId;
      }

      // The rating bar and the circular profile picture are library view classes; the layout must
      // declare them with these classes for the casts to hold.
      id = R.id.job_rating_bar;
      SimpleRatingBar jobRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (jobRatingBar == null) {
        break missingId;
      }

      id = R.id.job_user_pic;
      CircleImageView jobUserPic = ViewBindings.findChildViewById(rootView, id);
      if (jobUserPic == null) {
        break missingId;
      }

      id = R.id.jobdetailedMapView;
      ImageView jobdetailedMapView = ViewBindings.findChildViewById(rootView, id);
      if (jobdetailedMapView == null) {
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

      id = R.id.req_layout;
      RelativeLayout reqLayout = ViewBindings.findChildViewById(rootView, id);
      if (reqLayout == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_base_price;
      JobRabbitBoldTextView tvBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBasePrice == null) {
        break missingId;
      }

      id = R.id.tv_dialog_header_history;
      JobRabbitBoldTextView tvDialogHeaderHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeaderHistory == null) {
        break missingId;
      }

      id = R.id.tv_extra_price;
      JobRabbitBoldTextView tvExtraPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraPrice == null) {
        break missingId;
      }

      id = R.id.tv_job_client_name;
      JobRabbitBoldTextView tvJobClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobClientName == null) {
        break missingId;
      }

      id = R.id.tv_job_client_type;
      JobRabbitTextView tvJobClientType = ViewBindings.findChildViewById(rootView, id);
      if (tvJobClientType == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      JobRabbitTextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_req_date;
      JobRabbitTextView tvReqDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReqDate == null) {
        break missingId;
      }

      id = R.id.tv_tax_price;
      JobRabbitBoldTextView tvTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      JobRabbitBoldTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded. The root cast requires the layout's top
      // element to be a ScrollView, and the arguments follow the constructor's order.
      return new HistoryFullViewBinding((ScrollView) rootView, actualAmt, actualTotal,
          btnDialogBackHistory, btnFloatingCall, btnFloatingInfo, btnFloatingQuesAns,
          btnUpdatePayment, couponCode, couponDiscountAmt, couponDiscountDisplay, couponTextDisplay,
          imgLay, invoiceLayout, ivAfter, ivBefore, jobRatingBar, jobUserPic, jobdetailedMapView,
          ongoingPriceLayout, priceTypeOngoing, priceTypeTextOngoing, reqLayout, rlHeader,
          tvBasePrice, tvDialogHeaderHistory, tvExtraPrice, tvJobClientName, tvJobClientType,
          tvPaymentType, tvReqDate, tvTaxPrice, tvTotalPrice);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; for an
    // ID unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout and this class must list the same IDs; any view absent from the inflated tree
    // ends construction here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
