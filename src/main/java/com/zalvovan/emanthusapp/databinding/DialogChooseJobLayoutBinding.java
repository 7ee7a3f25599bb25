/*
 * Binds dialog_choose_job_layout, a LinearLayout root with two CheckBoxes and two
 * JobRabbitTextViews. Either inflate overload leads to bind, which resolves rb_later, rb_now,
 * tv_later and tv_now in that order. The first id it cannot find is reported in a thrown
 * exception, and only a full set of four views reaches the private constructor.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitTextView;

public final class DialogChooseJobLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two CheckBoxes are independent views, and nothing in this binding makes checking one clear
   * the other.
   */
  @NonNull
  public final CheckBox rbLater;

  @NonNull
  public final CheckBox rbNow;

  @NonNull
  public final JobRabbitTextView tvLater;

  @NonNull
  public final JobRabbitTextView tvNow;

  private DialogChooseJobLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox rbLater,
      @NonNull CheckBox rbNow, @NonNull JobRabbitTextView tvLater,
      @NonNull JobRabbitTextView tvNow) {
    this.rootView = rootView;
    this.rbLater = rbLater;
    this.rbNow = rbNow;
    this.tvLater = tvLater;
    this.tvNow = tvNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseJobLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseJobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match that
    // parent, while still returning the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_choose_job_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseJobLayoutBinding bind(@NonNull View rootView) {
    // Each step writes the id before searching, so the error path always knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.rb_later;
      CheckBox rbLater = ViewBindings.findChildViewById(rootView, id);
      if (rbLater == null) {
        break missingId;
      }

      id = R.id.rb_now;
      CheckBox rbNow = ViewBindings.findChildViewById(rootView, id);
      if (rbNow == null) {
        break missingId;
      }

      id = R.id.tv_later;
      JobRabbitTextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_now;
      JobRabbitTextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after all four
      // children were found.
      return new DialogChooseJobLayoutBinding((LinearLayout) rootView, rbLater, rbNow, tvLater,
          tvNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
