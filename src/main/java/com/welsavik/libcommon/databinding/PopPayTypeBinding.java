/*
 * Provides typed handles for the pop_pay_type layout: a button, a close image and a RecyclerView
 * under a LinearLayoutCompat root. Inflation and binding are split so bind can also wrap a tree
 * inflated elsewhere. bind checks every child before constructing, so a returned binding has no
 * null fields.
 */
package com.welsavik.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res2.LayoutIds;

public final class PopPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bound from ViewIds.butChoiceOk and checked first in bind.
   */
  @NonNull
  public final AppCompatButton butChoiceOk;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvPayTypeList;

  private PopPayTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butChoiceOk, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvPayTypeList) {
    this.rootView = rootView;
    this.butChoiceOk = butChoiceOk;
    this.ivClose = ivClose;
    this.rvPayTypeList = rvPayTypeList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation: no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false yields the layout root itself, which bind needs. The manual
    // addView afterwards does the attaching, so parent must be non-null in that case.
    View root = inflater.inflate(LayoutIds.pop_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayTypeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Order is butChoiceOk, ivClose, rvPayTypeList; the first null jumps past the return with id
    // identifying it.
    missingId: {
      id = ViewIds.butChoiceOk;
      AppCompatButton butChoiceOk = ViewBindings.findChildViewById(rootView, id);
      if (butChoiceOk == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.rvPayTypeList;
      RecyclerView rvPayTypeList = ViewBindings.findChildViewById(rootView, id);
      if (rvPayTypeList == null) {
        break missingId;
      }

      // ClassCastException here if the inflated root is not a LinearLayoutCompat.
      return new PopPayTypeBinding((LinearLayoutCompat) rootView, butChoiceOk, ivClose,
          rvPayTypeList);
    }
    // Only reached after a break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
