/*
 * Binds the banner layout: a RelativeLayout root holding an image and a bold text view. inflate
 * loads R.layout.adapter_banner_images and hands the root to bind. bind finds the two children in
 * order and builds the binding, or throws a NullPointerException naming the first id it could not
 * find.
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
import com.zalvovan.emanthusapp.utils.JobRabbitBoldTextView;

public final class AdapterBannerImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAboutBanner;

  @NonNull
  public final JobRabbitBoldTextView tvBannerText;

  private AdapterBannerImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAboutBanner, @NonNull JobRabbitBoldTextView tvBannerText) {
    this.rootView = rootView;
    this.ivAboutBanner = ivAboutBanner;
    this.tvBannerText = tvBannerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBannerImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBannerImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies the root's layout params, since attachToRoot is false;
    // attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_banner_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBannerImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The image lookup runs first, so when both views are missing, only iv_about_banner is named
    // in the error.
    missingId: {
      id = R.id.iv_about_banner;
      ImageView ivAboutBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutBanner == null) {
        break missingId;
      }

      id = R.id.tv_bannerText;
      JobRabbitBoldTextView tvBannerText = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerText == null) {
        break missingId;
      }

      // The cast happens after both lookups, so a wrong root type surfaces as ClassCastException
      // only once both children exist.
      return new AdapterBannerImagesBinding((RelativeLayout) rootView, ivAboutBanner, tvBannerText);
    }
    // Example: if iv_about_banner is found but tv_bannerText is not, id holds R.id.tv_bannerText
    // and getResourceName gives its package:id/tv_bannerText name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
