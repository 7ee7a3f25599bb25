/*
 * Gives typed access to every view of R.layout.dialog_job_info_layout under its RelativeLayout
 * root: containers, a divider, images and many text fields. The layout is inflated by either
 * inflate overload, or an existing tree is passed to bind. Both routes end in bind, which looks up
 * each child in field order and builds the holder only when all of them are present. The first
 * missing id stops binding with a NullPointerException that names it, and a view of the wrong
 * class fails with a ClassCastException. Once built, the holder's references are fixed to that one
 * tree.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitTextView;

/**
 * Instances are immutable holders: the private constructor sets the twenty-five public fields
 * once, and nothing reassigns them.
 */
public final class DialogJobInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as plain View, so any view class carrying this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView jobImage;

  @NonNull
  public final LinearLayout jobInfo;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llInfoJobEnd;

  @NonNull
  public final LinearLayout llInfoJobStart;

  @NonNull
  public final LinearLayout llInfoJobType;

  @NonNull
  public final LinearLayout llInfoRequestDate;

  @NonNull
  public final LinearLayout llSpecialNotes;

  @NonNull
  public final LinearLayout llSubCategory;

  @NonNull
  public final JobRabbitTextView tvCategoryName;

  @NonNull
  public final JobRabbitTextView tvCategoryinfo;

  /**
   * Declared as TextView, so the lookup accepts any TextView at this id. The other text fields
   * require JobRabbitTextView or a subclass of it.
   */
  @NonNull
  public final TextView tvInfoJobDesc;

  @NonNull
  public final JobRabbitTextView tvInfoJobEnd;

  @NonNull
  public final JobRabbitTextView tvInfoJobStart;

  @NonNull
  public final JobRabbitTextView tvInfoJobTitle;

  @NonNull
  public final JobRabbitTextView tvInfoJobType;

  @NonNull
  public final JobRabbitTextView tvInfoNotes;

  @NonNull
  public final JobRabbitTextView tvInfoPayVia;

  @NonNull
  public final JobRabbitTextView tvInfoPricePerHour;

  @NonNull
  public final JobRabbitTextView tvInfoRequestDate;

  @NonNull
  public final JobRabbitTextView tvInfoUserPrice;

  @NonNull
  public final JobRabbitTextView tvQueAnsAddress;

  @NonNull
  public final JobRabbitTextView tvSubCategory;

  /**
   * Only bind calls this constructor, and only after all twenty-five lookups have returned
   * non-null views in the order of these parameters.
   */
  private DialogJobInfoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull View divider, @NonNull ImageView jobImage, @NonNull LinearLayout jobInfo,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llInfoJobEnd,
      @NonNull LinearLayout llInfoJobStart, @NonNull LinearLayout llInfoJobType,
      @NonNull LinearLayout llInfoRequestDate, @NonNull LinearLayout llSpecialNotes,
      @NonNull LinearLayout llSubCategory, @NonNull JobRabbitTextView tvCategoryName,
      @NonNull JobRabbitTextView tvCategoryinfo, @NonNull TextView tvInfoJobDesc,
      @NonNull JobRabbitTextView tvInfoJobEnd, @NonNull JobRabbitTextView tvInfoJobStart,
      @NonNull JobRabbitTextView tvInfoJobTitle, @NonNull JobRabbitTextView tvInfoJobType,
      @NonNull JobRabbitTextView tvInfoNotes, @NonNull JobRabbitTextView tvInfoPayVia,
      @NonNull JobRabbitTextView tvInfoPricePerHour, @NonNull JobRabbitTextView tvInfoRequestDate,
      @NonNull JobRabbitTextView tvInfoUserPrice, @NonNull JobRabbitTextView tvQueAnsAddress,
      @NonNull JobRabbitTextView tvSubCategory) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.divider = divider;
    this.jobImage = jobImage;
    this.jobInfo = jobInfo;
    this.llCategory = llCategory;
    this.llInfoJobEnd = llInfoJobEnd;
    this.llInfoJobStart = llInfoJobStart;
    this.llInfoJobType = llInfoJobType;
    this.llInfoRequestDate = llInfoRequestDate;
    this.llSpecialNotes = llSpecialNotes;
    this.llSubCategory = llSubCategory;
    this.tvCategoryName = tvCategoryName;
    this.tvCategoryinfo = tvCategoryinfo;
    this.tvInfoJobDesc = tvInfoJobDesc;
    this.tvInfoJobEnd = tvInfoJobEnd;
    this.tvInfoJobStart = tvInfoJobStart;
    this.tvInfoJobTitle = tvInfoJobTitle;
    this.tvInfoJobType = tvInfoJobType;
    this.tvInfoNotes = tvInfoNotes;
    this.tvInfoPayVia = tvInfoPayVia;
    this.tvInfoPricePerHour = tvInfoPricePerHour;
    this.tvInfoRequestDate = tvInfoRequestDate;
    this.tvInfoUserPrice = tvInfoUserPrice;
    this.tvQueAnsAddress = tvQueAnsAddress;
    this.tvSubCategory = tvSubCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, so the root can be used as a
    // layout without a cast.
    return rootView;
  }

  @NonNull
  public static DialogJobInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root is detached and must be placed by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJobInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent, when given, serves only for the root's
    // layout parameters, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_job_info_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because this line runs whenever attachToParent is true,
      // whatever parent is.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJobInfoLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break from any lookup skips the return and lands on the shared error code. The return is
    // the block's only other exit, so reaching the code after the block always means a view was
    // missing.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      // The target type is View, so this lookup can fail only because the id is absent, never
      // through a ClassCastException.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.jobImage;
      ImageView jobImage = ViewBindings.findChildViewById(rootView, id);
      if (jobImage == null) {
        break missingId;
      }

      id = R.id.jobInfo;
      LinearLayout jobInfo = ViewBindings.findChildViewById(rootView, id);
      if (jobInfo == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_infoJobEnd;
      LinearLayout llInfoJobEnd = ViewBindings.findChildViewById(rootView, id);
      if (llInfoJobEnd == null) {
        break missingId;
      }

      id = R.id.ll_infoJobStart;
      LinearLayout llInfoJobStart = ViewBindings.findChildViewById(rootView, id);
      if (llInfoJobStart == null) {
        break missingId;
      }

      id = R.id.ll_infoJobType;
      LinearLayout llInfoJobType = ViewBindings.findChildViewById(rootView, id);
      if (llInfoJobType == null) {
        break missingId;
      }

      id = R.id.ll_infoRequestDate;
      LinearLayout llInfoRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (llInfoRequestDate == null) {
        break missingId;
      }

      id = R.id.ll_specialNotes;
      LinearLayout llSpecialNotes = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialNotes == null) {
        break missingId;
      }

      id = R.id.ll_subCategory;
      LinearLayout llSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (llSubCategory == null) {
        break missingId;
      }

      id = R.id.tv_categoryName;
      JobRabbitTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_categoryinfo;
      JobRabbitTextView tvCategoryinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryinfo == null) {
        break missingId;
      }

      id = R.id.tv_infoJobDesc;
      // The cast to TextView happens at this assignment. A view with this id that is not a
      // TextView throws a ClassCastException here instead of reaching the null check.
      TextView tvInfoJobDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoJobDesc == null) {
        break missingId;
      }

      id = R.id.tv_infoJobEnd;
      JobRabbitTextView tvInfoJobEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoJobEnd == null) {
        break missingId;
      }

      id = R.id.tv_infoJobStart;
      JobRabbitTextView tvInfoJobStart = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoJobStart == null) {
        break missingId;
      }

      id = R.id.tv_infoJobTitle;
      JobRabbitTextView tvInfoJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_infoJobType;
      JobRabbitTextView tvInfoJobType = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoJobType == null) {
        break missingId;
      }

      id = R.id.tv_infoNotes;
      JobRabbitTextView tvInfoNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoNotes == null) {
        break missingId;
      }

      id = R.id.tv_infoPayVia;
      JobRabbitTextView tvInfoPayVia = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPayVia == null) {
        break missingId;
      }

      id = R.id.tv_infoPricePerHour;
      JobRabbitTextView tvInfoPricePerHour = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPricePerHour == null) {
        break missingId;
      }

      id = R.id.tv_infoRequestDate;
      JobRabbitTextView tvInfoRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoRequestDate == null) {
        break missingId;
      }

      id = R.id.tv_infoUserPrice;
      JobRabbitTextView tvInfoUserPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoUserPrice == null) {
        break missingId;
      }

      id = R.id.tv_queAnsAddress;
      JobRabbitTextView tvQueAnsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvQueAnsAddress == null) {
        break missingId;
      }

      id = R.id.tv_subCategory;
      JobRabbitTextView tvSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCategory == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout. The arguments must follow the
      // constructor's order; most share the JobRabbitTextView type, so a swap would compile but
      // would bind the wrong views.
      return new DialogJobInfoLayoutBinding((RelativeLayout) rootView, backBtn, divider, jobImage,
          jobInfo, llCategory, llInfoJobEnd, llInfoJobStart, llInfoJobType, llInfoRequestDate,
          llSpecialNotes, llSubCategory, tvCategoryName, tvCategoryinfo, tvInfoJobDesc,
          tvInfoJobEnd, tvInfoJobStart, tvInfoJobTitle, tvInfoJobType, tvInfoNotes, tvInfoPayVia,
          tvInfoPricePerHour, tvInfoRequestDate, tvInfoUserPrice, tvQueAnsAddress, tvSubCategory);
    }
    // id holds the id whose lookup failed. For example, if ll_category is missing, lookups stop
    // after backBtn, divider, jobImage and jobInfo, and getResourceName turns R.id.ll_category
    // into a name ending in id/ll_category.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means a caller never receives a binding with absent views. Both inflate overloads
    // pass this exception on unchanged, because each ends by returning bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
