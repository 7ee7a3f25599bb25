/*
 * Binds the adapter_category_item_layout layout, whose LinearLayout root holds a CardView, an
 * ImageView and a text view for the category type. inflate creates the views and passes them to
 * bind. bind looks up the three children by id and builds the binding only when all of them are
 * present, otherwise it throws.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitTextView;

public final class AdapterCategoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvFront;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final JobRabbitTextView tvCategoryType;

  /**
   * Reached only from bind, after all three lookups have returned views.
   */
  private AdapterCategoryItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvFront, @NonNull ImageView ivCategory,
      @NonNull JobRabbitTextView tvCategoryType) {
    this.rootView = rootView;
    this.cvFront = cvFront;
    this.ivCategory = ivCategory;
    this.tvCategoryType = tvCategoryType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params but not attached. It is added
    // below only when asked, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_category_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCategoryItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order cv_front, iv_category, tv_category_type. If both the card and the
    // image are absent, the error reports cv_front, because the block is left at the first
    // failure.
    missingId: {
      id = R.id.cv_front;
      CardView cvFront = ViewBindings.findChildViewById(rootView, id);
      if (cvFront == null) {
        break missingId;
      }

      id = R.id.iv_category;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tv_category_type;
      JobRabbitTextView tvCategoryType = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryType == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AdapterCategoryItemLayoutBinding((LinearLayout) rootView, cvFront, ivCategory,
          tvCategoryType);
    }
    // The id that failed becomes its resource name for the exception message, turning a missing
    // view into a NullPointerException that names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
