/*
 * Wraps the view_card layout. The inflate methods create the layout's view tree and pass its root
 * to bind. bind looks up the delete button, the default radio button and the last4 text view by
 * ID, and keeps them in final fields alongside the root LinearLayout. Callers take the root from
 * getRoot to place it on screen, and reach the child views directly through the public fields. A
 * lookup that finds no view stops binding with a NullPointerException naming the missing ID.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;

public final class ViewCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final RadioButton isDefault;

  @NonNull
  public final TextView last4;

  private ViewCardBinding(@NonNull LinearLayout rootView, @NonNull ImageButton delete,
      @NonNull RadioButton isDefault, @NonNull TextView last4) {
    this.rootView = rootView;
    this.delete = delete;
    this.isDefault = isDefault;
    this.last4 = last4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params and the view
    // is added separately below when requested; bind therefore always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.view_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the ID that
    // failed, and the code after the block turns it into a resource name for the error message.
    // The order is delete, is_default, last4, so only the first missing view is reported.
    missingId: {
      id = R.id.delete;
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.is_default;
      RadioButton isDefault = ViewBindings.findChildViewById(rootView, id);
      if (isDefault == null) {
        break missingId;
      }

      id = R.id.last4;
      TextView last4 = ViewBindings.findChildViewById(rootView, id);
      if (last4 == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ViewCardBinding((LinearLayout) rootView, delete, isDefault, last4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
