/*
 * Binds the splash layout: a RelativeLayout root holding one image view, exposed as
 * splashAnimationLayout. inflate loads R.layout.activity_splash, and bind looks up that single id.
 * If it is absent, bind throws a NullPointerException carrying the id's resource name.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView splashAnimationLayout;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView splashAnimationLayout) {
    this.rootView = rootView;
    this.splashAnimationLayout = splashAnimationLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, because attachToRoot is false; the explicit addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.splashAnimationLayout;
      ImageView splashAnimationLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashAnimationLayout == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing image is reported before a wrong root type
      // would raise ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, splashAnimationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
