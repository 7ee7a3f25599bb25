/*
 * Binds dialog_add_card, whose FrameLayout root holds a Button, a CardView, a Stripe
 * CardInputWidget and an ImageButton. inflate creates the view tree and passes it to bind. bind
 * finds the four children by id in order, stops at the first one that is absent, and otherwise
 * builds the binding through the private constructor.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.stripe.android.view.CardInputWidget;

public final class DialogAddCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addCard;

  @NonNull
  public final CardView card;

  /**
   * The Stripe card entry widget. The binding only holds the reference and reads nothing from it.
   */
  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final ImageButton close;

  private DialogAddCardBinding(@NonNull FrameLayout rootView, @NonNull Button addCard,
      @NonNull CardView card, @NonNull CardInputWidget cardInputWidget,
      @NonNull ImageButton close) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.card = card;
    this.cardInputWidget = cardInputWidget;
    this.close = close;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_card, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addCard;
      Button addCard = ViewBindings.findChildViewById(rootView, id);
      if (addCard == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_input_widget;
      // The lookup returns a single match, so if the layout repeats card_input_widget, only one of
      // those views is bound.
      CardInputWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded, so no field of the new instance is null.
      return new DialogAddCardBinding((FrameLayout) rootView, addCard, card, cardInputWidget,
          close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
