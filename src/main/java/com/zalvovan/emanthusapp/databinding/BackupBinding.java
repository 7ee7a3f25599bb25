/*
 * Wraps an inflated backup layout, whose root is a LinearLayout, and holds a typed reference to
 * each of its 16 required child views. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing view tree to bind. Both routes end in bind, which looks up
 * every child by id in a fixed order and calls the private constructor only after all of them are
 * found. If any child is absent, no object is built and bind throws, so every BackupBinding has
 * all of its public fields filled.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class BackupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton btnChat;

  @NonNull
  public final ImageView btnDialogBackJob;

  @NonNull
  public final FloatingActionButton btnFloatingBidQueAns;

  @NonNull
  public final FloatingActionButton btnFloatingInfo;

  @NonNull
  public final CircleImageView ivUserIcon;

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

  /**
   * Private so that instances come only from bind after every lookup has succeeded; the
   * constructor does no checks of its own.
   */
  private BackupBinding(@NonNull LinearLayout rootView, @NonNull FloatingActionButton btnChat,
      @NonNull ImageView btnDialogBackJob, @NonNull FloatingActionButton btnFloatingBidQueAns,
      @NonNull FloatingActionButton btnFloatingInfo, @NonNull CircleImageView ivUserIcon,
      @NonNull SimpleRatingBar rating, @NonNull RecyclerView rvJob,
      @NonNull RelativeLayout rvUserDetails, @NonNull JobRabbitBoldTextView tbDialogHeaderJob,
      @NonNull JobRabbitTextView tvDate, @NonNull JobRabbitBoldTextView tvHeader,
      @NonNull JobRabbitTextView tvJobDescription, @NonNull JobRabbitTextView tvJobProviderName,
      @NonNull JobRabbitTextView tvNoBid, @NonNull JobRabbitTextView tvServiceRequested,
      @NonNull JobRabbitTextView tvUserName) {
    this.rootView = rootView;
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

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree gets no layout params from a parent and stays
    // detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, because with true inflate would
    // return the parent rather than the layout's own root; the parent, if given, still supplies
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.backup, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that was not
      // found; if the first nine lookups succeed and tv_date is absent, id ends as the tv_date id
      // and the message names that view.
      id = R.id.btn_chat;
      // The generic lookup takes its type from this variable, so a view with this id but of
      // another class fails with a ClassCastException here instead of counting as missing.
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
      CircleImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.rating;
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

      // The root given to bind must be a LinearLayout, or this cast throws even though all 16
      // children were found.
      return new BackupBinding((LinearLayout) rootView, btnChat, btnDialogBackJob,
          btnFloatingBidQueAns, btnFloatingInfo, ivUserIcon, rating, rvJob, rvUserDetails,
          tbDialogHeaderJob, tvDate, tvHeader, tvJobDescription, tvJobProviderName, tvNoBid,
          tvServiceRequested, tvUserName);
    }
    // Reached only by a break; getResourceName turns the saved numeric id into a name of the form
    // package:id/entry. The label and this local can share the name missingId because Java keeps
    // labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
