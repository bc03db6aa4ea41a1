/*
 * Wraps the ConstraintLayout root of the activity_map_auto layout. inflate builds the view tree
 * and passes its root to bind, which keeps that root without looking up any child views, so the
 * binding exposes only getRoot.
 */
package com.welsavik.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import app.res2.LayoutIds;

public final class ActivityMapAutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMapAutoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params. Passing false makes the inflater return the
    // layout's own root instead of the parent, and the branch below does any attaching.
    View root = inflater.inflate(LayoutIds.activity_map_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapAutoBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null below would not fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMapAutoBinding((ConstraintLayout) rootView);
  }
}
