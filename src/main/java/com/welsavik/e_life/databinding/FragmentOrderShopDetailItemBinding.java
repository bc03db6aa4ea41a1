/*
 * Wraps the shop-detail item layout, whose root is a LinearLayoutCompat, and exposes its one
 * RecyclerView as a public final field. Callers can inflate the layout through either inflate
 * method, and both end in bind. They can also pass an already inflated view straight to bind,
 * which looks up the child and builds the holder.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class FragmentOrderShopDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvShopDetailInfo;

  private FragmentOrderShopDetailItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvShopDetailInfo) {
    this.rootView = rootView;
    this.rvShopDetailInfo = rvShopDetailInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderShopDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderShopDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without attaching the root. Attaching, when asked, is done by addView below, so the root is
    // added only once.
    View root = inflater.inflate(LayoutIds.fragment_order_shop_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderShopDetailItemBinding bind(@NonNull View rootView) {
    // Falls through to the exception naming the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.rvShopDetailInfo;
      // If a view with this id exists but is not a RecyclerView, the cast throws
      // ClassCastException instead of the missing-view exception.
      RecyclerView rvShopDetailInfo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvShopDetailInfo == null) {
        break missingId;
      }

      return new FragmentOrderShopDetailItemBinding((LinearLayoutCompat) rootView,
          rvShopDetailInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
