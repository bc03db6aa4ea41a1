/*
 * Inflates the pop_home_active_type_active layout, or takes a view tree built elsewhere, and finds
 * two AppCompatImageView children by id, holding them with the LinearLayoutCompat root. Both
 * inflate overloads end in bind, the only caller of the private constructor, so an instance always
 * carries both image views.
 */
package com.welsavik.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res2.LayoutIds;

public final class PopHomeActiveTypeActiveBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayoutCompat, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImageActivePic;

  private PopHomeActiveTypeActiveBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivImageActivePic) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImageActivePic = ivImageActivePic;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHomeActiveTypeActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeActiveTypeActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes only layout params from parent. Attaching happens in addView below, which
    // fails if attachToParent is true and parent is null.
    View root = inflater.inflate(LayoutIds.pop_home_active_type_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ivClose is checked before ivImageActivePic, and both have the same AppCompatImageView type. So
   * a tree missing both reports ivClose.
   */
  @NonNull
  public static PopHomeActiveTypeActiveBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = ViewIds.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.ivImageActivePic;
      AppCompatImageView ivImageActivePic = ViewBindings.findChildViewById(rootView, id);
      if (ivImageActivePic == null) {
        break missingId;
      }

      return new PopHomeActiveTypeActiveBinding((LinearLayoutCompat) rootView, ivClose,
          ivImageActivePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
