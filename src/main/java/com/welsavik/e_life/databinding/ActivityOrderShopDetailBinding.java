/*
 * Wraps the shop-detail layout under a LinearLayoutCompat root. inflate creates the tree and hands
 * it to bind. bind looks up sixteen children in field order and builds the binding only when all
 * sixteen resolve. The fields mix platform and AppCompat widgets with a Banner, a RecyclerView and
 * two project widgets. Each found view is stored in a public final field, so callers reach the
 * banner, the quantity control, the pager and the price texts without repeated lookups.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavik.e_life.widget.WrapContentHeightViewPager;
import com.welsavik.libcommon.widget.OrderNumAddAndReduceLayout;
import com.youth.banner.Banner;

import app.res3.LayoutIds;
import app.res3.ViewIds;

/**
 * Immutable once constructed: the root and all sixteen child references are fixed, and they stay
 * valid only as long as the inflated tree that bind received.
 */
public final class ActivityOrderShopDetailBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final Banner bannerStore;

  public final AppCompatButton butSureOrder;

  public final AppCompatImageView ivClose;

  public final AppCompatImageView ivShoppingCarHaveNum;

  public final RelativeLayout llMe;

  public final OrderNumAddAndReduceLayout llShopDetailNum;

  public final LinearLayoutCompat llShowShopCar;

  public final RecyclerView rvOrderShopDetailTab;

  public final AppCompatTextView tvEstimatedDistributionFee;

  public final AppCompatTextView tvShopDetailBoxCost;

  public final AppCompatTextView tvShopDetailProductName;

  public final AppCompatTextView tvShopDetailSaleNum;

  public final AppCompatTextView tvShopDetailSalePrice;

  public final AppCompatTextView tvShopDetailShoppingCarPrice;

  public final AppCompatTextView tvStoreDetailShoppingCarNum;

  public final WrapContentHeightViewPager vpOrderShopDetail;

  /**
   * Private. Arguments arrive in the same order bind looks them up, and each has already passed
   * the null check.
   */
  private ActivityOrderShopDetailBinding(LinearLayoutCompat rootView,
      Banner bannerStore, AppCompatButton butSureOrder,
      AppCompatImageView ivClose, AppCompatImageView ivShoppingCarHaveNum,
      RelativeLayout llMe, OrderNumAddAndReduceLayout llShopDetailNum,
      LinearLayoutCompat llShowShopCar, RecyclerView rvOrderShopDetailTab,
      AppCompatTextView tvEstimatedDistributionFee,
      AppCompatTextView tvShopDetailBoxCost,
      AppCompatTextView tvShopDetailProductName,
      AppCompatTextView tvShopDetailSaleNum,
      AppCompatTextView tvShopDetailSalePrice,
      AppCompatTextView tvShopDetailShoppingCarPrice,
      AppCompatTextView tvStoreDetailShoppingCarNum,
      WrapContentHeightViewPager vpOrderShopDetail) {
    this.rootView = rootView;
    this.bannerStore = bannerStore;
    this.butSureOrder = butSureOrder;
    this.ivClose = ivClose;
    this.ivShoppingCarHaveNum = ivShoppingCarHaveNum;
    this.llMe = llMe;
    this.llShopDetailNum = llShopDetailNum;
    this.llShowShopCar = llShowShopCar;
    this.rvOrderShopDetailTab = rvOrderShopDetailTab;
    this.tvEstimatedDistributionFee = tvEstimatedDistributionFee;
    this.tvShopDetailBoxCost = tvShopDetailBoxCost;
    this.tvShopDetailProductName = tvShopDetailProductName;
    this.tvShopDetailSaleNum = tvShopDetailSaleNum;
    this.tvShopDetailSalePrice = tvShopDetailSalePrice;
    this.tvShopDetailShoppingCarPrice = tvShopDetailShoppingCarPrice;
    this.tvStoreDetailShoppingCarNum = tvStoreDetailShoppingCarNum;
    this.vpOrderShopDetail = vpOrderShopDetail;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Builds a binding from an already inflated root, for example one inflated elsewhere or created
   * by the activity itself. Finding all sixteen children is the only path to a return; any gap
   * throws.
   */
  public static ActivityOrderShopDetailBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Control leaves this block either through the return at its end or through a break. A break
    // means the lookup whose ID is currently in id came back null.
    missingId: {
      id = ViewIds.bannerStore;
      // The result is cast to the declared variable type. If the layout placed a different widget
      // class under this ID, a ClassCastException is raised instead of the missing-view message.
      Banner bannerStore = ViewBindings.findChildViewById(rootView, id);
      if (bannerStore == null) {
        break missingId;
      }

      id = ViewIds.butSureOrder;
      AppCompatButton butSureOrder = ViewBindings.findChildViewById(rootView, id);
      if (butSureOrder == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.ivShoppingCarHaveNum;
      AppCompatImageView ivShoppingCarHaveNum = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCarHaveNum == null) {
        break missingId;
      }

      id = ViewIds.llMe;
      // Example: if llMe is absent, the four lookups above it have succeeded, this is the fifth
      // check to fail, and the exception names llMe's resource, never a later one.
      RelativeLayout llMe = ViewBindings.findChildViewById(rootView, id);
      if (llMe == null) {
        break missingId;
      }

      id = ViewIds.llShopDetailNum;
      // This project widget goes through the same generic lookup, so the layout must declare
      // exactly this class or a subclass under this ID.
      OrderNumAddAndReduceLayout llShopDetailNum = ViewBindings.findChildViewById(rootView, id);
      if (llShopDetailNum == null) {
        break missingId;
      }

      id = ViewIds.llShowShopCar;
      LinearLayoutCompat llShowShopCar = ViewBindings.findChildViewById(rootView, id);
      if (llShowShopCar == null) {
        break missingId;
      }

      id = ViewIds.rvOrderShopDetailTab;
      RecyclerView rvOrderShopDetailTab = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderShopDetailTab == null) {
        break missingId;
      }

      id = ViewIds.tvEstimatedDistributionFee;
      AppCompatTextView tvEstimatedDistributionFee = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedDistributionFee == null) {
        break missingId;
      }

      id = ViewIds.tvShopDetailBoxCost;
      AppCompatTextView tvShopDetailBoxCost = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDetailBoxCost == null) {
        break missingId;
      }

      id = ViewIds.tvShopDetailProductName;
      AppCompatTextView tvShopDetailProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDetailProductName == null) {
        break missingId;
      }

      id = ViewIds.tvShopDetailSaleNum;
      AppCompatTextView tvShopDetailSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDetailSaleNum == null) {
        break missingId;
      }

      id = ViewIds.tvShopDetailSalePrice;
      AppCompatTextView tvShopDetailSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDetailSalePrice == null) {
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

      id = ViewIds.vpOrderShopDetail;
      // The last of the sixteen checks. Passing it means every constructor argument below is
      // non-null.
      WrapContentHeightViewPager vpOrderShopDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpOrderShopDetail == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat, matching getRoot's return type.
      return new ActivityOrderShopDetailBinding((LinearLayoutCompat) rootView, bannerStore,
          butSureOrder, ivClose, ivShoppingCarHaveNum, llMe, llShopDetailNum, llShowShopCar,
          rvOrderShopDetailTab, tvEstimatedDistributionFee, tvShopDetailBoxCost,
          tvShopDetailProductName, tvShopDetailSaleNum, tvShopDetailSalePrice,
          tvShopDetailShoppingCarPrice, tvStoreDetailShoppingCarNum, vpOrderShopDetail);
    }
    // Reached only by a break, with id naming the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityOrderShopDetailBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so root layout params from the parent are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityOrderShopDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root instead of parent. That view
    // is what bind must receive; attaching is done separately below.
    View root = inflater.inflate(LayoutIds.activity_order_shop_detail, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps the returned binding's root equal to the inflated layout in
      // both branches.
      parent.addView(root);
    }
    return bind(root);
  }
}
