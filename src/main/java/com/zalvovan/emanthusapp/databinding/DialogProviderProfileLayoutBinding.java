/*
 * Gives typed access to the thirteen child views of the dialog_provider_profile_layout layout.
 * These include a button, an image view, a rating bar, two floating action buttons, a round image,
 * a recycler view and six text views. Both inflate overloads build the tree and pass its root to
 * bind. bind resolves each child by ID in a fixed order and passes them, with the root, to the
 * private constructor. A missing child stops binding with an exception that names it. The holder
 * keeps only these references; ratings, text and click behaviour are set by callers through the
 * public fields.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aurelhubert.simpleratingbar.SimpleRatingBar;
import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitBoldTextView;
import com.zalvovan.emanthusapp.utils.JobRabbitButton;
import com.zalvovan.emanthusapp.utils.JobRabbitTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogProviderProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JobRabbitButton bnDialogRequest;

  @NonNull
  public final ImageView btnDialogBackJob;

  @NonNull
  public final SimpleRatingBar dialogRating;

  @NonNull
  public final FloatingActionButton fabDialogCall;

  @NonNull
  public final FloatingActionButton fabDialogMessage;

  @NonNull
  public final CircleImageView ivDialogProviderIcon;

  @NonNull
  public final RecyclerView rvRatings;

  @NonNull
  public final JobRabbitBoldTextView tbDialogHeaderJob;

  @NonNull
  public final JobRabbitTextView tvDialogProviderCharge;

  @NonNull
  public final JobRabbitBoldTextView tvDialogProviderName;

  @NonNull
  public final JobRabbitTextView tvNoratings;

  @NonNull
  public final JobRabbitTextView tvProviderDateTime;

  @NonNull
  public final JobRabbitBoldTextView tvRatingsHeader;

  /**
   * Private, so the only path to an instance is bind, and all fourteen arguments are then non-null
   * references from the same view tree.
   */
  private DialogProviderProfileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull JobRabbitButton bnDialogRequest, @NonNull ImageView btnDialogBackJob,
      @NonNull SimpleRatingBar dialogRating, @NonNull FloatingActionButton fabDialogCall,
      @NonNull FloatingActionButton fabDialogMessage, @NonNull CircleImageView ivDialogProviderIcon,
      @NonNull RecyclerView rvRatings, @NonNull JobRabbitBoldTextView tbDialogHeaderJob,
      @NonNull JobRabbitTextView tvDialogProviderCharge,
      @NonNull JobRabbitBoldTextView tvDialogProviderName, @NonNull JobRabbitTextView tvNoratings,
      @NonNull JobRabbitTextView tvProviderDateTime,
      @NonNull JobRabbitBoldTextView tvRatingsHeader) {
    this.rootView = rootView;
    this.bnDialogRequest = bnDialogRequest;
    this.btnDialogBackJob = btnDialogBackJob;
    this.dialogRating = dialogRating;
    this.fabDialogCall = fabDialogCall;
    this.fabDialogMessage = fabDialogMessage;
    this.ivDialogProviderIcon = ivDialogProviderIcon;
    this.rvRatings = rvRatings;
    this.tbDialogHeaderJob = tbDialogHeaderJob;
    this.tvDialogProviderCharge = tvDialogProviderCharge;
    this.tvDialogProviderName = tvDialogProviderName;
    this.tvNoratings = tvNoratings;
    this.tvProviderDateTime = tvProviderDateTime;
    this.tvRatingsHeader = tvRatingsHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProviderProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached result: no parent is used for layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProviderProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the layout's own LinearLayout rather than parent, which
    // bind requires. When attachToParent is true the root is added on the next line, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_provider_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the inflated root, whether or not it has just been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogProviderProfileLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every search and never after a failure. A break therefore leaves it
    // holding the ID of the first view not found. For example, if the first six lookups succeed
    // and rv_ratings is absent, the seventh assignment set id to R.id.rv_ratings, and that is what
    // the error reports. Views after the missing one are never searched.
    missingId: {
      id = R.id.bn_dialog_request;
      JobRabbitButton bnDialogRequest = ViewBindings.findChildViewById(rootView, id);
      if (bnDialogRequest == null) {
        break missingId;
      }

      id = R.id.btn_dialog_back_job;
      ImageView btnDialogBackJob = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogBackJob == null) {
        break missingId;
      }

      id = R.id.dialog_rating;
      // The rating bar comes from an external library class; the view at this ID must be that
      // exact type, or the assignment fails with ClassCastException instead of taking the
      // missing-ID path.
      SimpleRatingBar dialogRating = ViewBindings.findChildViewById(rootView, id);
      if (dialogRating == null) {
        break missingId;
      }

      id = R.id.fab_dialog_call;
      FloatingActionButton fabDialogCall = ViewBindings.findChildViewById(rootView, id);
      if (fabDialogCall == null) {
        break missingId;
      }

      id = R.id.fab_dialog_message;
      FloatingActionButton fabDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (fabDialogMessage == null) {
        break missingId;
      }

      id = R.id.iv_dialog_providerIcon;
      CircleImageView ivDialogProviderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogProviderIcon == null) {
        break missingId;
      }

      // Only located here; the list has no adapter until a caller attaches one.
      id = R.id.rv_ratings;
      RecyclerView rvRatings = ViewBindings.findChildViewById(rootView, id);
      if (rvRatings == null) {
        break missingId;
      }

      id = R.id.tb_dialog_header_job;
      JobRabbitBoldTextView tbDialogHeaderJob = ViewBindings.findChildViewById(rootView, id);
      if (tbDialogHeaderJob == null) {
        break missingId;
      }

      id = R.id.tv_dialog_provider_charge;
      JobRabbitTextView tvDialogProviderCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogProviderCharge == null) {
        break missingId;
      }

      id = R.id.tv_dialog_provider_name;
      JobRabbitBoldTextView tvDialogProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogProviderName == null) {
        break missingId;
      }

      id = R.id.tv_noratings;
      // Like every other lookup, this searches only below rootView, so the same ID in another
      // layout cannot be returned.
      JobRabbitTextView tvNoratings = ViewBindings.findChildViewById(rootView, id);
      if (tvNoratings == null) {
        break missingId;
      }

      id = R.id.tv_provider_date_time;
      JobRabbitTextView tvProviderDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderDateTime == null) {
        break missingId;
      }

      id = R.id.tv_ratings_header;
      JobRabbitBoldTextView tvRatingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingsHeader == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null. The cast requires the layout's
      // root to be a LinearLayout; any other root type throws ClassCastException here.
      return new DialogProviderProfileLayoutBinding((LinearLayout) rootView, bnDialogRequest,
          btnDialogBackJob, dialogRating, fabDialogCall, fabDialogMessage, ivDialogProviderIcon,
          rvRatings, tbDialogHeaderJob, tvDialogProviderCharge, tvDialogProviderName, tvNoratings,
          tvProviderDateTime, tvRatingsHeader);
    }
    // getResourceName gives the package:type/name form of the ID that failed, so the exception
    // text identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
