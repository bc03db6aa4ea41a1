/*
 * Wraps the inflated item_not_buys_work_type layout, a LinearLayout root, and holds typed
 * references to its two required child views. Both inflate overloads end in bind, which looks up
 * each child by id and either builds the binding or throws. A returned instance therefore has
 * every field set.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import app.res4.ResourceIds;

public final class ItemNotBuysWorkTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineType;

  @NonNull
  public final TextView tvMsgTypeTitle;

  /**
   * Private, so instances come only from bind, after every lookup has found a view.
   */
  private ItemNotBuysWorkTypeBinding(@NonNull LinearLayout rootView, @NonNull View lineType,
      @NonNull TextView tvMsgTypeTitle) {
    this.rootView = rootView;
    this.lineType = lineType;
    this.tvMsgTypeTitle = tvMsgTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotBuysWorkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotBuysWorkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it. The false flag holds off
    // attaching until the explicit check below.
    View root = inflater.inflate(LayoutIds.item_not_buys_work_type, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotBuysWorkTypeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    missingId: {
      id = ResourceIds.lineType;
      View lineType = ViewBindings.findChildViewById(rootView, id);
      if (lineType == null) {
        break missingId;
      }

      id = ResourceIds.tvMsgTypeTitle;
      TextView tvMsgTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTypeTitle == null) {
        break missingId;
      }

      return new ItemNotBuysWorkTypeBinding((LinearLayout) rootView, lineType, tvMsgTypeTitle);
    }
    // Reached only through a break. id then holds the first lookup that returned null, and it is
    // turned into its resource entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
