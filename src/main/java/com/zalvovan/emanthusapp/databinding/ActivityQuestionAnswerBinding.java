/*
 * Holds references to the question screen's views: a RelativeLayout root, a Next button, back and
 * cancel images, an answer container, a progress bar and the question text. inflate builds
 * R.layout.activity_question_answer and passes the root to bind. bind looks up six child ids in
 * order and constructs the binding only when all six are found. Otherwise it throws a
 * NullPointerException naming the first id that was missing.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitBoldTextView;

public final class ActivityQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout activityQuestionAnswer;

  @NonNull
  public final Button bnNext;

  @NonNull
  public final ImageView ivQuestionBack;

  @NonNull
  public final ImageView ivQuestionCancel;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final ProgressBar questionProgressBar;

  @NonNull
  public final JobRabbitBoldTextView tvQuestion;

  private ActivityQuestionAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityQuestionAnswer, @NonNull Button bnNext,
      @NonNull ImageView ivQuestionBack, @NonNull ImageView ivQuestionCancel,
      @NonNull LinearLayout llAnswer, @NonNull ProgressBar questionProgressBar,
      @NonNull JobRabbitBoldTextView tvQuestion) {
    this.rootView = rootView;
    this.activityQuestionAnswer = activityQuestionAnswer;
    this.bnNext = bnNext;
    this.ivQuestionBack = ivQuestionBack;
    this.ivQuestionCancel = ivQuestionCancel;
    this.llAnswer = llAnswer;
    this.questionProgressBar = questionProgressBar;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only decides the root's layout params here, since attachToRoot is false;
    // attaching happens in the next lines, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_question_answer, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the return at the end of this block, so control falls through to the throw
    // below with id set to the lookup that failed.
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before any child
      // is searched.
      RelativeLayout activityQuestionAnswer = (RelativeLayout) rootView;

      id = R.id.bn_next;
      Button bnNext = ViewBindings.findChildViewById(rootView, id);
      if (bnNext == null) {
        break missingId;
      }

      id = R.id.iv_questionBack;
      ImageView ivQuestionBack = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionBack == null) {
        break missingId;
      }

      id = R.id.iv_questionCancel;
      ImageView ivQuestionCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionCancel == null) {
        break missingId;
      }

      id = R.id.ll_answer;
      LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.questionProgressBar;
      ProgressBar questionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (questionProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_question;
      JobRabbitBoldTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new ActivityQuestionAnswerBinding((RelativeLayout) rootView, activityQuestionAnswer,
          bnNext, ivQuestionBack, ivQuestionCancel, llAnswer, questionProgressBar, tvQuestion);
    }
    // Example: a layout that has bn_next but not iv_questionBack stops at the second lookup, so id
    // holds R.id.iv_questionBack and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
