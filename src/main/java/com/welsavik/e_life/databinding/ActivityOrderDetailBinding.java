/*
 * Holds typed references to the views of the order detail layout, so an activity can reach them
 * without doing its own lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated tree to bind, and both routes end in bind. bind finds every
 * required child by id, fails on the first one that is absent, and only then calls the private
 * constructor. The resulting object keeps the root and each child in final fields, plus a nested
 * binding for the included delivery info section.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

/**
 * Implements ViewBinding so code that accepts any binding can call getRoot. Instances come only
 * from bind, which means every public field is filled.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and handed out through getRoot, which returns it
   * as a LinearLayoutCompat rather than a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butOrderLeft;

  @NonNull
  public final AppCompatButton butOrderLeftStorkTwo;

  @NonNull
  public final AppCompatButton butOrderRight;

  /**
   * Unlike the other fields this is a binding, not a view. The include's children are reached
   * through it, and its own getRoot gives the include's top view.
   */
  @NonNull
  public final IncludeOrderDetailDeliveryInfoBinding deliveryOrderIn;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llBoxFee;

  @NonNull
  public final LinearLayoutCompat llDeliverFee;

  @NonNull
  public final LinearLayoutCompat llDeliverFeeReduce;

  @NonNull
  public final LinearLayoutCompat llGift;

  /**
   * Declared as RelativeLayout, although the other fields with the same prefix are
   * LinearLayoutCompat. A call site that casts it to LinearLayoutCompat will fail.
   */
  @NonNull
  public final RelativeLayout llMe;

  @NonNull
  public final LinearLayoutCompat llMemberPrice;

  @NonNull
  public final LinearLayoutCompat llOrderCouponListView;

  @NonNull
  public final LinearLayoutCompat llOrderNewCustomersInStore;

  @NonNull
  public final LinearLayoutCompat llShopNewUser;

  @NonNull
  public final RecyclerView rvOrderDetail;

  @NonNull
  public final AppCompatTextView tvBoxFee;

  @NonNull
  public final AppCompatTextView tvBoxFeeExplain;

  @NonNull
  public final AppCompatTextView tvContactMerchant;

  @NonNull
  public final AppCompatTextView tvDeliverFee;

  @NonNull
  public final AppCompatTextView tvDeliverFeeReduceMoney;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  @NonNull
  public final AppCompatTextView tvDiscountTitle;

  @NonNull
  public final AppCompatTextView tvGift;

  @NonNull
  public final AppCompatTextView tvMemberPrice;

  @NonNull
  public final AppCompatTextView tvOpenMoreProduct;

  @NonNull
  public final AppCompatTextView tvOrderNewCustomersInStoreMoney;

  @NonNull
  public final AppCompatTextView tvOrderProgress;

  @NonNull
  public final AppCompatTextView tvOrderReduced;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvOrderStatusExplain;

  @NonNull
  public final AppCompatTextView tvOrderStatusExplainTwo;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvShopNewUser;

  @NonNull
  public final AppCompatTextView tvStoreReduced;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  /**
   * Private so that only bind can construct an instance, which means every argument has already
   * been checked against null. It only stores the references and does no lookups of its own.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butOrderLeft, @NonNull AppCompatButton butOrderLeftStorkTwo,
      @NonNull AppCompatButton butOrderRight,
      @NonNull IncludeOrderDetailDeliveryInfoBinding deliveryOrderIn,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayoutCompat llBoxFee,
      @NonNull LinearLayoutCompat llDeliverFee, @NonNull LinearLayoutCompat llDeliverFeeReduce,
      @NonNull LinearLayoutCompat llGift, @NonNull RelativeLayout llMe,
      @NonNull LinearLayoutCompat llMemberPrice,
      @NonNull LinearLayoutCompat llOrderCouponListView,
      @NonNull LinearLayoutCompat llOrderNewCustomersInStore,
      @NonNull LinearLayoutCompat llShopNewUser, @NonNull RecyclerView rvOrderDetail,
      @NonNull AppCompatTextView tvBoxFee, @NonNull AppCompatTextView tvBoxFeeExplain,
      @NonNull AppCompatTextView tvContactMerchant, @NonNull AppCompatTextView tvDeliverFee,
      @NonNull AppCompatTextView tvDeliverFeeReduceMoney,
      @NonNull AppCompatTextView tvDiscountPrice, @NonNull AppCompatTextView tvDiscountTitle,
      @NonNull AppCompatTextView tvGift, @NonNull AppCompatTextView tvMemberPrice,
      @NonNull AppCompatTextView tvOpenMoreProduct,
      @NonNull AppCompatTextView tvOrderNewCustomersInStoreMoney,
      @NonNull AppCompatTextView tvOrderProgress, @NonNull AppCompatTextView tvOrderReduced,
      @NonNull AppCompatTextView tvOrderStatus,
      @NonNull AppCompatTextView tvOrderStatusExplain,
      @NonNull AppCompatTextView tvOrderStatusExplainTwo, @NonNull AppCompatTextView tvShopName,
      @NonNull AppCompatTextView tvShopNewUser, @NonNull AppCompatTextView tvStoreReduced,
      @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.butOrderLeft = butOrderLeft;
    this.butOrderLeftStorkTwo = butOrderLeftStorkTwo;
    this.butOrderRight = butOrderRight;
    this.deliveryOrderIn = deliveryOrderIn;
    this.ivClose = ivClose;
    this.llBoxFee = llBoxFee;
    this.llDeliverFee = llDeliverFee;
    this.llDeliverFeeReduce = llDeliverFeeReduce;
    this.llGift = llGift;
    this.llMe = llMe;
    this.llMemberPrice = llMemberPrice;
    this.llOrderCouponListView = llOrderCouponListView;
    this.llOrderNewCustomersInStore = llOrderNewCustomersInStore;
    this.llShopNewUser = llShopNewUser;
    this.rvOrderDetail = rvOrderDetail;
    this.tvBoxFee = tvBoxFee;
    this.tvBoxFeeExplain = tvBoxFeeExplain;
    this.tvContactMerchant = tvContactMerchant;
    this.tvDeliverFee = tvDeliverFee;
    this.tvDeliverFeeReduceMoney = tvDeliverFeeReduceMoney;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvGift = tvGift;
    this.tvMemberPrice = tvMemberPrice;
    this.tvOpenMoreProduct = tvOpenMoreProduct;
    this.tvOrderNewCustomersInStoreMoney = tvOrderNewCustomersInStoreMoney;
    this.tvOrderProgress = tvOrderProgress;
    this.tvOrderReduced = tvOrderReduced;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusExplain = tvOrderStatusExplain;
    this.tvOrderStatusExplainTwo = tvOrderStatusExplainTwo;
    this.tvShopName = tvShopName;
    this.tvShopNewUser = tvShopNewUser;
    this.tvStoreReduced = tvStoreReduced;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a standalone screen. It passes no parent and never attaches, so the
   * root's layout_ attributes are not turned into layout params until the view is placed
   * somewhere.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its LayoutParams can be built from the root's layout_ attributes.
    // attachToRoot is always false here, so the inflater returns the inflated root itself rather
    // than the parent, and attaching is done by hand below.
    View root = inflater.inflate(LayoutIds.activity_order_detail, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly. With a null parent this throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root may already
    // sit in the parent's hierarchy.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the descendants of rootView
   * and returns null when nothing matches. The checks run in field order, so only the first absent
   * view is named. For example, if llGift and tvGift were both missing, the message would cite
   * llGift because its check comes first.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A labelled block is used instead of a loop. Each break leaves id set to the view that was
    // not found, and reaching the return inside the block is the only way out without an
    // exception.
    missingId: {
      // id is assigned before each lookup, so at any break it names the view that was being
      // sought.
      id = ViewIds.butOrderLeft;
      AppCompatButton butOrderLeft = ViewBindings.findChildViewById(rootView, id);
      if (butOrderLeft == null) {
        break missingId;
      }

      id = ViewIds.butOrderLeftStorkTwo;
      AppCompatButton butOrderLeftStorkTwo = ViewBindings.findChildViewById(rootView, id);
      if (butOrderLeftStorkTwo == null) {
        break missingId;
      }

      id = ViewIds.butOrderRight;
      AppCompatButton butOrderRight = ViewBindings.findChildViewById(rootView, id);
      if (butOrderRight == null) {
        break missingId;
      }

      id = ViewIds.deliveryOrderIn;
      // Looked up as a plain View because the include's root type is not needed here. The nested
      // binding below supplies the typed access.
      View deliveryOrderIn = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOrderIn == null) {
        break missingId;
      }
      // Wraps the include's root in its own binding right away, before the lookups for ivClose
      // onward run.
      IncludeOrderDetailDeliveryInfoBinding binding_deliveryOrderIn = IncludeOrderDetailDeliveryInfoBinding.bind(deliveryOrderIn);

      id = ViewIds.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = ViewIds.llGift;
      LinearLayoutCompat llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = ViewIds.llMe;
      RelativeLayout llMe = ViewBindings.findChildViewById(rootView, id);
      if (llMe == null) {
        break missingId;
      }

      id = ViewIds.llMemberPrice;
      LinearLayoutCompat llMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (llMemberPrice == null) {
        break missingId;
      }

      id = ViewIds.llOrderCouponListView;
      LinearLayoutCompat llOrderCouponListView = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCouponListView == null) {
        break missingId;
      }

      id = ViewIds.llOrderNewCustomersInStore;
      LinearLayoutCompat llOrderNewCustomersInStore = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNewCustomersInStore == null) {
        break missingId;
      }

      id = ViewIds.llShopNewUser;
      LinearLayoutCompat llShopNewUser = ViewBindings.findChildViewById(rootView, id);
      if (llShopNewUser == null) {
        break missingId;
      }

      id = ViewIds.rvOrderDetail;
      RecyclerView rvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDetail == null) {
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

      id = ViewIds.tvContactMerchant;
      AppCompatTextView tvContactMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMerchant == null) {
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

      id = ViewIds.tvDiscountTitle;
      AppCompatTextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = ViewIds.tvGift;
      AppCompatTextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = ViewIds.tvMemberPrice;
      AppCompatTextView tvMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPrice == null) {
        break missingId;
      }

      id = ViewIds.tvOpenMoreProduct;
      AppCompatTextView tvOpenMoreProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenMoreProduct == null) {
        break missingId;
      }

      id = ViewIds.tvOrderNewCustomersInStoreMoney;
      AppCompatTextView tvOrderNewCustomersInStoreMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNewCustomersInStoreMoney == null) {
        break missingId;
      }

      id = ViewIds.tvOrderProgress;
      AppCompatTextView tvOrderProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProgress == null) {
        break missingId;
      }

      id = ViewIds.tvOrderReduced;
      AppCompatTextView tvOrderReduced = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReduced == null) {
        break missingId;
      }

      id = ViewIds.tvOrderStatus;
      AppCompatTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = ViewIds.tvOrderStatusExplain;
      AppCompatTextView tvOrderStatusExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusExplain == null) {
        break missingId;
      }

      id = ViewIds.tvOrderStatusExplainTwo;
      AppCompatTextView tvOrderStatusExplainTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusExplainTwo == null) {
        break missingId;
      }

      id = ViewIds.tvShopName;
      AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = ViewIds.tvShopNewUser;
      AppCompatTextView tvShopNewUser = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNewUser == null) {
        break missingId;
      }

      id = ViewIds.tvStoreReduced;
      AppCompatTextView tvStoreReduced = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreReduced == null) {
        break missingId;
      }

      // This is the last check. Once it passes, every local handed to the constructor is known to
      // be non-null.
      id = ViewIds.tvTotalPrice;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayoutCompat. Passing any other root
      // to bind fails here with ClassCastException, even after every child was found.
      return new ActivityOrderDetailBinding((LinearLayoutCompat) rootView, butOrderLeft,
          butOrderLeftStorkTwo, butOrderRight, binding_deliveryOrderIn, ivClose, llBoxFee,
          llDeliverFee, llDeliverFeeReduce, llGift, llMe, llMemberPrice, llOrderCouponListView,
          llOrderNewCustomersInStore, llShopNewUser, rvOrderDetail, tvBoxFee, tvBoxFeeExplain,
          tvContactMerchant, tvDeliverFee, tvDeliverFeeReduceMoney, tvDiscountPrice, tvDiscountTitle,
          tvGift, tvMemberPrice, tvOpenMoreProduct, tvOrderNewCustomersInStoreMoney, tvOrderProgress,
          tvOrderReduced, tvOrderStatus, tvOrderStatusExplain, tvOrderStatusExplainTwo, tvShopName,
          tvShopNewUser, tvStoreReduced, tvTotalPrice);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view ends in this same NullPointerException. Only the appended resource name
    // tells one case from another.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
