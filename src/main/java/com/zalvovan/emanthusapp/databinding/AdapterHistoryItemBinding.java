/*
 * Binds the adapter_history_item layout: a RelativeLayout root holding a circular image, a
 * LinearLayout with the id layoutProProfile, and five text views for date, driver name, service
 * type, source and total. Both inflate overloads delegate to bind. bind fetches all seven children
 * by id in a fixed order. Construction happens only after every lookup succeeds, so the public
 * fields that adapter code reads are all non-null.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHistoryImg;

  @NonNull
  public final LinearLayout layoutProProfile;

  @NonNull
  public final JobRabbitTextView tvHistoryDate;

  @NonNull
  public final JobRabbitTextView tvHistoryDriverName;

  @NonNull
  public final JobRabbitTextView tvHistoryServiceType;

  @NonNull
  public final JobRabbitTextView tvHistorySource;

  @NonNull
  public final JobRabbitTextView tvHistoryTotal;

  /**
   * The seven view arguments arrive in the same order bind looks them up, and the constructor only
   * stores them.
   */
  private AdapterHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHistoryImg, @NonNull LinearLayout layoutProProfile,
      @NonNull JobRabbitTextView tvHistoryDate, @NonNull JobRabbitTextView tvHistoryDriverName,
      @NonNull JobRabbitTextView tvHistoryServiceType,
      @NonNull JobRabbitTextView tvHistorySource,
      @NonNull JobRabbitTextView tvHistoryTotal) {
    this.rootView = rootView;
    this.ivHistoryImg = ivHistoryImg;
    this.layoutProProfile = layoutProProfile;
    this.tvHistoryDate = tvHistoryDate;
    this.tvHistoryDriverName = tvHistoryDriverName;
    this.tvHistoryServiceType = tvHistoryServiceType;
    this.tvHistorySource = tvHistorySource;
    this.tvHistoryTotal = tvHistoryTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is added with addView after
    // inflation instead, which fails on a null parent.
    View root = inflater.inflate(R.layout.adapter_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when the block is left early, id is the first
    // view not found. For example, if tv_history_date and tv_history_total are both absent, only
    // tv_history_date is reported.
    missingId: {
      id = R.id.iv_history_img;
      CircleImageView ivHistoryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryImg == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the snake_case ids around it, and must match the
      // layout exactly.
      id = R.id.layoutProProfile;
      LinearLayout layoutProProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProProfile == null) {
        break missingId;
      }

      id = R.id.tv_history_date;
      JobRabbitTextView tvHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDate == null) {
        break missingId;
      }

      id = R.id.tv_history_driver_name;
      JobRabbitTextView tvHistoryDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDriverName == null) {
        break missingId;
      }

      id = R.id.tv_history_service_type;
      JobRabbitTextView tvHistoryServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryServiceType == null) {
        break missingId;
      }

      id = R.id.tv_history_source;
      JobRabbitTextView tvHistorySource = ViewBindings.findChildViewById(rootView, id);
      if (tvHistorySource == null) {
        break missingId;
      }

      id = R.id.tv_history_total;
      JobRabbitTextView tvHistoryTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTotal == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's root element must be one or a
      // subclass.
      return new AdapterHistoryItemBinding((RelativeLayout) rootView, ivHistoryImg, layoutProProfile,
          tvHistoryDate, tvHistoryDriverName, tvHistoryServiceType, tvHistorySource, tvHistoryTotal);
    }
    // The failing id is resolved to its resource entry name, so the exception text names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
