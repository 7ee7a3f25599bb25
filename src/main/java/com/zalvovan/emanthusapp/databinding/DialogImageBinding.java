/*
 * Wraps the view tree of R.layout.dialog_image in a typed holder whose RelativeLayout root carries
 * five required children: two ImageViews, a ProgressBar, a Toolbar and a JobRabbitBoldTextView.
 * Callers either inflate the layout, which hands the new tree to bind, or call bind on a tree they
 * already have. bind resolves every child by id before it builds the holder, so a returned
 * instance never has an unset field. A missing child ends in a NullPointerException that names its
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitBoldTextView;

public final class DialogImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBackProfile;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar tbProviderProfile;

  @NonNull
  public final JobRabbitBoldTextView toolbarProfile;

  /**
   * Private so that bind is the only way to build an instance, and bind calls it only after all
   * five lookups returned non-null views.
   */
  private DialogImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBackProfile,
      @NonNull ImageView image, @NonNull ProgressBar progress,
      @NonNull Toolbar tbProviderProfile, @NonNull JobRabbitBoldTextView toolbarProfile) {
    this.rootView = rootView;
    this.btnBackProfile = btnBackProfile;
    this.image = image;
    this.progress = progress;
    this.tbProviderProfile = tbProviderProfile;
    this.toolbarProfile = toolbarProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it can use the parent for the root's layout
    // parameters without adding the view. Attaching is done by hand below, and both cases end in
    // the same bind call.
    View root = inflater.inflate(R.layout.dialog_image, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_back_profile;
      ImageView btnBackProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnBackProfile == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tb_providerProfile;
      Toolbar tbProviderProfile = ViewBindings.findChildViewById(rootView, id);
      if (tbProviderProfile == null) {
        break missingId;
      }

      id = R.id.toolbar_profile;
      JobRabbitBoldTextView toolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfile == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; binding a view of any other type fails
      // here with a ClassCastException.
      return new DialogImageBinding((RelativeLayout) rootView, btnBackProfile, image, progress,
          tbProviderProfile, toolbarProfile);
    }
    // id still holds the last id tried, so the message names the child that failed. For example,
    // if only the progress bar is absent, id is R.id.progress and the resource name ends in
    // id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
