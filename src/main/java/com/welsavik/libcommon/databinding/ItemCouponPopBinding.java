/*
 * Holds the LinearLayoutCompat root of the item_coupon_pop layout and nothing else. inflate
 * creates the tree, bind wraps its root without any child lookup, and getRoot hands it back.
 */
package com.welsavik.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import app.res2.LayoutIds;

public final class ItemCouponPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemCouponPopBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. With false, the inflater returns this layout's own
    // root, and attaching happens below, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_coupon_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponPopBinding bind(@NonNull View rootView) {
    // Casting null below would succeed silently, so a null root is rejected here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCouponPopBinding((LinearLayoutCompat) rootView);
  }
}
