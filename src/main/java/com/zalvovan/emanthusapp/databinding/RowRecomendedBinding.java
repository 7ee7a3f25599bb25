/*
 * Abstract data-binding base for row_recomended that exposes displayPic and tvTitle. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * row_recomended layout id, filling in DataBindingUtil's default component when the caller gives
 * none.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvovan.emanthusapp.R;

/**
 * Data-binding base for row_recomended; the concrete subclass is chosen by the data-binding
 * runtime from the layout id, and it passes both views to this constructor.
 */
public abstract class RowRecomendedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView displayPic;

  @NonNull
  public final TextView tvTitle;

  protected RowRecomendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView displayPic, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayPic = displayPic;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowRecomendedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowRecomendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies LayoutParams, and attachToRoot decides whether the row is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecomendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRecomendedBinding>inflateInternal(inflater, R.layout.row_recomended, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowRecomendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowRecomendedBinding>inflateInternal(inflater, R.layout.row_recomended, null, false, component);
  }

  public static RowRecomendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRecomendedBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind(Object, View, int) returns the base ViewDataBinding type, hence
    // the downcast.
    return (RowRecomendedBinding)bind(component, view, R.layout.row_recomended);
  }
}
