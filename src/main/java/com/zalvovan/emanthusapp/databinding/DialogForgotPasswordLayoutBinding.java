/*
 * Binds dialog_forgot_password_layout, a RelativeLayout root with an ImageView, a Button, a
 * JobRabbitEditText, a Material TextInputLayout, a LinearLayout and a JobRabbitTextView. inflate
 * creates the hierarchy and hands it to bind. bind resolves the six ids in order and builds the
 * binding from them through the private constructor, so callers can only obtain an instance whose
 * fields are all set. When a lookup fails, bind stops there and throws with that id's resource
 * name.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitEditText;
import com.zalvovan.emanthusapp.utils.JobRabbitTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogForgotPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBackPassword;

  @NonNull
  public final Button btnReset;

  /**
   * Held separately from inputLoginEmail. The binding does not check that this text field sits
   * inside that TextInputLayout.
   */
  @NonNull
  public final JobRabbitEditText etForgotEmailId;

  @NonNull
  public final TextInputLayout inputLoginEmail;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final JobRabbitTextView toolbarPass;

  private DialogForgotPasswordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBackPassword, @NonNull Button btnReset,
      @NonNull JobRabbitEditText etForgotEmailId, @NonNull TextInputLayout inputLoginEmail,
      @NonNull LinearLayout layoutHeader, @NonNull JobRabbitTextView toolbarPass) {
    this.rootView = rootView;
    this.btnBackPassword = btnBackPassword;
    this.btnReset = btnReset;
    this.etForgotEmailId = etForgotEmailId;
    this.inputLoginEmail = inputLoginEmail;
    this.layoutHeader = layoutHeader;
    this.toolbarPass = toolbarPass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here by hand rather than passed to the inflater, so the value
    // returned is always the inflated root and bind sees the layout's own top view.
    View root = inflater.inflate(R.layout.dialog_forgot_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgotPasswordLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back_password;
      ImageView btnBackPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnBackPassword == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et_forgot_emailId;
      JobRabbitEditText etForgotEmailId = ViewBindings.findChildViewById(rootView, id);
      if (etForgotEmailId == null) {
        break missingId;
      }

      // If input_login_email is absent, the three earlier lookups succeed, id stays at
      // input_login_email, and layout_header and toolbar_pass are never searched.
      id = R.id.input_login_email;
      TextInputLayout inputLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLoginEmail == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.toolbar_pass;
      JobRabbitTextView toolbarPass = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPass == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout, and any other type
      // throws ClassCastException.
      return new DialogForgotPasswordLayoutBinding((RelativeLayout) rootView, btnBackPassword,
          btnReset, etForgotEmailId, inputLoginEmail, layoutHeader, toolbarPass);
    }
    // getResourceName itself throws Resources.NotFoundException if the id is not known to
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
