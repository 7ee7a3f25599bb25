/*
 * Binds the list_item_chat_message layout to a holder with a RelativeLayout root, one
 * LinearLayout, one CircleImageView and two text views. inflate creates the tree, optionally adds
 * it to a parent, and passes it to bind. bind looks the four views up in order and either builds
 * the holder or throws, naming the first ID it could not find. Each field is resolved once, so
 * later reads need no searching.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemChatMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chatIncomeLay;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final JobRabbitTextView txtInMessage;

  @NonNull
  public final JobRabbitTextView txtOutMessage;

  /**
   * txtInMessage and txtOutMessage share a type, so swapping them in the call from bind would
   * compile but put each text in the other view.
   */
  private ListItemChatMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chatIncomeLay, @NonNull CircleImageView ivUser,
      @NonNull JobRabbitTextView txtInMessage, @NonNull JobRabbitTextView txtOutMessage) {
    this.rootView = rootView;
    this.chatIncomeLay = chatIncomeLay;
    this.ivUser = ivUser;
    this.txtInMessage = txtInMessage;
    this.txtOutMessage = txtOutMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent;
    // attaching, when asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatMessageBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    // If chat_income_lay and iv_user exist but txt_in_Message does not, id holds
    // R.id.txt_in_Message when the block is left, so the message names it and txt_out_Message is
    // never looked up.
    missingId: {
      id = R.id.chat_income_lay;
      LinearLayout chatIncomeLay = ViewBindings.findChildViewById(rootView, id);
      if (chatIncomeLay == null) {
        break missingId;
      }

      id = R.id.iv_user;
      CircleImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.txt_in_Message;
      JobRabbitTextView txtInMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtInMessage == null) {
        break missingId;
      }

      id = R.id.txt_out_Message;
      JobRabbitTextView txtOutMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtOutMessage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ListItemChatMessageBinding((RelativeLayout) rootView, chatIncomeLay, ivUser,
          txtInMessage, txtOutMessage);
    }
    // Turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
