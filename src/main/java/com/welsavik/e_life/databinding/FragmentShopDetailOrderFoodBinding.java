/*
 * Binds the order-food shop layout: a LinearLayoutCompat root with five children. These are a
 * Banner from the com.youth.banner library, two LinearLayoutCompat containers and two
 * RecyclerViews. bind finds all five children in a fixed order and only then builds the holder,
 * and the inflate overloads produce the root and route it through bind. Callers then read
 * whichever views they need from the public final fields.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class FragmentShopDetailOrderFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Banner bannerStore;

  /**
   * llShopContent and llShopEmpty must both exist in the layout, and missing either one aborts
   * bind.
   */
  @NonNull
  public final LinearLayoutCompat llShopContent;

  @NonNull
  public final LinearLayoutCompat llShopEmpty;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final RecyclerView rvShopType;

  private FragmentShopDetailOrderFoodBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Banner bannerStore, @NonNull LinearLayoutCompat llShopContent,
      @NonNull LinearLayoutCompat llShopEmpty, @NonNull RecyclerView rvShopList,
      @NonNull RecyclerView rvShopType) {
    this.rootView = rootView;
    this.bannerStore = bannerStore;
    this.llShopContent = llShopContent;
    this.llShopEmpty = llShopEmpty;
    this.rvShopList = rvShopList;
    this.rvShopType = rvShopType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopDetailOrderFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopDetailOrderFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater is never allowed to attach, so
    // attachToParent alone decides whether addView runs.
    View root = inflater.inflate(LayoutIds.fragment_shop_detail_order_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopDetailOrderFoodBinding bind(@NonNull View rootView) {
    // Falls through to the exception naming the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.bannerStore;
      // The cast succeeds only if the layout declares a Banner, or a subclass of it, at this id;
      // any other view type throws ClassCastException.
      Banner bannerStore = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (bannerStore == null) {
        break missingId;
      }

      id = ViewIds.llShopContent;
      LinearLayoutCompat llShopContent = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llShopContent == null) {
        break missingId;
      }

      id = ViewIds.llShopEmpty;
      LinearLayoutCompat llShopEmpty = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llShopEmpty == null) {
        break missingId;
      }

      id = ViewIds.rvShopList;
      RecyclerView rvShopList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvShopList == null) {
        break missingId;
      }

      id = ViewIds.rvShopType;
      RecyclerView rvShopType = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvShopType == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null. Casting the root to
      // LinearLayoutCompat throws ClassCastException for any other root type.
      return new FragmentShopDetailOrderFoodBinding((LinearLayoutCompat) rootView, bannerStore,
          llShopContent, llShopEmpty, rvShopList, rvShopType);
    }
    // id keeps the last value assigned before the break. For example, if bannerStore and
    // llShopContent are found but llShopEmpty is not, the message names llShopEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
