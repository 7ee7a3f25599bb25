/*
 * Binds the views of the login layout to typed fields so callers reach each view without their own
 * lookups. Both inflate overloads end in bind, which finds nine children of the root by id and
 * hands them, with the root cast to RelativeLayout, to the private constructor. All fields are
 * final and set once, so a binding either holds every view or is never built; a missing id ends in
 * a NullPointerException.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitEditText;
import com.zalvovan.emanthusapp.utils.JobRabbitTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JobRabbitTextView bnLogin;

  @NonNull
  public final JobRabbitEditText etEmail;

  @NonNull
  public final JobRabbitEditText etPassword;

  @NonNull
  public final TextInputLayout inputLoginEmail;

  @NonNull
  public final TextInputLayout inputLoginPassword;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView textContinue;

  @NonNull
  public final JobRabbitTextView tvForgotPassword;

  @NonNull
  public final ImageView tvGoogleLogin;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private FragmentLoginLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull JobRabbitTextView bnLogin, @NonNull JobRabbitEditText etEmail,
      @NonNull JobRabbitEditText etPassword, @NonNull TextInputLayout inputLoginEmail,
      @NonNull TextInputLayout inputLoginPassword, @NonNull LinearLayout layoutHeader,
      @NonNull TextView textContinue, @NonNull JobRabbitTextView tvForgotPassword,
      @NonNull ImageView tvGoogleLogin) {
    this.rootView = rootView;
    this.bnLogin = bnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.inputLoginEmail = inputLoginEmail;
    this.inputLoginPassword = inputLoginPassword;
    this.layoutHeader = layoutHeader;
    this.textContinue = textContinue;
    this.tvForgotPassword = tvForgotPassword;
    this.tvGoogleLogin = tvGoogleLogin;
  }

  /**
   * Returns the view given to bind, which is the inflated layout root when the binding came from
   * inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no LayoutParams from a
   * container.
   */
  @NonNull
  public static FragmentLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build LayoutParams for the root, and
   * attaching is done afterwards with addView. With attachToParent true the parent must be
   * non-null, since addView is then called on it.
   */
  @NonNull
  public static FragmentLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first absent id, so when both et_email and
   * tv_google_login are missing, only et_email is named in the error.
   */
  @NonNull
  public static FragmentLoginLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bn_login;
      JobRabbitTextView bnLogin = ViewBindings.findChildViewById(rootView, id);
      if (bnLogin == null) {
        break missingId;
      }

      id = R.id.et_email;
      JobRabbitEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      JobRabbitEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.input_login_email;
      TextInputLayout inputLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLoginEmail == null) {
        break missingId;
      }

      id = R.id.input_login_password;
      TextInputLayout inputLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLoginPassword == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.text_continue;
      TextView textContinue = ViewBindings.findChildViewById(rootView, id);
      if (textContinue == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      JobRabbitTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_google_login;
      ImageView tvGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleLogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new FragmentLoginLayoutBinding((RelativeLayout) rootView, bnLogin, etEmail, etPassword,
          inputLoginEmail, inputLoginPassword, layoutHeader, textContinue, tvForgotPassword,
          tvGoogleLogin);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
