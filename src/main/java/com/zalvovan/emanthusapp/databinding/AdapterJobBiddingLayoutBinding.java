/*
 * Binds the adapter_job_bidding_layout layout under a RelativeLayout root: a circular image, three
 * bold text views for charges, description and service type, and two regular text views for status
 * and title. inflate creates the view tree and hands it to bind. bind checks each of the six ids
 * in turn and either returns a fully filled binding or throws naming the first id it could not
 * find.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitBoldTextView;
import com.zalvovan.emanthusapp.utils.JobRabbitTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterJobBiddingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivBidding;

  @NonNull
  public final JobRabbitBoldTextView tvJobCharges;

  @NonNull
  public final JobRabbitBoldTextView tvJobDesc;

  @NonNull
  public final JobRabbitBoldTextView tvJobServiceType;

  @NonNull
  public final JobRabbitTextView tvJobStatus;

  @NonNull
  public final JobRabbitTextView tvJobTitle;

  /**
   * Two text view classes are mixed here: charges, description and service type are bold, while
   * status and title are plain. Each field's declared type has to match the view class in the
   * layout.
   */
  private AdapterJobBiddingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivBidding, @NonNull JobRabbitBoldTextView tvJobCharges,
      @NonNull JobRabbitBoldTextView tvJobDesc, @NonNull JobRabbitBoldTextView tvJobServiceType,
      @NonNull JobRabbitTextView tvJobStatus, @NonNull JobRabbitTextView tvJobTitle) {
    this.rootView = rootView;
    this.ivBidding = ivBidding;
    this.tvJobCharges = tvJobCharges;
    this.tvJobDesc = tvJobDesc;
    this.tvJobServiceType = tvJobServiceType;
    this.tvJobStatus = tvJobStatus;
    this.tvJobTitle = tvJobTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterJobBiddingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attaching, so the result is a detached view with
    // default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterJobBiddingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root pick up the parent's layout
    // params. The explicit addView below then attaches it only when requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_job_bidding_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterJobBiddingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each found view is kept in a local until all six are known. Any null leaves the block, and
    // id still holds the failing lookup's id.
    missingId: {
      id = R.id.iv_bidding;
      CircleImageView ivBidding = ViewBindings.findChildViewById(rootView, id);
      if (ivBidding == null) {
        break missingId;
      }

      id = R.id.tv_job_charges;
      JobRabbitBoldTextView tvJobCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCharges == null) {
        break missingId;
      }

      id = R.id.tv_job_desc;
      JobRabbitBoldTextView tvJobDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDesc == null) {
        break missingId;
      }

      // The ids tv_job_serviceType and tv_jobStatus below mix camelCase into snake_case names, and
      // must be spelled exactly as in the layout.
      id = R.id.tv_job_serviceType;
      JobRabbitBoldTextView tvJobServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvJobServiceType == null) {
        break missingId;
      }

      id = R.id.tv_jobStatus;
      JobRabbitTextView tvJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStatus == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      JobRabbitTextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      // Passing this point means all six lookups succeeded. The cast requires the root to be a
      // RelativeLayout.
      return new AdapterJobBiddingLayoutBinding((RelativeLayout) rootView, ivBidding, tvJobCharges,
          tvJobDesc, tvJobServiceType, tvJobStatus, tvJobTitle);
    }
    // The stored id becomes a resource entry name such as id/tv_job_title for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
