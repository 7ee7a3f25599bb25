/*
 * Holds the two id-bearing children of slider_placeholder, an ImageView and a plain View, under a
 * ConstraintLayout root. inflate inflates without attaching, adds the root to the parent if asked,
 * then calls bind. bind looks up imageView and then view4, and throws a NullPointerException
 * naming the first id that is absent.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;

public final class SliderPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as a plain View, so a view of any class under R.id.view4 satisfies the lookup.
   */
  @NonNull
  public final View view4;

  private SliderPlaceholderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull View view4) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than the parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.slider_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only if both lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new SliderPlaceholderBinding((ConstraintLayout) rootView, imageView, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
