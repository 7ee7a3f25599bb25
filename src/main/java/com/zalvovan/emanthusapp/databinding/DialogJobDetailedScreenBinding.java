/*
 * Holds typed references to the views of R.layout.dialog_job_detailed_screen, so callers need not
 * look them up by id. A caller gets an instance either by inflating the layout, which passes the
 * new root to bind, or by calling bind on an existing tree. bind fetches the children one after
 * another in a fixed order and builds the holder only once all of them are found. The first absent
 * id aborts binding with a NullPointerException that names it. The fields are final, so a binding
 * stays tied to one view tree for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aurelhubert.simpleratingbar.SimpleRatingBar;
import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitBoldTextView;
import com.zalvovan.emanthusapp.utils.JobRabbitTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds the views of R.layout.dialog_job_detailed_screen, with a LinearLayout root and seventeen
 * required children held as final fields.
 */
public final class DialogJobDetailedScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton btnCancel;

  @NonNull
  public final FloatingActionButton btnChat;

  @NonNull
  public final ImageView btnDialogBackJob;

  @NonNull
  public final FloatingActionButton btnFloatingBidQueAns;

  @NonNull
  public final FloatingActionButton btnFloatingInfo;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final SimpleRatingBar rating;

  @NonNull
  public final RecyclerView rvJob;

  @NonNull
  public final RelativeLayout rvUserDetails;

  @NonNull
  public final JobRabbitBoldTextView tbDialogHeaderJob;

  @NonNull
  public final JobRabbitTextView tvDate;

  @NonNull
  public final JobRabbitBoldTextView tvHeader;

  @NonNull
  public final JobRabbitTextView tvJobDescription;

  @NonNull
  public final JobRabbitTextView tvJobProviderName;

  @NonNull
  public final JobRabbitTextView tvNoBid;

  @NonNull
  public final JobRabbitTextView tvServiceRequested;

  @NonNull
  public final JobRabbitTextView tvUserName;

  private DialogJobDetailedScreenBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton btnCancel, @NonNull FloatingActionButton btnChat,
      @NonNull ImageView btnDialogBackJob, @NonNull FloatingActionButton btnFloatingBidQueAns,
      @NonNull FloatingActionButton btnFloatingInfo, @NonNull ImageView ivUserIcon,
      @NonNull SimpleRatingBar rating, @NonNull RecyclerView rvJob,
      @NonNull RelativeLayout rvUserDetails, @NonNull JobRabbitBoldTextView tbDialogHeaderJob,
      @NonNull JobRabbitTextView tvDate, @NonNull JobRabbitBoldTextView tvHeader,
      @NonNull JobRabbitTextView tvJobDescription, @NonNull JobRabbitTextView tvJobProviderName,
      @NonNull JobRabbitTextView tvNoBid, @NonNull JobRabbitTextView tvServiceRequested,
      @NonNull JobRabbitTextView tvUserName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChat = btnChat;
    this.btnDialogBackJob = btnDialogBackJob;
    this.btnFloatingBidQueAns = btnFloatingBidQueAns;
    this.btnFloatingInfo = btnFloatingInfo;
    this.ivUserIcon = ivUserIcon;
    this.rating = rating;
    this.rvJob = rvJob;
    this.rvUserDetails = rvUserDetails;
    this.tbDialogHeaderJob = tbDialogHeaderJob;
    this.tvDate = tvDate;
    this.tvHeader = tvHeader;
    this.tvJobDescription = tvJobDescription;
    this.tvJobProviderName = tvJobProviderName;
    this.tvNoBid = tvNoBid;
    this.tvServiceRequested = tvServiceRequested;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJobDetailedScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller gets a detached root that it must place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJobDetailedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added by hand on the next lines,
    // so the same code path reaches bind in both cases.
    View root = inflater.inflate(R.layout.dialog_job_detailed_screen, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJobDetailedScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each failed lookup jumps past the return to the shared error code. The return is the only
    // way to leave the block without a break, so the code after the block runs only when a view is
    // missing.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById is generic, so the cast to FloatingActionButton happens at this
      // assignment. A view with this id but of another class raises a ClassCastException here
      // rather than counting as missing.
      FloatingActionButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      FloatingActionButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_dialog_back_job;
      ImageView btnDialogBackJob = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogBackJob == null) {
        break missingId;
      }

      id = R.id.btn_floating_bidQueAns;
      FloatingActionButton btnFloatingBidQueAns = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatingBidQueAns == null) {
        break missingId;
      }

      id = R.id.btn_floating_info;
      FloatingActionButton btnFloatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatingInfo == null) {
        break missingId;
      }

      id = R.id.iv_userIcon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.rating;
      // The layout must declare this child as a SimpleRatingBar or a subclass of it, or the
      // assignment's cast fails before the null check is reached.
      SimpleRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rv_job;
      RecyclerView rvJob = ViewBindings.findChildViewById(rootView, id);
      if (rvJob == null) {
        break missingId;
      }

      id = R.id.rv_user_details;
      RelativeLayout rvUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvUserDetails == null) {
        break missingId;
      }

      id = R.id.tb_dialog_header_job;
      JobRabbitBoldTextView tbDialogHeaderJob = ViewBindings.findChildViewById(rootView, id);
      if (tbDialogHeaderJob == null) {
        break missingId;
      }

      id = R.id.tv_date;
      JobRabbitTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_header;
      JobRabbitBoldTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_jobDescription;
      JobRabbitTextView tvJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDescription == null) {
        break missingId;
      }

      id = R.id.tv_jobProviderName;
      JobRabbitTextView tvJobProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobProviderName == null) {
        break missingId;
      }

      id = R.id.tv_noBid;
      JobRabbitTextView tvNoBid = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBid == null) {
        break missingId;
      }

      id = R.id.tv_service_requested;
      JobRabbitTextView tvServiceRequested = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceRequested == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      JobRabbitTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share the JobRabbitTextView
      // type, so swapping two of them would still compile but would wire the wrong views to the
      // fields.
      return new DialogJobDetailedScreenBinding((LinearLayout) rootView, btnCancel, btnChat,
          btnDialogBackJob, btnFloatingBidQueAns, btnFloatingInfo, ivUserIcon, rating, rvJob,
          rvUserDetails, tbDialogHeaderJob, tvDate, tvHeader, tvJobDescription, tvJobProviderName,
          tvNoBid, tvServiceRequested, tvUserName);
    }
    // Lookup order decides which id is reported. If both tv_date and tv_user_name were absent, id
    // would hold R.id.tv_date when the break fires, and only that name would appear in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a half-filled binding. The
    // exception also escapes from both inflate overloads, since they end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
