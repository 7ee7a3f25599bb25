/*
 * Inflates the history screen layout and exposes its root and seven child views as typed, non-null
 * final fields. Both inflate overloads build the tree without attaching it, add it to the parent
 * only on request, and then pass the root to bind. bind finds each child by id in a fixed order
 * and calls the private constructor only after every lookup succeeds. The object holds nothing but
 * view references, so each inflate or bind call returns a fresh, independent binding.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private root, because bind casts the root view for both instead of looking
   * this one up.
   */
  @NonNull
  public final RelativeLayout activityHistory2;

  @NonNull
  public final ImageView btnBackHis;

  @NonNull
  public final ProgressBar historyProgressBar;

  @NonNull
  public final ImageView noResult;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final Toolbar tbHistory;

  @NonNull
  public final JobRabbitBoldTextView toolbarProfile;

  @NonNull
  public final JobRabbitTextView tvNoHistory;

  private ActivityHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityHistory2, @NonNull ImageView btnBackHis,
      @NonNull ProgressBar historyProgressBar, @NonNull ImageView noResult,
      @NonNull RecyclerView rvHistory, @NonNull Toolbar tbHistory,
      @NonNull JobRabbitBoldTextView toolbarProfile, @NonNull JobRabbitTextView tvNoHistory) {
    this.rootView = rootView;
    this.activityHistory2 = activityHistory2;
    this.btnBackHis = btnBackHis;
    this.historyProgressBar = historyProgressBar;
    this.noResult = noResult;
    this.rvHistory = rvHistory;
    this.tbHistory = tbHistory;
    this.toolbarProfile = toolbarProfile;
    this.tvNoHistory = tvNoHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand instead of passing attachToParent here keeps root pointing at the layout's
    // own root view, which bind needs, while a non-null parent still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its id below.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any child is
      // looked up.
      RelativeLayout activityHistory2 = (RelativeLayout) rootView;

      id = R.id.btn_back_his;
      ImageView btnBackHis = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHis == null) {
        break missingId;
      }

      id = R.id.historyProgressBar;
      ProgressBar historyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (historyProgressBar == null) {
        break missingId;
      }

      id = R.id.noResult;
      ImageView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tb_history;
      Toolbar tbHistory = ViewBindings.findChildViewById(rootView, id);
      if (tbHistory == null) {
        break missingId;
      }

      id = R.id.toolbar_profile;
      JobRabbitBoldTextView toolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfile == null) {
        break missingId;
      }

      id = R.id.tv_noHistory;
      JobRabbitTextView tvNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHistory == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null.
      return new ActivityHistoryBinding((RelativeLayout) rootView, activityHistory2, btnBackHis,
          historyProgressBar, noResult, rvHistory, tbHistory, toolbarProfile, tvNoHistory);
    }
    // id still holds the id that failed; for example, if btn_back_his is found but
    // historyProgressBar is not, the message ends with the full name of historyProgressBar, in the
    // form package:id/historyProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
