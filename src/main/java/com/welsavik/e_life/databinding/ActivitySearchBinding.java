/*
 * Binds the search screen's layout, a ConstraintLayout holding a LinearLayoutCompat and a
 * RecyclerView, to typed fields. Both inflate overloads end in bind, which finds the two children
 * in order and builds the holder only if both exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final RecyclerView rvSearch;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llSearch, @NonNull RecyclerView rvSearch) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.rvSearch = rvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so bind always receives the freshly inflated root
    // whether or not a parent was given.
    View root = inflater.inflate(LayoutIds.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If llSearch is absent the lookup for rvSearch is skipped, so the exception names llSearch
    // even when both are missing.
    missingId: {
      id = ViewIds.llSearch;
      LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = ViewIds.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a
      // ConstraintLayout.
      return new ActivitySearchBinding((ConstraintLayout) rootView, llSearch, rvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
