/*
 * Gives typed access to the views of the shop detail type item, whose root LinearLayoutCompat is
 * also exposed as llShopType. The inflate overloads create the layout and delegate to bind. bind
 * checks the icon and the type label in that order and throws a NullPointerException naming the
 * first one missing. Instances cannot be built any other way.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ItemShopDetailTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final LinearLayoutCompat llShopType;

  @NonNull
  public final AppCompatTextView tvShopDetailType;

  /**
   * Private, so instances come only from bind; rootView and llShopType are the same object.
   */
  private ItemShopDetailTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivType, @NonNull LinearLayoutCompat llShopType,
      @NonNull AppCompatTextView tvShopDetailType) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.llShopType = llShopType;
    this.tvShopDetailType = tvShopDetailType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDetailTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDetailTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(LayoutIds.item_shop_detail_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopDetailTypeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the failure path can report exactly which view
    // was absent.
    int id;
    missingId: {
      // ivType is checked first, so if both child views are missing, only ivType's name appears in
      // the exception.
      id = ViewIds.ivType;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // The root view itself serves as the shop type container.
      LinearLayoutCompat llShopType = (LinearLayoutCompat) rootView;

      id = ViewIds.tvShopDetailType;
      AppCompatTextView tvShopDetailType = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDetailType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ItemShopDetailTypeBinding((LinearLayoutCompat) rootView, ivType, llShopType,
          tvShopDetailType);
    }
    // Reached only through a break, when id still names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
