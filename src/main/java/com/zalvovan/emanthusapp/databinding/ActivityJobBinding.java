/*
 * Inflates the job screen layout and exposes its LinearLayout root, plus seven children including
 * a FrameLayout and four bold text views, as typed final fields. Creation flows from either
 * inflate overload into bind, and from bind into the private constructor; nothing else constructs
 * the class. bind resolves the children one by one and stops at the first missing id, so a binding
 * only exists when the whole expected view tree is present.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitBoldTextView;

public final class ActivityJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, so this field and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout activityJob;

  @NonNull
  public final ImageView btnBackJob;

  @NonNull
  public final FrameLayout flJob;

  @NonNull
  public final JobRabbitBoldTextView tbHeaderJob;

  @NonNull
  public final Toolbar tbJob;

  @NonNull
  public final JobRabbitBoldTextView tvJobConfirmed;

  @NonNull
  public final JobRabbitBoldTextView tvJobOngoing;

  @NonNull
  public final JobRabbitBoldTextView tvJobPosted;

  private ActivityJobBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityJob,
      @NonNull ImageView btnBackJob, @NonNull FrameLayout flJob,
      @NonNull JobRabbitBoldTextView tbHeaderJob, @NonNull Toolbar tbJob,
      @NonNull JobRabbitBoldTextView tvJobConfirmed, @NonNull JobRabbitBoldTextView tvJobOngoing,
      @NonNull JobRabbitBoldTextView tvJobPosted) {
    this.rootView = rootView;
    this.activityJob = activityJob;
    this.btnBackJob = btnBackJob;
    this.flJob = flJob;
    this.tbHeaderJob = tbHeaderJob;
    this.tbJob = tbJob;
    this.tvJobConfirmed = tvJobConfirmed;
    this.tvJobOngoing = tvJobOngoing;
    this.tvJobPosted = tvJobPosted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams from, so
    // the caller decides how the unattached root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because with true LayoutInflater would return the parent rather
    // than the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_job, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its id below.
    int id;
    missingId: {
      // The cast needs the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown before any lookup.
      LinearLayout activityJob = (LinearLayout) rootView;

      id = R.id.btn_back_job;
      ImageView btnBackJob = ViewBindings.findChildViewById(rootView, id);
      if (btnBackJob == null) {
        break missingId;
      }

      id = R.id.fl_job;
      FrameLayout flJob = ViewBindings.findChildViewById(rootView, id);
      if (flJob == null) {
        break missingId;
      }

      id = R.id.tb_header_job;
      JobRabbitBoldTextView tbHeaderJob = ViewBindings.findChildViewById(rootView, id);
      if (tbHeaderJob == null) {
        break missingId;
      }

      id = R.id.tb_job;
      Toolbar tbJob = ViewBindings.findChildViewById(rootView, id);
      if (tbJob == null) {
        break missingId;
      }

      id = R.id.tv_job_confirmed;
      JobRabbitBoldTextView tvJobConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (tvJobConfirmed == null) {
        break missingId;
      }

      id = R.id.tv_job_ongoing;
      JobRabbitBoldTextView tvJobOngoing = ViewBindings.findChildViewById(rootView, id);
      if (tvJobOngoing == null) {
        break missingId;
      }

      id = R.id.tv_job_posted;
      JobRabbitBoldTextView tvJobPosted = ViewBindings.findChildViewById(rootView, id);
      if (tvJobPosted == null) {
        break missingId;
      }

      return new ActivityJobBinding((LinearLayout) rootView, activityJob, btnBackJob, flJob,
          tbHeaderJob, tbJob, tvJobConfirmed, tvJobOngoing, tvJobPosted);
    }
    // Because id is reassigned before each lookup, it names the first child that was missing: if
    // the four views up to tb_job are found but tv_job_confirmed is not, the exception names
    // tv_job_confirmed and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
