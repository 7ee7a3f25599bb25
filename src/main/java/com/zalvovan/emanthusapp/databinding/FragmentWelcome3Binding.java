/*
 * Base binding for the fragment_welcome3 layout, exposing the arrow_avd2 image as a final field
 * and a bindable WelcomeFragment3 handler that a subclass's setHandler assigns. Every static
 * inflate and bind overload ends in a ViewDataBinding helper given R.layout.fragment_welcome3, and
 * those without a component pass DataBindingUtil's default component.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.fragment.WelcomeFragment3;

/**
 * Base class for the last welcome page binding. It exposes the animated arrow and a
 * WelcomeFragment3 handler.
 */
public abstract class FragmentWelcome3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowAvd2;

  @Bindable
  protected WelcomeFragment3 mHandler;

  protected FragmentWelcome3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowAvd2) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fixed at construction; the subclass passes the view from its id-mapped slot.
    this.arrowAvd2 = arrowAvd2;
  }

  public abstract void setHandler(@Nullable WelcomeFragment3 handler);

  @Nullable
  public WelcomeFragment3 getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentWelcome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false gives the root the parent's layout params without adding it
    // to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWelcome3Binding>inflateInternal(inflater, R.layout.fragment_welcome3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcome3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWelcome3Binding>inflateInternal(inflater, R.layout.fragment_welcome3, null, false, component);
  }

  /**
   * The view must be the root of fragment_welcome3.
   */
  public static FragmentWelcome3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcome3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is not a
    // FragmentWelcome3Binding.
    return (FragmentWelcome3Binding)bind(component, view, R.layout.fragment_welcome3);
  }
}
