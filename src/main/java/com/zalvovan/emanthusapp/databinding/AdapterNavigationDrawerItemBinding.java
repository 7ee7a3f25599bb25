/*
 * Binds the adapter_navigation_drawer_item layout: a RelativeLayout root with an icon ImageView
 * and a title text view. inflate builds the view and passes it to bind. bind looks up both
 * children by id and constructs the binding only when both exist.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitTextView;

public final class AdapterNavigationDrawerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDrawwerIcon;

  @NonNull
  public final JobRabbitTextView tvDrawerTitle;

  /**
   * Private, so instances come only from bind with both views already found.
   */
  private AdapterNavigationDrawerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDrawwerIcon, @NonNull JobRabbitTextView tvDrawerTitle) {
    this.rootView = rootView;
    this.ivDrawwerIcon = ivDrawwerIcon;
    this.tvDrawerTitle = tvDrawerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNavigationDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNavigationDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be taken from it. Attaching happens
    // explicitly afterwards, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_navigation_drawer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNavigationDrawerItemBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the title, so if both are missing the error names
    // iv_drawwer_icon.
    missingId: {
      id = R.id.iv_drawwer_icon;
      ImageView ivDrawwerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawwerIcon == null) {
        break missingId;
      }

      id = R.id.tv_drawer_title;
      JobRabbitTextView tvDrawerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new AdapterNavigationDrawerItemBinding((RelativeLayout) rootView, ivDrawwerIcon,
          tvDrawerTitle);
    }
    // The exception message is built from the failing id's resource name, so it identifies which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
