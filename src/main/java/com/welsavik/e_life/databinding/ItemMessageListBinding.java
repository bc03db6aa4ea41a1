/*
 * Inflates or wraps the item_message_list layout and exposes its LinearLayout root together with
 * nine views: a RoundImageView, two ImageViews, two LinearLayouts and four TextViews. Both inflate
 * overloads feed bind. bind looks up eight of the views by id in declaration order and takes
 * swipeItemL as the root itself. Construction succeeds only when every lookup returns a view; the
 * first null lookup aborts with a NullPointerException naming that id's resource.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.raphets.roundimageview.RoundImageView;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ItemMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView headIcon;

  @NonNull
  public final ImageView ivConvListSendFail;

  @NonNull
  public final ImageView ivMsgRedBot;

  @NonNull
  public final LinearLayout sllMain;

  @NonNull
  public final LinearLayout swipeItemL;

  @NonNull
  public final TextView tvImContent;

  @NonNull
  public final TextView tvImName;

  @NonNull
  public final TextView tvImTime;

  @NonNull
  public final TextView tvStatus;

  private ItemMessageListBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView headIcon,
      @NonNull ImageView ivConvListSendFail, @NonNull ImageView ivMsgRedBot,
      @NonNull LinearLayout sllMain, @NonNull LinearLayout swipeItemL,
      @NonNull TextView tvImContent, @NonNull TextView tvImName, @NonNull TextView tvImTime,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.headIcon = headIcon;
    this.ivConvListSendFail = ivConvListSendFail;
    this.ivMsgRedBot = ivMsgRedBot;
    this.sllMain = sllMain;
    this.swipeItemL = swipeItemL;
    this.tvImContent = tvImContent;
    this.tvImName = tvImName;
    this.tvImTime = tvImTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the view layout params for parent. addView
    // runs only on request and then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so the resource name reported after a
    // break is the first missing view in this order.
    missingId: {
      id = ViewIds.headIcon;
      RoundImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      // This view is looked up by iv_convListSendFail but stored as ivConvListSendFail, so a
      // missing-view message shows the underscored resource name.
      id = ViewIds.iv_convListSendFail;
      ImageView ivConvListSendFail = ViewBindings.findChildViewById(rootView, id);
      if (ivConvListSendFail == null) {
        break missingId;
      }

      id = ViewIds.ivMsgRedBot;
      ImageView ivMsgRedBot = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgRedBot == null) {
        break missingId;
      }

      // The same naming split applies here: the resource is sll_main and the field is sllMain.
      id = ViewIds.sll_main;
      LinearLayout sllMain = ViewBindings.findChildViewById(rootView, id);
      if (sllMain == null) {
        break missingId;
      }

      // The root layout itself serves as swipeItemL
      LinearLayout swipeItemL = (LinearLayout) rootView;

      id = ViewIds.tvImContent;
      TextView tvImContent = ViewBindings.findChildViewById(rootView, id);
      if (tvImContent == null) {
        break missingId;
      }

      id = ViewIds.tvImName;
      TextView tvImName = ViewBindings.findChildViewById(rootView, id);
      if (tvImName == null) {
        break missingId;
      }

      id = ViewIds.tvImTime;
      TextView tvImTime = ViewBindings.findChildViewById(rootView, id);
      if (tvImTime == null) {
        break missingId;
      }

      id = ViewIds.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // swipeItemL and getRoot() are the same LinearLayout, so changes made through either affect
      // the one root view.
      return new ItemMessageListBinding((LinearLayout) rootView, headIcon, ivConvListSendFail,
          ivMsgRedBot, sllMain, swipeItemL, tvImContent, tvImName, tvImTime, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
