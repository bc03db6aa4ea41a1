/*
 * Wraps the item_recharge_type layout, whose root is a LinearLayoutCompat and which exposes no
 * child views, so the holder carries only the root. inflate builds the view and passes it to bind,
 * which rejects null and casts the view to LinearLayoutCompat.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import app.res3.LayoutIds;

public final class ItemRechargeTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemRechargeTypeBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's root, not the parent. Attaching is done
    // by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_recharge_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayoutCompat.
    return new ItemRechargeTypeBinding((LinearLayoutCompat) rootView);
  }
}
