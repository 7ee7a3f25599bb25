/*
 * Inflates the login and register layout and exposes its RelativeLayout root, a FrameLayout, an
 * ImageView, a Toolbar and a bold header text view as typed final fields. The inflate overloads
 * produce the view tree and hand its root to bind, which checks the four children by id in order
 * before calling the private constructor. A binding only exists when all of them are present.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitBoldTextView;

public final class ActivityLoginRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as the root, since bind casts the root view instead of searching for it.
   */
  @NonNull
  public final RelativeLayout activityLoginRegister;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar tbLoginRegister;

  @NonNull
  public final JobRabbitBoldTextView toolbarHeader;

  private ActivityLoginRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLoginRegister, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivBack, @NonNull Toolbar tbLoginRegister,
      @NonNull JobRabbitBoldTextView toolbarHeader) {
    this.rootView = rootView;
    this.activityLoginRegister = activityLoginRegister;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.tbLoginRegister = tbLoginRegister;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root, since inflate with true returns the parent;
    // parent, if given, only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_login_register, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRegisterBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its id below.
    int id;
    missingId: {
      // Fails with ClassCastException right away if the root is not a RelativeLayout.
      RelativeLayout activityLoginRegister = (RelativeLayout) rootView;

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tb_login_register;
      Toolbar tbLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (tbLoginRegister == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      JobRabbitBoldTextView toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      // All four lookups succeeded, so the non-null fields hold.
      return new ActivityLoginRegisterBinding((RelativeLayout) rootView, activityLoginRegister,
          flContainer, ivBack, tbLoginRegister, toolbarHeader);
    }
    // If fl_container and iv_back are found but tb_login_register is not, id still equals
    // R.id.tb_login_register, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
