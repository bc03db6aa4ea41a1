/*
 * Gives typed, non-null access to the 33 child views of the item_product_confirm_order layout
 * under a LinearLayoutCompat root: three image views, ten LinearLayoutCompat containers, one
 * RecyclerView and nineteen text views. Both inflate overloads inflate the layout and pass its
 * root to bind. bind searches for each child by id, one at a time, and calls the private
 * constructor only once all 33 are found. A missing id ends binding with a NullPointerException
 * naming that id. The class reads no data and sets no text; callers fill the views through the
 * public fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ItemProductConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivAddTablewareNum;

  @NonNull
  public final AppCompatImageView ivCouponNum;

  @NonNull
  public final AppCompatImageView ivReduceTablewareNum;

  @NonNull
  public final LinearLayoutCompat llAddAndReduceNum;

  @NonNull
  public final LinearLayoutCompat llBoxFee;

  @NonNull
  public final LinearLayoutCompat llCollectionGift;

  @NonNull
  public final LinearLayoutCompat llDeliverFeeMoney;

  @NonNull
  public final LinearLayoutCompat llDeliverFeeReduce;

  @NonNull
  public final LinearLayoutCompat llFirstTimeReduce;

  @NonNull
  public final LinearLayoutCompat llGift;

  @NonNull
  public final LinearLayoutCompat llOrderCoupon;

  @NonNull
  public final LinearLayoutCompat llOrderNotes;

  @NonNull
  public final LinearLayoutCompat llServiceTime;

  @NonNull
  public final RecyclerView rvConfirmOrder;

  @NonNull
  public final AppCompatTextView tvBoxFeeExplain;

  @NonNull
  public final AppCompatTextView tvBoxFeeMoney;

  @NonNull
  public final AppCompatTextView tvCollectionGift;

  @NonNull
  public final AppCompatTextView tvCollectionGiftTitle;

  @NonNull
  public final AppCompatTextView tvCouponNum;

  @NonNull
  public final AppCompatTextView tvDeliverFeeMoney;

  @NonNull
  public final AppCompatTextView tvDeliverFeeReduceMoney;

  @NonNull
  public final AppCompatTextView tvDeliverFeeReduceTitle;

  @NonNull
  public final AppCompatTextView tvFirstTimeReduceMoney;

  @NonNull
  public final AppCompatTextView tvFirstTimeReduceTitle;

  @NonNull
  public final AppCompatTextView tvGift;

  @NonNull
  public final AppCompatTextView tvOpenMore;

  @NonNull
  public final AppCompatTextView tvOrderNotes;

  @NonNull
  public final AppCompatTextView tvSendDaoTime;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvStoreReduced;

  @NonNull
  public final AppCompatTextView tvStoreReducedTitle;

  @NonNull
  public final AppCompatTextView tvStoreTotal;

  @NonNull
  public final AppCompatTextView tvTablewareNum;

  /**
   * Parameter order must match both the field list and the argument list in bind's return. Many
   * parameters share a type, so swapping two of the same type would still compile but store the
   * wrong views.
   */
  private ItemProductConfirmOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivAddTablewareNum, @NonNull AppCompatImageView ivCouponNum,
      @NonNull AppCompatImageView ivReduceTablewareNum,
      @NonNull LinearLayoutCompat llAddAndReduceNum, @NonNull LinearLayoutCompat llBoxFee,
      @NonNull LinearLayoutCompat llCollectionGift,
      @NonNull LinearLayoutCompat llDeliverFeeMoney,
      @NonNull LinearLayoutCompat llDeliverFeeReduce,
      @NonNull LinearLayoutCompat llFirstTimeReduce, @NonNull LinearLayoutCompat llGift,
      @NonNull LinearLayoutCompat llOrderCoupon, @NonNull LinearLayoutCompat llOrderNotes,
      @NonNull LinearLayoutCompat llServiceTime, @NonNull RecyclerView rvConfirmOrder,
      @NonNull AppCompatTextView tvBoxFeeExplain, @NonNull AppCompatTextView tvBoxFeeMoney,
      @NonNull AppCompatTextView tvCollectionGift,
      @NonNull AppCompatTextView tvCollectionGiftTitle, @NonNull AppCompatTextView tvCouponNum,
      @NonNull AppCompatTextView tvDeliverFeeMoney,
      @NonNull AppCompatTextView tvDeliverFeeReduceMoney,
      @NonNull AppCompatTextView tvDeliverFeeReduceTitle,
      @NonNull AppCompatTextView tvFirstTimeReduceMoney,
      @NonNull AppCompatTextView tvFirstTimeReduceTitle, @NonNull AppCompatTextView tvGift,
      @NonNull AppCompatTextView tvOpenMore, @NonNull AppCompatTextView tvOrderNotes,
      @NonNull AppCompatTextView tvSendDaoTime, @NonNull AppCompatTextView tvShopName,
      @NonNull AppCompatTextView tvStoreReduced, @NonNull AppCompatTextView tvStoreReducedTitle,
      @NonNull AppCompatTextView tvStoreTotal, @NonNull AppCompatTextView tvTablewareNum) {
    this.rootView = rootView;
    this.ivAddTablewareNum = ivAddTablewareNum;
    this.ivCouponNum = ivCouponNum;
    this.ivReduceTablewareNum = ivReduceTablewareNum;
    this.llAddAndReduceNum = llAddAndReduceNum;
    this.llBoxFee = llBoxFee;
    this.llCollectionGift = llCollectionGift;
    this.llDeliverFeeMoney = llDeliverFeeMoney;
    this.llDeliverFeeReduce = llDeliverFeeReduce;
    this.llFirstTimeReduce = llFirstTimeReduce;
    this.llGift = llGift;
    this.llOrderCoupon = llOrderCoupon;
    this.llOrderNotes = llOrderNotes;
    this.llServiceTime = llServiceTime;
    this.rvConfirmOrder = rvConfirmOrder;
    this.tvBoxFeeExplain = tvBoxFeeExplain;
    this.tvBoxFeeMoney = tvBoxFeeMoney;
    this.tvCollectionGift = tvCollectionGift;
    this.tvCollectionGiftTitle = tvCollectionGiftTitle;
    this.tvCouponNum = tvCouponNum;
    this.tvDeliverFeeMoney = tvDeliverFeeMoney;
    this.tvDeliverFeeReduceMoney = tvDeliverFeeReduceMoney;
    this.tvDeliverFeeReduceTitle = tvDeliverFeeReduceTitle;
    this.tvFirstTimeReduceMoney = tvFirstTimeReduceMoney;
    this.tvFirstTimeReduceTitle = tvFirstTimeReduceTitle;
    this.tvGift = tvGift;
    this.tvOpenMore = tvOpenMore;
    this.tvOrderNotes = tvOrderNotes;
    this.tvSendDaoTime = tvSendDaoTime;
    this.tvShopName = tvShopName;
    this.tvStoreReduced = tvStoreReduced;
    this.tvStoreReducedTitle = tvStoreReducedTitle;
    this.tvStoreTotal = tvStoreTotal;
    this.tvTablewareNum = tvTablewareNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat given to bind; when built through inflate, this is the
    // inflated layout's root.
    return rootView;
  }

  @NonNull
  public static ItemProductConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's own root rather than the parent, while
    // the parent can still supply layout params.
    View root = inflater.inflate(LayoutIds.item_product_confirm_order, parent, false);
    if (attachToParent) {
      // addView is called on parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductConfirmOrderBinding bind(@NonNull View rootView) {
    // Every child view is required; the first id that cannot be found is reported.
    int id;
    // Labeled block: any break jumps past the return to the throw below, with id still holding the
    // id that was being searched.
    missingId: {
      // Example: if the first thirteen lookups succeed and rvConfirmOrder is absent, id is left at
      // ViewIds.rvConfirmOrder and the nineteen text views are never searched.
      id = ViewIds.ivAddTablewareNum;
      AppCompatImageView ivAddTablewareNum = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTablewareNum == null) {
        break missingId;
      }

      id = ViewIds.ivCouponNum;
      AppCompatImageView ivCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponNum == null) {
        break missingId;
      }

      id = ViewIds.ivReduceTablewareNum;
      AppCompatImageView ivReduceTablewareNum = ViewBindings.findChildViewById(rootView, id);
      if (ivReduceTablewareNum == null) {
        break missingId;
      }

      id = ViewIds.llAddAndReduceNum;
      LinearLayoutCompat llAddAndReduceNum = ViewBindings.findChildViewById(rootView, id);
      if (llAddAndReduceNum == null) {
        break missingId;
      }

      id = ViewIds.llBoxFee;
      LinearLayoutCompat llBoxFee = ViewBindings.findChildViewById(rootView, id);
      if (llBoxFee == null) {
        break missingId;
      }

      id = ViewIds.llCollectionGift;
      LinearLayoutCompat llCollectionGift = ViewBindings.findChildViewById(rootView, id);
      if (llCollectionGift == null) {
        break missingId;
      }

      id = ViewIds.llDeliverFeeMoney;
      LinearLayoutCompat llDeliverFeeMoney = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverFeeMoney == null) {
        break missingId;
      }

      id = ViewIds.llDeliverFeeReduce;
      LinearLayoutCompat llDeliverFeeReduce = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverFeeReduce == null) {
        break missingId;
      }

      id = ViewIds.llFirstTimeReduce;
      LinearLayoutCompat llFirstTimeReduce = ViewBindings.findChildViewById(rootView, id);
      if (llFirstTimeReduce == null) {
        break missingId;
      }

      id = ViewIds.llGift;
      LinearLayoutCompat llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = ViewIds.llOrderCoupon;
      LinearLayoutCompat llOrderCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCoupon == null) {
        break missingId;
      }

      id = ViewIds.llOrderNotes;
      LinearLayoutCompat llOrderNotes = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNotes == null) {
        break missingId;
      }

      id = ViewIds.llServiceTime;
      LinearLayoutCompat llServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (llServiceTime == null) {
        break missingId;
      }

      id = ViewIds.rvConfirmOrder;
      RecyclerView rvConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvConfirmOrder == null) {
        break missingId;
      }

      id = ViewIds.tvBoxFeeExplain;
      AppCompatTextView tvBoxFeeExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxFeeExplain == null) {
        break missingId;
      }

      id = ViewIds.tvBoxFeeMoney;
      AppCompatTextView tvBoxFeeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxFeeMoney == null) {
        break missingId;
      }

      id = ViewIds.tvCollectionGift;
      AppCompatTextView tvCollectionGift = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionGift == null) {
        break missingId;
      }

      id = ViewIds.tvCollectionGiftTitle;
      AppCompatTextView tvCollectionGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionGiftTitle == null) {
        break missingId;
      }

      id = ViewIds.tvCouponNum;
      AppCompatTextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = ViewIds.tvDeliverFeeMoney;
      AppCompatTextView tvDeliverFeeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverFeeMoney == null) {
        break missingId;
      }

      id = ViewIds.tvDeliverFeeReduceMoney;
      AppCompatTextView tvDeliverFeeReduceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverFeeReduceMoney == null) {
        break missingId;
      }

      id = ViewIds.tvDeliverFeeReduceTitle;
      AppCompatTextView tvDeliverFeeReduceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverFeeReduceTitle == null) {
        break missingId;
      }

      id = ViewIds.tvFirstTimeReduceMoney;
      AppCompatTextView tvFirstTimeReduceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTimeReduceMoney == null) {
        break missingId;
      }

      id = ViewIds.tvFirstTimeReduceTitle;
      AppCompatTextView tvFirstTimeReduceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTimeReduceTitle == null) {
        break missingId;
      }

      id = ViewIds.tvGift;
      AppCompatTextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = ViewIds.tvOpenMore;
      AppCompatTextView tvOpenMore = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenMore == null) {
        break missingId;
      }

      id = ViewIds.tvOrderNotes;
      AppCompatTextView tvOrderNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNotes == null) {
        break missingId;
      }

      id = ViewIds.tvSendDaoTime;
      AppCompatTextView tvSendDaoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDaoTime == null) {
        break missingId;
      }

      id = ViewIds.tvShopName;
      AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = ViewIds.tvStoreReduced;
      AppCompatTextView tvStoreReduced = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreReduced == null) {
        break missingId;
      }

      id = ViewIds.tvStoreReducedTitle;
      AppCompatTextView tvStoreReducedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreReducedTitle == null) {
        break missingId;
      }

      id = ViewIds.tvStoreTotal;
      AppCompatTextView tvStoreTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTotal == null) {
        break missingId;
      }

      id = ViewIds.tvTablewareNum;
      AppCompatTextView tvTablewareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTablewareNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayoutCompat, even
      // after every child was found.
      return new ItemProductConfirmOrderBinding((LinearLayoutCompat) rootView, ivAddTablewareNum,
          ivCouponNum, ivReduceTablewareNum, llAddAndReduceNum, llBoxFee, llCollectionGift,
          llDeliverFeeMoney, llDeliverFeeReduce, llFirstTimeReduce, llGift, llOrderCoupon,
          llOrderNotes, llServiceTime, rvConfirmOrder, tvBoxFeeExplain, tvBoxFeeMoney,
          tvCollectionGift, tvCollectionGiftTitle, tvCouponNum, tvDeliverFeeMoney,
          tvDeliverFeeReduceMoney, tvDeliverFeeReduceTitle, tvFirstTimeReduceMoney,
          tvFirstTimeReduceTitle, tvGift, tvOpenMore, tvOrderNotes, tvSendDaoTime, tvShopName,
          tvStoreReduced, tvStoreReducedTitle, tvStoreTotal, tvTablewareNum);
    }
    // Reached only after a break. getResourceName turns id into the resource's name, so a missing
    // tvShopName produces a message ending with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
