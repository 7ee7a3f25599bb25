/*
 * Binds the navigation_drawer_layout layout to a holder with a LinearLayout root plus a nested
 * LinearLayout, a CircleImageView, a RecyclerView and two text views. inflate produces the tree
 * and defers to bind. bind looks the five views up in declaration order and throws with the
 * resource name of the first one missing. Once built, the holder's fields are final and non-null,
 * so callers can fill the list, picture and texts without further lookups.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavigationDrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * drawerLayout is a separate view from rootView. bind finds it with findChildViewById, which
   * searches below the root, so this ID must sit on a descendant, not on the root element itself.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final RecyclerView rvDrawer;

  /**
   * tvUserEmailId and tvUserName share a type and sit next to each other in the constructor, so
   * their order in the call from bind must match.
   */
  @NonNull
  public final JobRabbitTextView tvUserEmailId;

  @NonNull
  public final JobRabbitTextView tvUserName;

  private NavigationDrawerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawerLayout, @NonNull CircleImageView ivProfile,
      @NonNull RecyclerView rvDrawer, @NonNull JobRabbitTextView tvUserEmailId,
      @NonNull JobRabbitTextView tvUserName) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivProfile = ivProfile;
    this.rvDrawer = rvDrawer;
    this.tvUserEmailId = tvUserEmailId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.navigation_drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerLayoutBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    // If drawer_layout, iv_profile and rv_drawer are found but tv_user_emailId is not, id was last
    // set to that ID, so the message names it and tv_user_name is never searched.
    missingId: {
      id = R.id.drawer_layout;
      LinearLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.rv_drawer;
      RecyclerView rvDrawer = ViewBindings.findChildViewById(rootView, id);
      if (rvDrawer == null) {
        break missingId;
      }

      id = R.id.tv_user_emailId;
      JobRabbitTextView tvUserEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmailId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      JobRabbitTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so the layout's top element must be one or
      // ClassCastException follows.
      return new NavigationDrawerLayoutBinding((LinearLayout) rootView, drawerLayout, ivProfile,
          rvDrawer, tvUserEmailId, tvUserName);
    }
    // getResourceName throws Resources.NotFoundException rather than returning when the ID is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
