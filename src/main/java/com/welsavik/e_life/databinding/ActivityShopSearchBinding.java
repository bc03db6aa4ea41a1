/*
 * Binds the shop search layout, whose root is a LinearLayoutCompat rather than a ConstraintLayout,
 * to nine typed child fields: a button, an edit text, three image views, a container and three
 * text views. The inflate overloads inflate the layout and pass the root to bind. bind looks each
 * id up in declaration order. It either constructs the immutable holder or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ActivityShopSearchBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that type and bind casts the incoming root to
   * it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butSureOrder;

  @NonNull
  public final AppCompatEditText editOrderSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * The only image field typed as plain ImageView; the layout may use any ImageView subclass here,
   * while ivBack and ivShoppingCarHaveNum must be AppCompatImageView.
   */
  @NonNull
  public final ImageView ivCleanEdit;

  @NonNull
  public final AppCompatImageView ivShoppingCarHaveNum;

  @NonNull
  public final LinearLayoutCompat llShowShopCar;

  @NonNull
  public final AppCompatTextView tvEstimatedDistributionFee;

  @NonNull
  public final AppCompatTextView tvShopDetailShoppingCarPrice;

  @NonNull
  public final AppCompatTextView tvStoreDetailShoppingCarNum;

  private ActivityShopSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butSureOrder, @NonNull AppCompatEditText editOrderSearch,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivCleanEdit,
      @NonNull AppCompatImageView ivShoppingCarHaveNum, @NonNull LinearLayoutCompat llShowShopCar,
      @NonNull AppCompatTextView tvEstimatedDistributionFee,
      @NonNull AppCompatTextView tvShopDetailShoppingCarPrice,
      @NonNull AppCompatTextView tvStoreDetailShoppingCarNum) {
    this.rootView = rootView;
    this.butSureOrder = butSureOrder;
    this.editOrderSearch = editOrderSearch;
    this.ivBack = ivBack;
    this.ivCleanEdit = ivCleanEdit;
    this.ivShoppingCarHaveNum = ivShoppingCarHaveNum;
    this.llShowShopCar = llShowShopCar;
    this.tvEstimatedDistributionFee = tvEstimatedDistributionFee;
    this.tvShopDetailShoppingCarPrice = tvShopDetailShoppingCarPrice;
    this.tvStoreDetailShoppingCarNum = tvStoreDetailShoppingCarNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the three-argument form is needed to give the root
    // container-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: the root is always returned unattached so
    // that bind receives it directly, and attaching is done separately below.
    View root = inflater.inflate(LayoutIds.activity_shop_search, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attaching, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is rewritten before each lookup so that a break leaves it pointing at the failed view;
    // for instance, a layout lacking ivCleanEdit passes the first three checks and stops with id
    // equal to ViewIds.ivCleanEdit.
    missingId: {
      id = ViewIds.butSureOrder;
      AppCompatButton butSureOrder = ViewBindings.findChildViewById(rootView, id);
      if (butSureOrder == null) {
        break missingId;
      }

      id = ViewIds.editOrderSearch;
      AppCompatEditText editOrderSearch = ViewBindings.findChildViewById(rootView, id);
      if (editOrderSearch == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.ivCleanEdit;
      // The generic lookup returns whatever view carries this id; a view of an incompatible type
      // fails with ClassCastException at this assignment rather than with the missing-view
      // message.
      ImageView ivCleanEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanEdit == null) {
        break missingId;
      }

      id = ViewIds.ivShoppingCarHaveNum;
      AppCompatImageView ivShoppingCarHaveNum = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCarHaveNum == null) {
        break missingId;
      }

      id = ViewIds.llShowShopCar;
      LinearLayoutCompat llShowShopCar = ViewBindings.findChildViewById(rootView, id);
      if (llShowShopCar == null) {
        break missingId;
      }

      id = ViewIds.tvEstimatedDistributionFee;
      AppCompatTextView tvEstimatedDistributionFee = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedDistributionFee == null) {
        break missingId;
      }

      id = ViewIds.tvShopDetailShoppingCarPrice;
      AppCompatTextView tvShopDetailShoppingCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDetailShoppingCarPrice == null) {
        break missingId;
      }

      id = ViewIds.tvStoreDetailShoppingCarNum;
      AppCompatTextView tvStoreDetailShoppingCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDetailShoppingCarNum == null) {
        break missingId;
      }

      // Reached only after all nine checks pass; the cast to LinearLayoutCompat fails with
      // ClassCastException if bind was given a root of another type.
      return new ActivityShopSearchBinding((LinearLayoutCompat) rootView, butSureOrder, editOrderSearch,
          ivBack, ivCleanEdit, ivShoppingCarHaveNum, llShowShopCar, tvEstimatedDistributionFee,
          tvShopDetailShoppingCarPrice, tvStoreDetailShoppingCarNum);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
