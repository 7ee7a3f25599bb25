/*
 * Gives typed access to the three switches in the dialog_notifications layout. inflate builds the
 * view tree from that layout and passes its root to bind. bind finds each switch by ID and hands
 * them, with the root, to the private constructor. The object keeps no other state: callers read
 * the switches through the public fields and show getRoot().
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;

public final class DialogNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat emailNotification;

  @NonNull
  public final SwitchCompat pushNotification;

  @NonNull
  public final SwitchCompat smsNotification;

  private DialogNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat emailNotification, @NonNull SwitchCompat pushNotification,
      @NonNull SwitchCompat smsNotification) {
    this.rootView = rootView;
    this.emailNotification = emailNotification;
    this.pushNotification = pushNotification;
    this.smsNotification = smsNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; with attachToRoot false the call returns
    // the layout's own root, which bind needs. Attaching is then done by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break leaves it naming the first switch not found.
    // For example, if emailNotification is found but pushNotification is not, the message names
    // pushNotification.
    missingId: {
      id = R.id.emailNotification;
      SwitchCompat emailNotification = ViewBindings.findChildViewById(rootView, id);
      if (emailNotification == null) {
        break missingId;
      }

      id = R.id.pushNotification;
      SwitchCompat pushNotification = ViewBindings.findChildViewById(rootView, id);
      if (pushNotification == null) {
        break missingId;
      }

      id = R.id.smsNotification;
      SwitchCompat smsNotification = ViewBindings.findChildViewById(rootView, id);
      if (smsNotification == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new DialogNotificationsBinding((LinearLayout) rootView, emailNotification,
          pushNotification, smsNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
