/*
 * Wraps a layout whose root is a RelativeLayout and exposes no child views, so bind performs no id
 * lookups and only checks and casts the root.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import res.LayoutIds;

public final class ActivityJobMenusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityJobMenusBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(LayoutIds.activity_job_menus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobMenusBinding bind(@NonNull View rootView) {
    // Checks for a null argument despite the annotation and fails with the message "rootView"; a
    // root that is not a RelativeLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityJobMenusBinding((RelativeLayout) rootView);
  }
}
