/*
 * Abstract data-binding base for toolbar_light_arrow that exposes an ImageView, the Toolbar and a
 * bold text view. ToolbarLightArrowBindingImpl fills these fields and uses the inflated root
 * itself as tbHistory. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the toolbar_light_arrow layout id, and DataBindingUtil's default
 * component is used when none is passed.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitBoldTextView;

public abstract class ToolbarLightArrowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBackHis;

  /**
   * Refers to the layout's root view, not a child, because the Impl constructor passes bindings
   * slot 0 here.
   */
  @NonNull
  public final Toolbar tbHistory;

  @NonNull
  public final JobRabbitBoldTextView toolbarProfile;

  /**
   * The Impl constructor fills btnBackHis, tbHistory and toolbarProfile from bindings slots 2, 0
   * and 1 respectively, so this parameter order must stay in step with those casts.
   */
  protected ToolbarLightArrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBackHis, Toolbar tbHistory, JobRabbitBoldTextView toolbarProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackHis = btnBackHis;
    this.tbHistory = tbHistory;
    this.toolbarProfile = toolbarProfile;
  }

  @NonNull
  public static ToolbarLightArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarLightArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLightArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarLightArrowBinding>inflateInternal(inflater, R.layout.toolbar_light_arrow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarLightArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarLightArrowBinding>inflateInternal(inflater, R.layout.toolbar_light_arrow, null, false, component);
  }

  public static ToolbarLightArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLightArrowBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns ViewDataBinding, so this downcast relies on the runtime
    // mapping this layout id to a ToolbarLightArrowBinding subclass.
    return (ToolbarLightArrowBinding)bind(component, view, R.layout.toolbar_light_arrow);
  }
}
