/*
 * Wraps the pop_order_notes layout, whose root is a LinearLayoutCompat, with typed references to
 * an edit field, a close image and a finish text view. Either inflate overload produces a view
 * tree and passes it to bind. bind can also be called directly on a tree inflated elsewhere. It
 * builds the binding only when every required child is found by id, so the final fields are set
 * once and are never null.
 */
package com.welsavik.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res2.LayoutIds;

public final class PopOrderNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvContentFinish;

  private PopOrderNotesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText editContent, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvContentFinish) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.ivClose = ivClose;
    this.tvContentFinish = tvContentFinish;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOrderNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOrderNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent;
    // the parent only shapes the root's layout params. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(LayoutIds.pop_order_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOrderNotesBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null breaks out with id still set; for example, if
    // editContent is found but ivClose is not, id equals ViewIds.ivClose and tvContentFinish is
    // never searched.
    missingId: {
      id = ViewIds.editContent;
      AppCompatEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.tvContentFinish;
      AppCompatTextView tvContentFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvContentFinish == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, otherwise this cast throws ClassCastException.
      return new PopOrderNotesBinding((LinearLayoutCompat) rootView, editContent, ivClose,
          tvContentFinish);
    }
    // Reached only after a break; getResourceName turns the stored id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
