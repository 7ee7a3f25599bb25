/*
 * Holds the start-up layout's welcome image and its title and button containers, plus a
 * StartUpFragment handler that a subclass's setHandler stores. The constructor only records the
 * views it is given. The static inflate and bind methods route through ViewDataBinding with
 * R.layout.fragment_start_up, using DataBindingUtil's default component when none is passed.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.fragment.StartUpFragment;

public abstract class FragmentStartUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageWelcome;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Null until setHandler runs, and getHandler returns it unchanged.
   */
  @Bindable
  protected StartUpFragment mHandler;

  /**
   * The three views arrive already found and cast by the subclass, and _localFieldCount goes
   * straight to the base class.
   */
  protected FragmentStartUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageWelcome, LinearLayout layoutButton, LinearLayout layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageWelcome = imageWelcome;
    this.layoutButton = layoutButton;
    this.layoutTitle = layoutTitle;
  }

  public abstract void setHandler(@Nullable StartUpFragment handler);

  @Nullable
  public StartUpFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentStartUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStartUpBinding>inflateInternal(inflater, R.layout.fragment_start_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given container LayoutParams.
   */
  @NonNull
  @Deprecated
  public static FragmentStartUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStartUpBinding>inflateInternal(inflater, R.layout.fragment_start_up, null, false, component);
  }

  public static FragmentStartUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly, and the cast assumes the view's layout is fragment_start_up.
   */
  @Deprecated
  public static FragmentStartUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStartUpBinding)bind(component, view, R.layout.fragment_start_up);
  }
}
