/*
 * Binds the dialog_waiting_screen layout. inflate creates the view tree, bind looks up the Lottie
 * animation view and the cancel button by id, and the private constructor stores them with the
 * RelativeLayout root. A missing child ends bind with a NullPointerException that names its id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitButton;

public final class DialogWaitingScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final JobRabbitButton bnWaitingCancel;

  private DialogWaitingScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull JobRabbitButton bnWaitingCancel) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bnWaitingCancel = bnWaitingCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root; parent only informs layout params. The
    // addView below attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_waiting_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitingScreenBinding bind(@NonNull View rootView) {
    int id;
    // id holds the most recent lookup, so after a break it names the first missing view.
    // animation_view is checked before bn_waiting_cancel.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bn_waiting_cancel;
      JobRabbitButton bnWaitingCancel = ViewBindings.findChildViewById(rootView, id);
      if (bnWaitingCancel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout, even
      // when both children were found.
      return new DialogWaitingScreenBinding((RelativeLayout) rootView, animationView,
          bnWaitingCancel);
    }
    // Converts the failing numeric id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
