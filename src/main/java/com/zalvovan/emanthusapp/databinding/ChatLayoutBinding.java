/*
 * Binds chat_layout, a RelativeLayout root with ten named children: three nested RelativeLayouts,
 * a Button, two ImageViews, a ListView, a JobRabbitEditText, a Toolbar and a JobRabbitTextView.
 * The static inflate overloads produce the root view and pass it to bind, which callers can also
 * use on its own when the view already exists. bind resolves the children in alphabetical id order
 * and only then constructs the object. Every field is final and set in the private constructor, so
 * a binding never changes which views it points to, even if the hierarchy is later edited.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitEditText;
import com.zalvovan.emanthusapp.utils.JobRabbitTextView;

public final class ChatLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. The children below sit under it but are held directly so callers need no
   * further lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionbarLay;

  @NonNull
  public final Button bnConfirm;

  @NonNull
  public final RelativeLayout bottomLay;

  @NonNull
  public final ImageView btnBackChat;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final ListView chatLv;

  @NonNull
  public final JobRabbitEditText etMessage;

  @NonNull
  public final RelativeLayout llMessage;

  @NonNull
  public final Toolbar toolbarChat;

  @NonNull
  public final JobRabbitTextView toolbarProfile;

  private ChatLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbarLay, @NonNull Button bnConfirm,
      @NonNull RelativeLayout bottomLay, @NonNull ImageView btnBackChat,
      @NonNull ImageView btnSend, @NonNull ListView chatLv, @NonNull JobRabbitEditText etMessage,
      @NonNull RelativeLayout llMessage, @NonNull Toolbar toolbarChat,
      @NonNull JobRabbitTextView toolbarProfile) {
    this.rootView = rootView;
    this.actionbarLay = actionbarLay;
    this.bnConfirm = bnConfirm;
    this.bottomLay = bottomLay;
    this.btnBackChat = btnBackChat;
    this.btnSend = btnSend;
    this.chatLv = chatLv;
    this.etMessage = etMessage;
    this.llMessage = llMessage;
    this.toolbarChat = toolbarChat;
    this.toolbarProfile = toolbarProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The result is not attached anywhere, and the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with a
    // single break, which skips the remaining lookups and the constructor.
    missingId: {
      id = R.id.actionbar_lay;
      RelativeLayout actionbarLay = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLay == null) {
        break missingId;
      }

      id = R.id.bn_confirm;
      Button bnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bnConfirm == null) {
        break missingId;
      }

      id = R.id.bottom_lay;
      RelativeLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.btn_back_chat;
      ImageView btnBackChat = ViewBindings.findChildViewById(rootView, id);
      if (btnBackChat == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.chat_lv;
      // findChildViewById is generic, so the found view is cast to ListView on assignment. A view
      // with this id but of another class raises ClassCastException here rather than being
      // skipped.
      ListView chatLv = ViewBindings.findChildViewById(rootView, id);
      if (chatLv == null) {
        break missingId;
      }

      id = R.id.et_message;
      JobRabbitEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ll_message;
      RelativeLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.toolbar_chat;
      Toolbar toolbarChat = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChat == null) {
        break missingId;
      }

      id = R.id.toolbar_profile;
      JobRabbitTextView toolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfile == null) {
        break missingId;
      }

      return new ChatLayoutBinding((RelativeLayout) rootView, actionbarLay, bnConfirm, bottomLay,
          btnBackChat, btnSend, chatLv, etMessage, llMessage, toolbarChat, toolbarProfile);
    }
    // Reached only through a break. getResourceName turns the id left in id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
