/*
 * Binds the item_coupon_general_store layout, which has no bound child views, so the binding
 * carries only its LinearLayoutCompat root, obtained through bind after either inflate overload.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import app.res3.LayoutIds;

public final class ItemCouponGeneralStoreBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  private ItemCouponGeneralStoreBinding(LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemCouponGeneralStoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCouponGeneralStoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_coupon_general_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCouponGeneralStoreBinding bind(View rootView) {
    // With no child lookups to fail first, a null root would pass the cast below and yield a
    // binding whose getRoot() returns null. This explicit check rejects that case.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCouponGeneralStoreBinding((LinearLayoutCompat) rootView);
  }
}
