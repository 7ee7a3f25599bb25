/*
 * Declares the typed view fields and the handler variable for the signup layout, and leaves the
 * binding work to a subclass that implements setHandler. Fifteen views are handed in through the
 * constructor and kept in final fields: the TextInputLayout wrappers with their edit texts, the
 * header and form containers, and the signup controls. The static inflate and bind methods all
 * reach ViewDataBinding with R.layout.fragment_signup_layout, which builds the concrete binding
 * for that layout.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.activity.LoginRegisterActivity;
import com.zalvovan.emanthusapp.utils.JobRabbitEditText;
import com.zalvovan.emanthusapp.utils.JobRabbitTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSignupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final JobRabbitTextView bnSignup;

  @NonNull
  public final JobRabbitEditText inputDob;

  @NonNull
  public final JobRabbitEditText inputEmail;

  @NonNull
  public final TextInputLayout inputLayoutDob;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputLayout inputLayoutPhone;

  @NonNull
  public final JobRabbitEditText inputName;

  @NonNull
  public final JobRabbitEditText inputPassword;

  @NonNull
  public final JobRabbitEditText inputPhone;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView textContinue;

  @NonNull
  public final ImageView tvGoogleSignup;

  /**
   * Marked Bindable so notifyPropertyChanged with BR.handler can signal changes to it. It stays
   * null until setHandler is called.
   */
  @Bindable
  protected LoginRegisterActivity mHandler;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * arrive in field order, already cast by the subclass.
   */
  protected FragmentSignupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JobRabbitTextView bnSignup, JobRabbitEditText inputDob, JobRabbitEditText inputEmail,
      TextInputLayout inputLayoutDob, TextInputLayout inputLayoutEmail,
      TextInputLayout inputLayoutName, TextInputLayout inputLayoutPassword,
      TextInputLayout inputLayoutPhone, JobRabbitEditText inputName,
      JobRabbitEditText inputPassword, JobRabbitEditText inputPhone, LinearLayout layoutForm,
      LinearLayout layoutHeader, TextView textContinue, ImageView tvGoogleSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnSignup = bnSignup;
    this.inputDob = inputDob;
    this.inputEmail = inputEmail;
    this.inputLayoutDob = inputLayoutDob;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutPhone = inputLayoutPhone;
    this.inputName = inputName;
    this.inputPassword = inputPassword;
    this.inputPhone = inputPhone;
    this.layoutForm = layoutForm;
    this.layoutHeader = layoutHeader;
    this.textContinue = textContinue;
    this.tvGoogleSignup = tvGoogleSignup;
  }

  public abstract void setHandler(@Nullable LoginRegisterActivity handler);

  /**
   * Returns whatever setHandler last stored, or null before any call.
   */
  @Nullable
  public LoginRegisterActivity getHandler() {
    return mHandler;
  }

  /**
   * Uses DataBindingUtil's default component; root and attachToRoot have their usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static FragmentSignupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupLayoutBinding>inflateInternal(inflater, R.layout.fragment_signup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the root carries no container LayoutParams.
   */
  @NonNull
  @Deprecated
  public static FragmentSignupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupLayoutBinding>inflateInternal(inflater, R.layout.fragment_signup_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated rather than inflating one, and the cast assumes the view
   * came from fragment_signup_layout.
   */
  public static FragmentSignupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignupLayoutBinding)bind(component, view, R.layout.fragment_signup_layout);
  }
}
