/*
 * Binds the item_me_shop_car_inner_out layout, a LinearLayoutCompat root holding a RecyclerView
 * and a text view. inflate produces the tree and calls bind. bind resolves both IDs before
 * constructing the object.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ItemMeShopCarInnerOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The nested RecyclerView is only located here. Its adapter and layout manager are left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvShopCarListContent;

  @NonNull
  public final AppCompatTextView tvShopCarTypeContent;

  /**
   * Private, so a binding exists only after bind has found both child views.
   */
  private ItemMeShopCarInnerOutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvShopCarListContent,
      @NonNull AppCompatTextView tvShopCarTypeContent) {
    this.rootView = rootView;
    this.rvShopCarListContent = rvShopCarListContent;
    this.tvShopCarTypeContent = tvShopCarTypeContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeShopCarInnerOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeShopCarInnerOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached and then added explicitly. Passing true for attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_me_shop_car_inner_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeShopCarInnerOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search, so a failure at either lookup leaves id naming that
      // lookup's view.
      id = ViewIds.rvShopCarListContent;
      RecyclerView rvShopCarListContent = ViewBindings.findChildViewById(rootView, id);
      if (rvShopCarListContent == null) {
        break missingId;
      }

      id = ViewIds.tvShopCarTypeContent;
      AppCompatTextView tvShopCarTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCarTypeContent == null) {
        break missingId;
      }

      // The cast assumes a LinearLayoutCompat root. A different root class throws
      // ClassCastException here.
      return new ItemMeShopCarInnerOutBinding((LinearLayoutCompat) rootView, rvShopCarListContent,
          tvShopCarTypeContent);
    }
    // Converts the failing ID into its resource name so the NullPointerException message says
    // which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
