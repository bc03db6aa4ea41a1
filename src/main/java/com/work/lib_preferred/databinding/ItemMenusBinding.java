/*
 * Binds the item_menus layout. inflate builds the tree, and bind looks up two images and a title
 * by id, then passes them to the private constructor along with the root. The LinearLayout root is
 * stored twice, as rootView and as llMsgTypeItem, so both fields refer to the same view. A missing
 * child stops binding with a NullPointerException naming its id.
 */
package com.work.lib_preferred.databinding;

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

import app.res4.ResourceIds;
import res.ResourceLayouts;

public final class ItemMenusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMsgRedBot;

  @NonNull
  public final ImageView ivMstTypeIcon;

  /**
   * Same object as the root returned by getRoot. It is not looked up by id, so its presence is
   * never checked as a child.
   */
  @NonNull
  public final LinearLayout llMsgTypeItem;

  @NonNull
  public final TextView tvMsgTypeTitle;

  private ItemMenusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMsgRedBot,
      @NonNull ImageView ivMstTypeIcon, @NonNull LinearLayout llMsgTypeItem,
      @NonNull TextView tvMsgTypeTitle) {
    this.rootView = rootView;
    this.ivMsgRedBot = ivMsgRedBot;
    this.ivMstTypeIcon = ivMstTypeIcon;
    this.llMsgTypeItem = llMsgTypeItem;
    this.tvMsgTypeTitle = tvMsgTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceLayouts.item_menus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.ivMsgRedBot;
      ImageView ivMsgRedBot = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgRedBot == null) {
        break missingId;
      }

      id = ResourceIds.ivMstTypeIcon;
      ImageView ivMstTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMstTypeIcon == null) {
        break missingId;
      }

      // This cast runs between the second and third lookups. A root that is not a LinearLayout
      // therefore throws ClassCastException here, before tvMsgTypeTitle is checked.
      LinearLayout llMsgTypeItem = (LinearLayout) rootView;

      id = ResourceIds.tvMsgTypeTitle;
      TextView tvMsgTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTypeTitle == null) {
        break missingId;
      }

      // The root is cast a second time here, and both casts yield the same object.
      return new ItemMenusBinding((LinearLayout) rootView, ivMsgRedBot, ivMstTypeIcon,
          llMsgTypeItem, tvMsgTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
