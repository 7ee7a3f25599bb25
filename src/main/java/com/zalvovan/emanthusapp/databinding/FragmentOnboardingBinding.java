/*
 * Base binding for the fragment_onboarding layout: it holds the arrow, the welcome image and the
 * button and title layouts as final fields fixed at construction, plus a bindable
 * OnboardingFragment handler that only a subclass's setHandler assigns. Every static inflate and
 * bind overload ends in a ViewDataBinding helper given R.layout.fragment_onboarding, and the
 * overloads without a component pass DataBindingUtil's default component.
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
import com.zalvovan.emanthusapp.activity.ui.main.OnboardingFragment;

/**
 * Base class for the onboarding layout binding. It exposes four views and an OnboardingFragment
 * handler; subclasses supply setHandler and the binding pass.
 */
public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowAvd;

  @NonNull
  public final ImageView imageWelcome;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutTitle;

  @Bindable
  protected OnboardingFragment mHandler;

  /**
   * Subclasses must pass the views in this order; the two ImageViews and the two LinearLayouts
   * share types, so a swap compiles but binds the wrong view.
   */
  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowAvd, ImageView imageWelcome, LinearLayout layoutButton,
      LinearLayout layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowAvd = arrowAvd;
    this.imageWelcome = imageWelcome;
    this.layoutButton = layoutButton;
    this.layoutTitle = layoutTitle;
  }

  public abstract void setHandler(@Nullable OnboardingFragment handler);

  @Nullable
  public OnboardingFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false gives the root the parent's layout params without adding it
    // to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  /**
   * The view must be the root of fragment_onboarding.
   */
  public static FragmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is not a
    // FragmentOnboardingBinding.
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
