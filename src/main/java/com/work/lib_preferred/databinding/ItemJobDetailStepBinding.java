/*
 * Wraps the item_job_detail_step layout and keeps only its LinearLayoutCompat root; bind performs
 * no id lookups, so callers must reach any inner view themselves through getRoot.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import res.ResourceLayouts;

public final class ItemJobDetailStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemJobDetailStepBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobDetailStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobDetailStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. When
    // attachToParent is true, the root is added afterwards, and a null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(ResourceLayouts.item_job_detail_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobDetailStepBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemJobDetailStepBinding((LinearLayoutCompat) rootView);
  }
}
