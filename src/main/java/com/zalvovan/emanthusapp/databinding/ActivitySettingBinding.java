/*
 * Binds the settings layout, whose root is a LinearLayout, to one toolbar and five text views that
 * callers read as final fields. inflate loads R.layout.activity_setting, and bind looks up the six
 * child ids in order, constructing the binding only when each is found. The root has no public
 * field of its own; it is reachable only through getRoot.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitBoldTextView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JobRabbitBoldTextView changeLanguage;

  @NonNull
  public final JobRabbitBoldTextView changePassword;

  @NonNull
  public final JobRabbitBoldTextView help;

  @NonNull
  public final JobRabbitBoldTextView history;

  @NonNull
  public final JobRabbitBoldTextView notificationSettings;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull JobRabbitBoldTextView changeLanguage,
      @NonNull JobRabbitBoldTextView changePassword, @NonNull JobRabbitBoldTextView help,
      @NonNull JobRabbitBoldTextView history, @NonNull JobRabbitBoldTextView notificationSettings,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.changeLanguage = changeLanguage;
    this.changePassword = changePassword;
    this.help = help;
    this.history = history;
    this.notificationSettings = notificationSettings;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the root's layout params; with attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The root is cast to LinearLayout only at the return. A missing child is therefore reported
    // first, and a root of the wrong type fails only after all six children were found.
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, so none of these ids may sit on the root view.
      id = R.id.change_language;
      JobRabbitBoldTextView changeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguage == null) {
        break missingId;
      }

      id = R.id.changePassword;
      JobRabbitBoldTextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.help;
      JobRabbitBoldTextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.history;
      JobRabbitBoldTextView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.notification_settings;
      JobRabbitBoldTextView notificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettings == null) {
        break missingId;
      }

      // The children are searched in order, so if several views carry R.id.toolbar, the one under
      // the earliest child of the root is bound.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, changeLanguage, changePassword,
          help, history, notificationSettings, toolbar);
    }
    // Example: if change_language and changePassword exist but help does not, id holds R.id.help
    // here and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
