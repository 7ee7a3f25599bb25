/*
 * Inflates the activity_jobmaplater layout and exposes its CoordinatorLayout root and ten
 * children, among them a MapView and four floating action buttons, as typed final fields. inflate
 * builds the tree unattached, optionally adds it to a parent, and passes the root to bind. bind
 * looks up every child by id and builds the binding through the private constructor only when all
 * ten are found. Apart from view references the binding keeps no state.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitBoldTextView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityJobmaplaterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout activityJobMap;

  @NonNull
  public final ImageView bnLaterBack;

  @NonNull
  public final FloatingActionButton btnFloatingCall;

  @NonNull
  public final FloatingActionButton btnFloatingInfo;

  @NonNull
  public final FloatingActionButton btnFloatingMessage;

  @NonNull
  public final FloatingActionButton btnFloatingQuesAns;

  /**
   * The binding only stores the MapView; the Maps SDK needs the host to forward lifecycle calls
   * such as onCreate and onResume to it, and nothing here does that.
   */
  @NonNull
  public final MapView jobMapView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final JobRabbitBoldTextView tvLaterHeader;

  private ActivityJobmaplaterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout activityJobMap, @NonNull ImageView bnLaterBack,
      @NonNull FloatingActionButton btnFloatingCall,
      @NonNull FloatingActionButton btnFloatingInfo,
      @NonNull FloatingActionButton btnFloatingMessage,
      @NonNull FloatingActionButton btnFloatingQuesAns, @NonNull MapView jobMapView,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlMap,
      @NonNull JobRabbitBoldTextView tvLaterHeader) {
    this.rootView = rootView;
    this.activityJobMap = activityJobMap;
    this.bnLaterBack = bnLaterBack;
    this.btnFloatingCall = btnFloatingCall;
    this.btnFloatingInfo = btnFloatingInfo;
    this.btnFloatingMessage = btnFloatingMessage;
    this.btnFloatingQuesAns = btnFloatingQuesAns;
    this.jobMapView = jobMapView;
    this.rlHeader = rlHeader;
    this.rlMap = rlMap;
    this.tvLaterHeader = tvLaterHeader;
  }

  /**
   * The root here is a separate view from activityJobMap, which is a child found by id.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobmaplaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived LayoutParams and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobmaplaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return parent,
    // not the CoordinatorLayout that bind and its final cast expect.
    View root = inflater.inflate(R.layout.activity_jobmaplater, parent, false);
    if (attachToParent) {
      // attachToParent true assumes parent is non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobmaplaterBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its id below.
    int id;
    missingId: {
      // This is a search among the root's descendants, so a view with the id activity_job_map must
      // exist below the root for binding to continue.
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

      id = R.id.btn_floating_message;
      FloatingActionButton btnFloatingMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatingMessage == null) {
        break missingId;
      }

      id = R.id.btn_floating_quesAns;
      FloatingActionButton btnFloatingQuesAns = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatingQuesAns == null) {
        break missingId;
      }

      id = R.id.jobMapView;
      MapView jobMapView = ViewBindings.findChildViewById(rootView, id);
      if (jobMapView == null) {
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

      id = R.id.tv_later_header;
      JobRabbitBoldTextView tvLaterHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLaterHeader == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups succeed, so a root that is not a
      // CoordinatorLayout surfaces as ClassCastException only when no child id is missing.
      return new ActivityJobmaplaterBinding((CoordinatorLayout) rootView, activityJobMap, bnLaterBack,
          btnFloatingCall, btnFloatingInfo, btnFloatingMessage, btnFloatingQuesAns, jobMapView,
          rlHeader, rlMap, tvLaterHeader);
    }
    // Only the first missing id is reported: if the map view is missing, lookups stop at
    // jobMapView and the message names it even when rl_header or rl_map is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
