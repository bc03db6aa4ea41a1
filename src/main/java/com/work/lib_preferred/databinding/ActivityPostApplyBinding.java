/*
 * Binds the two required children of the activity_post_apply layout, a TabLayout and a ViewPager
 * under a RelativeLayout root, to final fields. inflate builds the view tree and calls bind. bind
 * looks up tabPage first and vp second and throws a NullPointerException naming the first one
 * missing.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.res4.ResourceIds;

public final class ActivityPostApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabPage;

  @NonNull
  public final ViewPager vp;

  private ActivityPostApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabPage, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tabPage = tabPage;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens next, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_post_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ResourceIds.tabPage;
      TabLayout tabPage = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabPage == null) {
        break missingId;
      }

      id = ResourceIds.vp;
      // Reached only after tabPage was found, so when both views are missing the message names
      // tabPage.
      ViewPager vp = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children were found; a root of another
      // class throws ClassCastException here.
      return new ActivityPostApplyBinding((RelativeLayout) rootView, tabPage, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
