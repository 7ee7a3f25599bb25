/*
 * Holds typed references to the views of the activity_myprofile layout so callers reach them
 * without repeated lookups. A caller either uses one of the inflate overloads, which build the
 * view tree and pass its root to bind, or calls bind directly on a root that is already inflated.
 * bind resolves each of the nine child views by id and only then builds the immutable holder.
 * getRoot hands back the RelativeLayout that all nine were found under.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitBoldTextView;
import com.zalvovan.emanthusapp.utils.JobRabbitEditText;
import com.zalvovan.emanthusapp.utils.JobRabbitTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMyprofileBinding implements ViewBinding {
  /**
   * The cast in bind requires the inflated root to be a RelativeLayout; any other root type throws
   * ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBackProfile;

  @NonNull
  public final Button btnEditProfile;

  /**
   * Typed as JobRabbitTextView, unlike the three JobRabbitEditText profile fields, so the view
   * under et_profile_dob must be of that type or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final JobRabbitTextView etProfileDob;

  @NonNull
  public final JobRabbitEditText etProfileEmail;

  @NonNull
  public final JobRabbitEditText etProfileName;

  @NonNull
  public final JobRabbitEditText etProfilePhone;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final Toolbar tbProfile;

  @NonNull
  public final JobRabbitBoldTextView toolbarProfile;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityMyprofileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBackProfile,
      @NonNull Button btnEditProfile, @NonNull JobRabbitTextView etProfileDob,
      @NonNull JobRabbitEditText etProfileEmail, @NonNull JobRabbitEditText etProfileName,
      @NonNull JobRabbitEditText etProfilePhone, @NonNull CircleImageView ivProfile,
      @NonNull Toolbar tbProfile, @NonNull JobRabbitBoldTextView toolbarProfile) {
    this.rootView = rootView;
    this.btnBackProfile = btnBackProfile;
    this.btnEditProfile = btnEditProfile;
    this.etProfileDob = etProfileDob;
    this.etProfileEmail = etProfileEmail;
    this.etProfileName = etProfileName;
    this.etProfilePhone = etProfilePhone;
    this.ivProfile = ivProfile;
    this.tbProfile = tbProfile;
    this.toolbarProfile = toolbarProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyprofileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done with addView below, so bind always
    // receives the layout's own root. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_myprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyprofileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view. Lookups run in field order: with both btn_edit_profile and iv_profile absent, the
    // error names btn_edit_profile.
    missingId: {
      id = R.id.btn_back_profile;
      ImageView btnBackProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnBackProfile == null) {
        break missingId;
      }

      id = R.id.btn_edit_profile;
      Button btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.et_profile_dob;
      JobRabbitTextView etProfileDob = ViewBindings.findChildViewById(rootView, id);
      if (etProfileDob == null) {
        break missingId;
      }

      id = R.id.et_profile_email;
      JobRabbitEditText etProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (etProfileEmail == null) {
        break missingId;
      }

      id = R.id.et_profile_name;
      JobRabbitEditText etProfileName = ViewBindings.findChildViewById(rootView, id);
      if (etProfileName == null) {
        break missingId;
      }

      id = R.id.et_profile_phone;
      JobRabbitEditText etProfilePhone = ViewBindings.findChildViewById(rootView, id);
      if (etProfilePhone == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tb_profile;
      Toolbar tbProfile = ViewBindings.findChildViewById(rootView, id);
      if (tbProfile == null) {
        break missingId;
      }

      id = R.id.toolbar_profile;
      JobRabbitBoldTextView toolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfile == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ActivityMyprofileBinding((RelativeLayout) rootView, btnBackProfile, btnEditProfile,
          etProfileDob, etProfileEmail, etProfileName, etProfilePhone, ivProfile, tbProfile,
          toolbarProfile);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
