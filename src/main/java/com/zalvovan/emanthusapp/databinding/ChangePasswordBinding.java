/*
 * Binds the change_password layout, a RelativeLayout root holding an ImageView, a Button, three
 * EditText fields, a Toolbar and a JobRabbitBoldTextView, and exposes each as a final field. Both
 * inflate overloads lead into bind, which looks up the seven ids in a fixed order and hands them
 * to the private constructor. An instance therefore only exists once every view has been found. A
 * missing id ends bind with an exception naming that id rather than with a null field.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitBoldTextView;

public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBackPassword;

  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final EditText etConfirmPass;

  @NonNull
  public final EditText etNewPass;

  @NonNull
  public final EditText etOldPass;

  @NonNull
  public final Toolbar tbPassword;

  @NonNull
  public final JobRabbitBoldTextView toolbarPass;

  private ChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBackPassword, @NonNull Button btnChangePassword,
      @NonNull EditText etConfirmPass, @NonNull EditText etNewPass, @NonNull EditText etOldPass,
      @NonNull Toolbar tbPassword, @NonNull JobRabbitBoldTextView toolbarPass) {
    this.rootView = rootView;
    this.btnBackPassword = btnBackPassword;
    this.btnChangePassword = btnChangePassword;
    this.etConfirmPass = etConfirmPass;
    this.etNewPass = etNewPass;
    this.etOldPass = etOldPass;
    this.tbPassword = tbPassword;
    this.toolbarPass = toolbarPass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets layout params suited to it.
    // Attaching is done by hand below, so the value returned here is the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so after a break it names the first view that failed.
    // For example, if et_new_pass is absent, the lookups for btn_back_password,
    // btn_change_password and et_confirm_pass succeed, id is left at et_new_pass, and the message
    // ends with that resource's name in the form package:id/et_new_pass.
    int id;
    missingId: {
      id = R.id.btn_back_password;
      ImageView btnBackPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnBackPassword == null) {
        break missingId;
      }

      id = R.id.btn_change_password;
      Button btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.et_confirm_pass;
      EditText etConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPass == null) {
        break missingId;
      }

      id = R.id.et_new_pass;
      EditText etNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.et_old_pass;
      EditText etOldPass = ViewBindings.findChildViewById(rootView, id);
      if (etOldPass == null) {
        break missingId;
      }

      id = R.id.tb_password;
      Toolbar tbPassword = ViewBindings.findChildViewById(rootView, id);
      if (tbPassword == null) {
        break missingId;
      }

      id = R.id.toolbar_pass;
      JobRabbitBoldTextView toolbarPass = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPass == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // all seven children were found.
      return new ChangePasswordBinding((RelativeLayout) rootView, btnBackPassword,
          btnChangePassword, etConfirmPass, etNewPass, etOldPass, tbPassword, toolbarPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
