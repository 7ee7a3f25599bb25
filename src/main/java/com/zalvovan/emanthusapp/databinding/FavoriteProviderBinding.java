/*
 * Binds the favorite_provider layout, whose root is a CardView. inflate creates the tree and may
 * add it to a parent, then bind looks up five descendants by id. bind reuses the root itself for
 * providerCard and builds the binding through the private constructor. The first id not found
 * stops bind with a NullPointerException naming it.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aurelhubert.simpleratingbar.SimpleRatingBar;
import com.zalvovan.emanthusapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FavoriteProviderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView favOrNot;

  /**
   * Refers to the same object as rootView and getRoot. The card is the layout root, so it is
   * filled from the root rather than by a child lookup.
   */
  @NonNull
  public final CardView providerCard;

  @NonNull
  public final TextView providerName;

  @NonNull
  public final CircleImageView providerPicture;

  @NonNull
  public final SimpleRatingBar rating;

  private FavoriteProviderBinding(@NonNull CardView rootView, @NonNull LinearLayout content,
      @NonNull ImageView favOrNot, @NonNull CardView providerCard, @NonNull TextView providerName,
      @NonNull CircleImageView providerPicture, @NonNull SimpleRatingBar rating) {
    this.rootView = rootView;
    this.content = content;
    this.favOrNot = favOrNot;
    this.providerCard = providerCard;
    this.providerName = providerName;
    this.providerPicture = providerPicture;
    this.rating = rating;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the card itself; attachment, if requested,
    // happens through addView and then requires a non-null parent.
    View root = inflater.inflate(R.layout.favorite_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteProviderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id keeps the one in progress. If both favOrNot and rating
    // are absent, only favOrNot is reported.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.favOrNot;
      ImageView favOrNot = ViewBindings.findChildViewById(rootView, id);
      if (favOrNot == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root card cannot be found that way.
      // It is cast directly instead, with no id set and no null check, and a root of another class
      // throws ClassCastException here.
      CardView providerCard = (CardView) rootView;

      id = R.id.providerName;
      TextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      id = R.id.providerPicture;
      CircleImageView providerPicture = ViewBindings.findChildViewById(rootView, id);
      if (providerPicture == null) {
        break missingId;
      }

      id = R.id.rating;
      SimpleRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and providerCard end up holding
      // the same reference.
      return new FavoriteProviderBinding((CardView) rootView, content, favOrNot, providerCard,
          providerName, providerPicture, rating);
    }
    // Reached only by a break. It names the missing view with a readable package:id/entry string
    // instead of the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
