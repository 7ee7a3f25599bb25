/*
 * Binds the adapter_ques_answer_layout layout, a LinearLayout root holding a bold question text
 * view and a regular answer text view. inflate creates the views and calls bind. bind finds both
 * children by id, or throws naming the first one that is absent.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitBoldTextView;
import com.zalvovan.emanthusapp.utils.JobRabbitTextView;

public final class AdapterQuesAnswerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JobRabbitTextView tvAnswer;

  @NonNull
  public final JobRabbitBoldTextView tvQuestions;

  /**
   * Both views are stored only after bind has confirmed they exist.
   */
  private AdapterQuesAnswerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull JobRabbitTextView tvAnswer, @NonNull JobRabbitBoldTextView tvQuestions) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
    this.tvQuestions = tvQuestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuesAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuesAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params and attached separately. Attaching
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_ques_answer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuesAnswerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The answer view is looked up before the question view, so if both are missing the error
    // reports tv_answer.
    missingId: {
      id = R.id.tv_answer;
      JobRabbitTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_questions;
      JobRabbitBoldTextView tvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new AdapterQuesAnswerLayoutBinding((LinearLayout) rootView, tvAnswer, tvQuestions);
    }
    // The id is resolved to its resource name to make the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
