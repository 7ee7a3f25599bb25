/*
 * Binds dialog_distance_search, a LinearLayout root holding a JobRabbitEditText, an ImageView and
 * a ListView. The inflate overloads build the tree and call bind, which looks up auto_search,
 * iv_back and lv_search in that order. It creates the binding only when all three exist, and any
 * missing one stops the process with an exception naming it.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitEditText;

public final class DialogDistanceSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JobRabbitEditText autoSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ListView lvSearch;

  private DialogDistanceSearchBinding(@NonNull LinearLayout rootView,
      @NonNull JobRabbitEditText autoSearch, @NonNull ImageView ivBack,
      @NonNull ListView lvSearch) {
    this.rootView = rootView;
    this.autoSearch = autoSearch;
    this.ivBack = ivBack;
    this.lvSearch = lvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDistanceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_ attributes are not turned into layout params, so
    // sizes from the layout file may not apply until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDistanceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_distance_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDistanceSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.auto_search;
      // The view is cast to JobRabbitEditText on assignment, so a view of another class with this
      // id fails with ClassCastException instead of returning null.
      JobRabbitEditText autoSearch = ViewBindings.findChildViewById(rootView, id);
      if (autoSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lv_search;
      ListView lvSearch = ViewBindings.findChildViewById(rootView, id);
      if (lvSearch == null) {
        break missingId;
      }

      // Children are passed in the same order as the constructor parameters, and all are non-null
      // at this point.
      return new DialogDistanceSearchBinding((LinearLayout) rootView, autoSearch, ivBack,
          lvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
