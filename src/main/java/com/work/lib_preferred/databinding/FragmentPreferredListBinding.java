/*
 * Wraps the fragment_preferred_list layout and keeps only its LinearLayoutCompat root; inflate
 * builds the tree, and bind casts the root without any child lookups.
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

public final class FragmentPreferredListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private FragmentPreferredListBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferredListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferredListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceLayouts.fragment_preferred_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferredListBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the text rootView. A root that
    // is not a LinearLayoutCompat throws ClassCastException at the constructor call instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPreferredListBinding((LinearLayoutCompat) rootView);
  }
}
