/*
 * Binds one card row layout: a LinearLayout root holding a card type image, a radio button and the
 * card number text. inflate loads R.layout.adapter_added_card_item_layout and passes the root to
 * bind. bind resolves the three ids in the order image, radio button, number, and the first
 * missing one is named in the NullPointerException it throws.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitBoldTextView;

public final class AdapterAddedCardItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCardType;

  /**
   * Each binding holds its own RadioButton, and nothing in this class links the buttons of
   * different bindings, so any checking across rows is left to the caller.
   */
  @NonNull
  public final RadioButton rbCardDetails;

  @NonNull
  public final JobRabbitBoldTextView tvCardNumber;

  private AdapterAddedCardItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCardType, @NonNull RadioButton rbCardDetails,
      @NonNull JobRabbitBoldTextView tvCardNumber) {
    this.rootView = rootView;
    this.ivCardType = ivCardType;
    this.rbCardDetails = rbCardDetails;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddedCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddedCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only gives the root its layout params;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_added_card_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddedCardItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it names the view that was not found, and
    // the lookups after it are skipped.
    missingId: {
      id = R.id.iv_card_type;
      ImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

      id = R.id.rb_card_details;
      RadioButton rbCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (rbCardDetails == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      JobRabbitBoldTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      // The root is cast only after all three views are found, so a missing view is reported
      // before any ClassCastException from a root that is not a LinearLayout.
      return new AdapterAddedCardItemLayoutBinding((LinearLayout) rootView, ivCardType,
          rbCardDetails, tvCardNumber);
    }
    // Example: a row without rb_card_details but with iv_card_type leaves id at
    // R.id.rb_card_details, whose full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
