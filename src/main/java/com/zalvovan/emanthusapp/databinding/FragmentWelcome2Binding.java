/*
 * Base binding for the fragment_welcome2 layout, exposing only a bindable WelcomeFragment2 handler
 * that a subclass's setHandler assigns. Every static inflate and bind overload ends in a
 * ViewDataBinding helper given R.layout.fragment_welcome2, and the overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.fragment.WelcomeFragment2;

/**
 * Base class for the second welcome page binding. The layout has no views with ids, so only the
 * WelcomeFragment2 handler is exposed.
 */
public abstract class FragmentWelcome2Binding extends ViewDataBinding {
  @Bindable
  protected WelcomeFragment2 mHandler;

  protected FragmentWelcome2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable WelcomeFragment2 handler);

  @Nullable
  public WelcomeFragment2 getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentWelcome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false gives the root the parent's layout params without adding it
    // to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWelcome2Binding>inflateInternal(inflater, R.layout.fragment_welcome2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcome2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentWelcome2Binding>inflateInternal(inflater, R.layout.fragment_welcome2, null, false, component);
  }

  /**
   * The view must be the root of fragment_welcome2.
   */
  public static FragmentWelcome2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcome2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is not a
    // FragmentWelcome2Binding.
    return (FragmentWelcome2Binding)bind(component, view, R.layout.fragment_welcome2);
  }
}
