/*
 * Binds the autocomplete_list_text layout, whose root is itself the single text view. No child
 * lookup is needed, so bind just casts the root and stores it twice: as the root and as tvPlace.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitTextView;

public final class AutocompleteListTextBinding implements ViewBinding {
  @NonNull
  private final JobRabbitTextView rootView;

  @NonNull
  public final JobRabbitTextView tvPlace;

  private AutocompleteListTextBinding(@NonNull JobRabbitTextView rootView,
      @NonNull JobRabbitTextView tvPlace) {
    this.rootView = rootView;
    this.tvPlace = tvPlace;
  }

  @Override
  @NonNull
  public JobRabbitTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteListTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteListTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params, then added by hand when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.autocomplete_list_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteListTextBinding bind(@NonNull View rootView) {
    // An explicit null check, because there are no child lookups that would otherwise fail on a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is cast to the text view class, so any other root type throws
    // ClassCastException here.
    JobRabbitTextView tvPlace = (JobRabbitTextView) rootView;

    // rootView and tvPlace refer to the same object.
    return new AutocompleteListTextBinding((JobRabbitTextView) rootView, tvPlace);
  }
}
