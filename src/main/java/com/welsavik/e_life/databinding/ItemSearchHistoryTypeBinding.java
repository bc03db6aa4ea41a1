/*
 * Wraps the item_search_history_type layout, whose root is a ConstraintLayout and which exposes no
 * child views, so the holder carries only the root. inflate builds the view and passes it to bind,
 * which rejects null and casts the view to ConstraintLayout.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res3.LayoutIds;

public final class ItemSearchHistoryTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSearchHistoryTypeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout's own root rather than the parent. Because
    // addView is called by hand, attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.item_search_history_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new ItemSearchHistoryTypeBinding((ConstraintLayout) rootView);
  }
}
