/*
 * Binds the item_msg_list layout: bind looks up five children by id under the LinearLayout root
 * and passes them, together with the root, to the private constructor. The root is stored both as
 * rootView and as swipeItemL, while sllMain is a separate descendant found through the sll_main
 * id. The first missing child ends binding with a NullPointerException naming its id.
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

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.ResourceIds;
import res.ResourceLayouts;

public final class ItemMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CircleImageView from the de.hdodenhof library. If the layout uses this id for a view of
   * another class, bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final CircleImageView headIcon;

  @NonNull
  public final ImageView ivMsgRedBot;

  @NonNull
  public final LinearLayout sllMain;

  /**
   * Refers to the same view as rootView, because bind casts the root rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout swipeItemL;

  @NonNull
  public final TextView tvImContent;

  @NonNull
  public final TextView tvImName;

  private ItemMsgListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView headIcon,
      @NonNull ImageView ivMsgRedBot, @NonNull LinearLayout sllMain,
      @NonNull LinearLayout swipeItemL, @NonNull TextView tvImContent,
      @NonNull TextView tvImName) {
    this.rootView = rootView;
    this.headIcon = headIcon;
    this.ivMsgRedBot = ivMsgRedBot;
    this.sllMain = sllMain;
    this.swipeItemL = swipeItemL;
    this.tvImContent = tvImContent;
    this.tvImName = tvImName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceLayouts.item_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.headIcon;
      CircleImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = ResourceIds.ivMsgRedBot;
      ImageView ivMsgRedBot = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgRedBot == null) {
        break missingId;
      }

      // The id constant is spelled sll_main while the field is sllMain, so a missing view produces
      // a message naming sll_main.
      id = ResourceIds.sll_main;
      LinearLayout sllMain = ViewBindings.findChildViewById(rootView, id);
      if (sllMain == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, before the two text views are checked.
      LinearLayout swipeItemL = (LinearLayout) rootView;

      id = ResourceIds.tvImContent;
      TextView tvImContent = ViewBindings.findChildViewById(rootView, id);
      if (tvImContent == null) {
        break missingId;
      }

      id = ResourceIds.tvImName;
      TextView tvImName = ViewBindings.findChildViewById(rootView, id);
      if (tvImName == null) {
        break missingId;
      }

      return new ItemMsgListBinding((LinearLayout) rootView, headIcon, ivMsgRedBot, sllMain,
          swipeItemL, tvImContent, tvImName);
    }
    // id holds the lookup that failed. For example, if tvImContent is absent, the message names
    // tvImContent's resource, and tvImName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
