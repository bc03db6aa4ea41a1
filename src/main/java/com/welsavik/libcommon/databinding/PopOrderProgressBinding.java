/*
 * Gives typed access to the pop_order_progress layout: a LinearLayoutCompat root holding a close
 * image and a RecyclerView. inflate builds the tree and passes it to bind. bind requires both
 * children and otherwise throws NullPointerException naming the missing id.
 */
package com.welsavik.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res2.LayoutIds;

public final class PopOrderProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvOrderProgress;

  private PopOrderProgressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvOrderProgress) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvOrderProgress = rvOrderProgress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOrderProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOrderProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, and attachment, if requested, happens next by
    // hand. parent may therefore be null only when attachToParent is false.
    View root = inflater.inflate(LayoutIds.pop_order_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOrderProgressBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // ivClose is checked before rvOrderProgress, so when both are absent the exception names
    // ivClose.
    missingId: {
      id = ViewIds.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.rvOrderProgress;
      RecyclerView rvOrderProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderProgress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new PopOrderProgressBinding((LinearLayoutCompat) rootView, ivClose, rvOrderProgress);
    }
    // id holds the id of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
