/*
 * Binds the activity_provider_gallery layout: a RelativeLayout root holding a RecyclerView, two
 * LinearLayouts and a TextView. inflate builds the tree and calls bind. bind resolves the four
 * children by id in declaration order, fails on the first one absent, and otherwise returns a
 * holder with a final reference to each.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;

public final class ActivityProviderGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView gridGallery;

  @NonNull
  public final LinearLayout loadingImages;

  @NonNull
  public final LinearLayout noImages;

  /**
   * Found by searching from the root, not from inside noImages, so the lookup succeeds wherever
   * this view sits below the root.
   */
  @NonNull
  public final TextView noImagesText;

  private ActivityProviderGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView gridGallery, @NonNull LinearLayout loadingImages,
      @NonNull LinearLayout noImages, @NonNull TextView noImagesText) {
    this.rootView = rootView;
    this.gridGallery = gridGallery;
    this.loadingImages = loadingImages;
    this.noImages = noImages;
    this.noImagesText = noImagesText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProviderGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProviderGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added with addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_provider_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProviderGalleryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so on a break it names the view that was missing. If both
    // loadingImages and noImagesText are absent, the break at loadingImages happens first and only
    // that id appears in the message.
    missingId: {
      id = R.id.gridGallery;
      RecyclerView gridGallery = ViewBindings.findChildViewById(rootView, id);
      if (gridGallery == null) {
        break missingId;
      }

      id = R.id.loadingImages;
      LinearLayout loadingImages = ViewBindings.findChildViewById(rootView, id);
      if (loadingImages == null) {
        break missingId;
      }

      id = R.id.noImages;
      LinearLayout noImages = ViewBindings.findChildViewById(rootView, id);
      if (noImages == null) {
        break missingId;
      }

      id = R.id.noImagesText;
      TextView noImagesText = ViewBindings.findChildViewById(rootView, id);
      if (noImagesText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. A root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ActivityProviderGalleryBinding((RelativeLayout) rootView, gridGallery,
          loadingImages, noImages, noImagesText);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
