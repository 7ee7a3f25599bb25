/*
 * Binds fragemnt_search_layout: an EditText, an ImageView, a ListView and a FrameLayout under a
 * LinearLayout root. inflate builds the tree and optionally attaches it, bind resolves the four
 * views in order, and the private constructor stores them. A missing id ends bind with a
 * NullPointerException that names it.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;

public final class FragemntSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText autoSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ListView lvSearch;

  @NonNull
  public final FrameLayout noData;

  private FragemntSearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText autoSearch,
      @NonNull ImageView ivBack, @NonNull ListView lvSearch, @NonNull FrameLayout noData) {
    this.rootView = rootView;
    this.autoSearch = autoSearch;
    this.ivBack = ivBack;
    this.lvSearch = lvSearch;
    this.noData = noData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragemntSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragemntSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragemnt_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragemntSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before searching, so a break leaves id naming the first absent view.
    // auto_search is checked first and no_data last.
    missingId: {
      id = R.id.auto_search;
      EditText autoSearch = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.no_data;
      FrameLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      // All four children were found. A root that is not a LinearLayout still fails here with
      // ClassCastException.
      return new FragemntSearchLayoutBinding((LinearLayout) rootView, autoSearch, ivBack, lvSearch,
          noData);
    }
    // getResourceName gives the package:id/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
