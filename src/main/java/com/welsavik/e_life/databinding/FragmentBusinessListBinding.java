/*
 * Wraps the inflated business-list layout so callers get its FrameLayout root typed through
 * getRoot. Both inflate overloads end in bind, which only rejects null and casts the root.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.res3.LayoutIds;

public final class FragmentBusinessListBinding implements ViewBinding {
  private final FrameLayout rootView;

  private FragmentBusinessListBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentBusinessListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBusinessListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards, so parent only supplies layout
    // parameters and the new view, not parent, is returned. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_business_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBusinessListBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBusinessListBinding((FrameLayout) rootView);
  }
}
