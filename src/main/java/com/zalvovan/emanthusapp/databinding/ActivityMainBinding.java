/*
 * Inflates the activity_main layout and exposes its DrawerLayout root plus a bottom navigation
 * bar, three ImageViews, a FrameLayout, a Toolbar and a bold header as typed final fields. Either
 * inflate overload produces the tree and passes its root to bind. bind checks the children by id
 * and calls the private constructor only when none is missing. No state is held beyond these view
 * references.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitBoldTextView;
import com.etebarian.meowbottomnavigation.MeowBottomNavigation;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MeowBottomNavigation bottomNavigation;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final FrameLayout container;

  /**
   * Refers to the root itself; bind casts rather than searching, so this field equals getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Toolbar tbMain;

  @NonNull
  public final JobRabbitBoldTextView tvMainHeader;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull MeowBottomNavigation bottomNavigation, @NonNull ImageView btnBack,
      @NonNull ImageView btnHistory, @NonNull ImageView btnSearch, @NonNull FrameLayout container,
      @NonNull DrawerLayout drawerLayout, @NonNull Toolbar tbMain,
      @NonNull JobRabbitBoldTextView tvMainHeader) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnBack = btnBack;
    this.btnHistory = btnHistory;
    this.btnSearch = btnSearch;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.tbMain = tbMain;
    this.tvMainHeader = tvMainHeader;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned unattached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the DrawerLayout; with true, inflate would
    // return parent and bind would receive that instead.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.bottomNavigation;
      MeowBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_history;
      ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root that is not a DrawerLayout throws
      // ClassCastException only after the first five children are found; a child missing before
      // this point is reported first.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.tb_main;
      Toolbar tbMain = ViewBindings.findChildViewById(rootView, id);
      if (tbMain == null) {
        break missingId;
      }

      id = R.id.tv_main_header;
      JobRabbitBoldTextView tvMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMainHeader == null) {
        break missingId;
      }

      // Both rootView and drawerLayout get the same cast root.
      return new ActivityMainBinding((DrawerLayout) rootView, bottomNavigation, btnBack, btnHistory,
          btnSearch, container, drawerLayout, tbMain, tvMainHeader);
    }
    // For example, if bottomNavigation through container are all found but tb_main is not, id
    // holds R.id.tb_main and the message names it; tv_main_header is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
