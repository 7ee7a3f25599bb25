/*
 * Holds typed, final references to the views of the R.layout.activity_ques_answer_display layout,
 * so callers reach each view through a field instead of looking it up by id. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up nine child ids in a fixed
 * order and hands them, with the root, to the private constructor. If any id has no matching view,
 * bind throws before an instance exists, so every binding it returns has all fields set.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitBoldTextView;
import com.zalvovan.emanthusapp.utils.JobRabbitTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, called directly or through inflate, and each field is assigned
 * once and never changes.
 */
public final class ActivityQuesAnswerDisplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it for both parameters, so a
   * change made through either reference shows through the other.
   */
  @NonNull
  public final RelativeLayout activityQuesAnswerDisplay;

  @NonNull
  public final ImageView ivQueAnsBack;

  @NonNull
  public final CircleImageView ivQueAnsIcon;

  @NonNull
  public final ImageView ivQueAnsMap;

  @NonNull
  public final LinearLayout llQueAndDetails;

  @NonNull
  public final RecyclerView rvQueAns;

  @NonNull
  public final Toolbar tbDisPlayQusAns;

  @NonNull
  public final JobRabbitBoldTextView toolbarHeader;

  @NonNull
  public final JobRabbitTextView tvQueAnsAddress;

  @NonNull
  public final JobRabbitBoldTextView tvQueAnsName;

  private ActivityQuesAnswerDisplayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityQuesAnswerDisplay, @NonNull ImageView ivQueAnsBack,
      @NonNull CircleImageView ivQueAnsIcon, @NonNull ImageView ivQueAnsMap,
      @NonNull LinearLayout llQueAndDetails, @NonNull RecyclerView rvQueAns,
      @NonNull Toolbar tbDisPlayQusAns, @NonNull JobRabbitBoldTextView toolbarHeader,
      @NonNull JobRabbitTextView tvQueAnsAddress, @NonNull JobRabbitBoldTextView tvQueAnsName) {
    this.rootView = rootView;
    this.activityQuesAnswerDisplay = activityQuesAnswerDisplay;
    this.ivQueAnsBack = ivQueAnsBack;
    this.ivQueAnsIcon = ivQueAnsIcon;
    this.ivQueAnsMap = ivQueAnsMap;
    this.llQueAndDetails = llQueAndDetails;
    this.rvQueAns = rvQueAns;
    this.tbDisPlayQusAns = tbDisPlayQusAns;
    this.toolbarHeader = toolbarHeader;
    this.tvQueAnsAddress = tvQueAnsAddress;
    this.tvQueAnsName = tvQueAnsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuesAnswerDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes get no container to produce layout
    // params, and the view is attached nowhere; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuesAnswerDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_ques_answer_display, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because this call dereferences
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuesAnswerDisplayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the first view in
    // this order that was not found, and later lookups never run.
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails here with
      // ClassCastException rather than with the missing-view message.
      RelativeLayout activityQuesAnswerDisplay = (RelativeLayout) rootView;

      id = R.id.iv_queAnsBack;
      ImageView ivQueAnsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivQueAnsBack == null) {
        break missingId;
      }

      id = R.id.iv_queAnsIcon;
      CircleImageView ivQueAnsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivQueAnsIcon == null) {
        break missingId;
      }

      id = R.id.iv_queAnsMap;
      ImageView ivQueAnsMap = ViewBindings.findChildViewById(rootView, id);
      if (ivQueAnsMap == null) {
        break missingId;
      }

      id = R.id.ll_queAndDetails;
      LinearLayout llQueAndDetails = ViewBindings.findChildViewById(rootView, id);
      if (llQueAndDetails == null) {
        break missingId;
      }

      id = R.id.rv_queAns;
      RecyclerView rvQueAns = ViewBindings.findChildViewById(rootView, id);
      if (rvQueAns == null) {
        break missingId;
      }

      id = R.id.tb_disPlayQusAns;
      Toolbar tbDisPlayQusAns = ViewBindings.findChildViewById(rootView, id);
      if (tbDisPlayQusAns == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so this id must sit inside this layout.
      id = R.id.toolbar_header;
      JobRabbitBoldTextView toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      id = R.id.tv_queAnsAddress;
      JobRabbitTextView tvQueAnsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvQueAnsAddress == null) {
        break missingId;
      }

      id = R.id.tv_queAnsName;
      JobRabbitBoldTextView tvQueAnsName = ViewBindings.findChildViewById(rootView, id);
      if (tvQueAnsName == null) {
        break missingId;
      }

      return new ActivityQuesAnswerDisplayBinding((RelativeLayout) rootView,
          activityQuesAnswerDisplay, ivQueAnsBack, ivQueAnsIcon, ivQueAnsMap, llQueAndDetails,
          rvQueAns, tbDisPlayQusAns, toolbarHeader, tvQueAnsAddress, tvQueAnsName);
    }
    // Example: if iv_queAnsBack and iv_queAnsIcon are found but iv_queAnsMap is not, id still
    // holds R.id.iv_queAnsMap, and getResourceName turns it into a name of the form
    // package:id/iv_queAnsMap.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown, not returned as null, so callers of bind or inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
