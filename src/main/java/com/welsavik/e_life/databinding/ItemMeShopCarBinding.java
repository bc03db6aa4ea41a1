/*
 * Binds the item_me_shop_car layout, rooted in a FrameLayout, to twenty-four child views: a
 * button, an image, nine LinearLayoutCompat containers, a RecyclerView and twelve text views.
 * inflate creates the tree from LayoutIds.item_me_shop_car and hands the root to bind. bind
 * resolves each ID in a fixed order, stopping at the first one that is absent. Only if all are
 * present does it pass the cast root and the views to the private constructor. Callers then set
 * text, visibility and listeners through the public fields. The binding itself sets no content or
 * listener.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ItemMeShopCarBinding implements ViewBinding {
  /**
   * getRoot returns the FrameLayout, and callers typically add it to a parent such as a list row
   * holder.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind attaches no click listener, so any action for this button has to be set by the caller on
   * this field.
   */
  @NonNull
  public final AppCompatButton butGoPay;

  @NonNull
  public final AppCompatImageView ivShopCarMainChoice;

  /**
   * Each container and each text view is a separate lookup. Nothing here ties a LinearLayoutCompat
   * field to the text views placed inside it, so showing or hiding a container is up to the
   * caller.
   */
  @NonNull
  public final LinearLayoutCompat llBoxFee;

  @NonNull
  public final LinearLayoutCompat llDeliverFee;

  @NonNull
  public final LinearLayoutCompat llDeliverFeeReduce;

  @NonNull
  public final LinearLayoutCompat llOrderNewCustomersInStore;

  @NonNull
  public final LinearLayoutCompat llSendFeePriceDifference;

  @NonNull
  public final LinearLayoutCompat llShopCarGive;

  @NonNull
  public final LinearLayoutCompat llShpCarItemPrice;

  /**
   * bind only finds this RecyclerView. A layout manager and an adapter must be supplied by the
   * caller before it can show any rows.
   */
  @NonNull
  public final RecyclerView rvMeShopCar;

  @NonNull
  public final LinearLayoutCompat shopCarDetailList;

  @NonNull
  public final AppCompatTextView tvBoxFee;

  @NonNull
  public final AppCompatTextView tvBoxFeeExplain;

  @NonNull
  public final AppCompatTextView tvDeliverFee;

  @NonNull
  public final AppCompatTextView tvDeliverFeeReduceMoney;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  @NonNull
  public final AppCompatTextView tvDiscountPriceTip;

  @NonNull
  public final AppCompatTextView tvOrderNewCustomersInStoreMoney;

  @NonNull
  public final AppCompatTextView tvSendFeePriceDifference;

  @NonNull
  public final AppCompatTextView tvShopCarGive;

  @NonNull
  public final AppCompatTextView tvShopCarWorkStatus;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView tvStoreReduced;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  /**
   * The constructor has twenty-five parameters, the root plus the twenty-four child views. The
   * argument order in bind must match this parameter order exactly. Many parameters share a type,
   * so a swapped pair would still compile and silently put a view in the wrong field.
   */
  private ItemMeShopCarBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton butGoPay, @NonNull AppCompatImageView ivShopCarMainChoice,
      @NonNull LinearLayoutCompat llBoxFee, @NonNull LinearLayoutCompat llDeliverFee,
      @NonNull LinearLayoutCompat llDeliverFeeReduce,
      @NonNull LinearLayoutCompat llOrderNewCustomersInStore,
      @NonNull LinearLayoutCompat llSendFeePriceDifference,
      @NonNull LinearLayoutCompat llShopCarGive, @NonNull LinearLayoutCompat llShpCarItemPrice,
      @NonNull RecyclerView rvMeShopCar, @NonNull LinearLayoutCompat shopCarDetailList,
      @NonNull AppCompatTextView tvBoxFee, @NonNull AppCompatTextView tvBoxFeeExplain,
      @NonNull AppCompatTextView tvDeliverFee, @NonNull AppCompatTextView tvDeliverFeeReduceMoney,
      @NonNull AppCompatTextView tvDiscountPrice, @NonNull AppCompatTextView tvDiscountPriceTip,
      @NonNull AppCompatTextView tvOrderNewCustomersInStoreMoney,
      @NonNull AppCompatTextView tvSendFeePriceDifference,
      @NonNull AppCompatTextView tvShopCarGive, @NonNull AppCompatTextView tvShopCarWorkStatus,
      @NonNull AppCompatTextView tvStoreName, @NonNull AppCompatTextView tvStoreReduced,
      @NonNull AppCompatTextView tvTotalPrice) {
    // Plain field assignments. Every argument was non-null when bind called this, so the @NonNull
    // fields hold real views.
    this.rootView = rootView;
    this.butGoPay = butGoPay;
    this.ivShopCarMainChoice = ivShopCarMainChoice;
    this.llBoxFee = llBoxFee;
    this.llDeliverFee = llDeliverFee;
    this.llDeliverFeeReduce = llDeliverFeeReduce;
    this.llOrderNewCustomersInStore = llOrderNewCustomersInStore;
    this.llSendFeePriceDifference = llSendFeePriceDifference;
    this.llShopCarGive = llShopCarGive;
    this.llShpCarItemPrice = llShpCarItemPrice;
    this.rvMeShopCar = rvMeShopCar;
    this.shopCarDetailList = shopCarDetailList;
    this.tvBoxFee = tvBoxFee;
    this.tvBoxFeeExplain = tvBoxFeeExplain;
    this.tvDeliverFee = tvDeliverFee;
    this.tvDeliverFeeReduceMoney = tvDeliverFeeReduceMoney;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountPriceTip = tvDiscountPriceTip;
    this.tvOrderNewCustomersInStoreMoney = tvOrderNewCustomersInStoreMoney;
    this.tvSendFeePriceDifference = tvSendFeePriceDifference;
    this.tvShopCarGive = tvShopCarGive;
    this.tvShopCarWorkStatus = tvShopCarWorkStatus;
    this.tvStoreName = tvStoreName;
    this.tvStoreReduced = tvStoreReduced;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that creates the item detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. That way the returned root is always
    // the inflated item rather than the parent, and bind receives the item itself. A true
    // attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(LayoutIds.item_me_shop_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeShopCarBinding bind(@NonNull View rootView) {
    // id is shared by all lookups, so its value on leaving the block identifies exactly one failed
    // lookup.
    int id;
    missingId: {
      // The button is checked first. If both it and later views are absent, only the button's ID
      // is reported.
      id = ViewIds.butGoPay;
      AppCompatButton butGoPay = ViewBindings.findChildViewById(rootView, id);
      if (butGoPay == null) {
        break missingId;
      }

      id = ViewIds.ivShopCarMainChoice;
      AppCompatImageView ivShopCarMainChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivShopCarMainChoice == null) {
        break missingId;
      }

      id = ViewIds.llBoxFee;
      LinearLayoutCompat llBoxFee = ViewBindings.findChildViewById(rootView, id);
      if (llBoxFee == null) {
        break missingId;
      }

      id = ViewIds.llDeliverFee;
      LinearLayoutCompat llDeliverFee = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverFee == null) {
        break missingId;
      }

      id = ViewIds.llDeliverFeeReduce;
      LinearLayoutCompat llDeliverFeeReduce = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverFeeReduce == null) {
        break missingId;
      }

      id = ViewIds.llOrderNewCustomersInStore;
      LinearLayoutCompat llOrderNewCustomersInStore = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNewCustomersInStore == null) {
        break missingId;
      }

      id = ViewIds.llSendFeePriceDifference;
      LinearLayoutCompat llSendFeePriceDifference = ViewBindings.findChildViewById(rootView, id);
      if (llSendFeePriceDifference == null) {
        break missingId;
      }

      id = ViewIds.llShopCarGive;
      LinearLayoutCompat llShopCarGive = ViewBindings.findChildViewById(rootView, id);
      if (llShopCarGive == null) {
        break missingId;
      }

      id = ViewIds.llShpCarItemPrice;
      LinearLayoutCompat llShpCarItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (llShpCarItemPrice == null) {
        break missingId;
      }

      // If this RecyclerView ID is absent, the earlier nine lookups are discarded and no partial
      // binding is returned.
      id = ViewIds.rvMeShopCar;
      RecyclerView rvMeShopCar = ViewBindings.findChildViewById(rootView, id);
      if (rvMeShopCar == null) {
        break missingId;
      }

      id = ViewIds.shopCarDetailList;
      LinearLayoutCompat shopCarDetailList = ViewBindings.findChildViewById(rootView, id);
      if (shopCarDetailList == null) {
        break missingId;
      }

      id = ViewIds.tvBoxFee;
      AppCompatTextView tvBoxFee = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxFee == null) {
        break missingId;
      }

      id = ViewIds.tvBoxFeeExplain;
      AppCompatTextView tvBoxFeeExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxFeeExplain == null) {
        break missingId;
      }

      id = ViewIds.tvDeliverFee;
      AppCompatTextView tvDeliverFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverFee == null) {
        break missingId;
      }

      id = ViewIds.tvDeliverFeeReduceMoney;
      AppCompatTextView tvDeliverFeeReduceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverFeeReduceMoney == null) {
        break missingId;
      }

      id = ViewIds.tvDiscountPrice;
      AppCompatTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = ViewIds.tvDiscountPriceTip;
      AppCompatTextView tvDiscountPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPriceTip == null) {
        break missingId;
      }

      id = ViewIds.tvOrderNewCustomersInStoreMoney;
      // findChildViewById is generic, so the result is typed by the variable it is assigned to. A
      // view of another class with this ID would fail here with ClassCastException rather than a
      // null result.
      AppCompatTextView tvOrderNewCustomersInStoreMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNewCustomersInStoreMoney == null) {
        break missingId;
      }

      id = ViewIds.tvSendFeePriceDifference;
      AppCompatTextView tvSendFeePriceDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvSendFeePriceDifference == null) {
        break missingId;
      }

      id = ViewIds.tvShopCarGive;
      AppCompatTextView tvShopCarGive = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCarGive == null) {
        break missingId;
      }

      id = ViewIds.tvShopCarWorkStatus;
      AppCompatTextView tvShopCarWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCarWorkStatus == null) {
        break missingId;
      }

      id = ViewIds.tvStoreName;
      AppCompatTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = ViewIds.tvStoreReduced;
      AppCompatTextView tvStoreReduced = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreReduced == null) {
        break missingId;
      }

      // This is the last lookup. When it succeeds, every local variable below holds a non-null
      // view.
      id = ViewIds.tvTotalPrice;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root cast to FrameLayout throws ClassCastException if the layout root has a different
      // class. That exception escapes without the missing-ID message.
      return new ItemMeShopCarBinding((FrameLayout) rootView, butGoPay, ivShopCarMainChoice,
          llBoxFee, llDeliverFee, llDeliverFeeReduce, llOrderNewCustomersInStore,
          llSendFeePriceDifference, llShopCarGive, llShpCarItemPrice, rvMeShopCar,
          shopCarDetailList, tvBoxFee, tvBoxFeeExplain, tvDeliverFee, tvDeliverFeeReduceMoney,
          tvDiscountPrice, tvDiscountPriceTip, tvOrderNewCustomersInStoreMoney,
          tvSendFeePriceDifference, tvShopCarGive, tvShopCarWorkStatus, tvStoreName,
          tvStoreReduced, tvTotalPrice);
    }
    // Reached only through a break. The message carries the resource name of the one view that
    // stopped binding, not a list of all absent views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
