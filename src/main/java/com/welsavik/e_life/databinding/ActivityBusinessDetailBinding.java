/*
 * Binds the view tree of the activity_business_detail layout to an object that holds its
 * LinearLayoutCompat root and 28 required descendants: app bar and collapsing toolbar views, a tab
 * layout, a pager, 16 text views, four image views, a button and three nested linear layouts.
 * inflate turns the layout resource into views and passes the tree to bind. bind resolves every id
 * in field order, and the first absent id aborts with a NullPointerException carrying its resource
 * name, so callers get either all 28 references or none. Each reference is final and set only by
 * the private constructor.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import app.res3.LayoutIds;
import app.res3.ViewIds;

/**
 * Instances come only from bind, since the constructor is private; both inflate paths also end in
 * bind.
 */
public final class ActivityBusinessDetailBinding implements ViewBinding {
  /**
   * Private and typed as the layout's root class; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatButton butSureOrder;

  @NonNull
  public final CollapsingToolbarLayout ctlTitle;

  /**
   * Typed AppCompatTextView, so bind accepts an AppCompatTextView or a subclass under this id and
   * fails on other view classes.
   */
  @NonNull
  public final AppCompatTextView editBusinessSearch;

  @NonNull
  public final AppCompatImageView ivBigImgBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFollow;

  @NonNull
  public final AppCompatImageView ivShoppingCarHaveNum;

  /**
   * llActive, llShowShopCar and top share the root's LinearLayoutCompat type, but only the root is
   * cast in bind; these three are found by id like every other child.
   */
  @NonNull
  public final LinearLayoutCompat llActive;

  @NonNull
  public final LinearLayoutCompat llShowShopCar;

  @NonNull
  public final TabLayout tabDetail;

  @NonNull
  public final LinearLayoutCompat top;

  @NonNull
  public final AppCompatTextView tvActiveListStr;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCallPhone;

  @NonNull
  public final AppCompatTextView tvDeliveryMoney;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvEstimatedDistributionFee;

  @NonNull
  public final AppCompatTextView tvGoMapNav;

  @NonNull
  public final AppCompatTextView tvLookMoreCoupon;

  @NonNull
  public final AppCompatTextView tvMemberNum;

  @NonNull
  public final AppCompatTextView tvMemberStatus;

  @NonNull
  public final AppCompatTextView tvSalesNum;

  @NonNull
  public final AppCompatTextView tvShopDetailShoppingCarPrice;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvShopStar;

  @NonNull
  public final AppCompatTextView tvStoreDetailShoppingCarNum;

  /**
   * Looked up last in bind, so its absence is reported only when all 27 earlier views exist.
   */
  @NonNull
  public final ViewPager vpShopDetail;

  /**
   * Takes 29 references in a fixed order that bind must match argument for argument; with 16
   * AppCompatTextView and four AppCompatImageView parameters, swapping two of the same type still
   * compiles but binds each field to the other's view.
   */
  private ActivityBusinessDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull AppCompatButton butSureOrder,
      @NonNull CollapsingToolbarLayout ctlTitle, @NonNull AppCompatTextView editBusinessSearch,
      @NonNull AppCompatImageView ivBigImgBg, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivFollow, @NonNull AppCompatImageView ivShoppingCarHaveNum,
      @NonNull LinearLayoutCompat llActive, @NonNull LinearLayoutCompat llShowShopCar,
      @NonNull TabLayout tabDetail, @NonNull LinearLayoutCompat top,
      @NonNull AppCompatTextView tvActiveListStr, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvCallPhone, @NonNull AppCompatTextView tvDeliveryMoney,
      @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvEstimatedDistributionFee,
      @NonNull AppCompatTextView tvGoMapNav, @NonNull AppCompatTextView tvLookMoreCoupon,
      @NonNull AppCompatTextView tvMemberNum, @NonNull AppCompatTextView tvMemberStatus,
      @NonNull AppCompatTextView tvSalesNum,
      @NonNull AppCompatTextView tvShopDetailShoppingCarPrice,
      @NonNull AppCompatTextView tvShopName, @NonNull AppCompatTextView tvShopStar,
      @NonNull AppCompatTextView tvStoreDetailShoppingCarNum, @NonNull ViewPager vpShopDetail) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.butSureOrder = butSureOrder;
    this.ctlTitle = ctlTitle;
    this.editBusinessSearch = editBusinessSearch;
    this.ivBigImgBg = ivBigImgBg;
    this.ivClose = ivClose;
    this.ivFollow = ivFollow;
    this.ivShoppingCarHaveNum = ivShoppingCarHaveNum;
    this.llActive = llActive;
    this.llShowShopCar = llShowShopCar;
    this.tabDetail = tabDetail;
    this.top = top;
    this.tvActiveListStr = tvActiveListStr;
    this.tvAddress = tvAddress;
    this.tvCallPhone = tvCallPhone;
    this.tvDeliveryMoney = tvDeliveryMoney;
    this.tvDistance = tvDistance;
    this.tvEstimatedDistributionFee = tvEstimatedDistributionFee;
    this.tvGoMapNav = tvGoMapNav;
    this.tvLookMoreCoupon = tvLookMoreCoupon;
    this.tvMemberNum = tvMemberNum;
    this.tvMemberStatus = tvMemberStatus;
    this.tvSalesNum = tvSalesNum;
    this.tvShopDetailShoppingCarPrice = tvShopDetailShoppingCarPrice;
    this.tvShopName = tvShopName;
    this.tvShopStar = tvShopStar;
    this.tvStoreDetailShoppingCarNum = tvStoreDetailShoppingCarNum;
    this.vpShopDetail = vpShopDetail;
  }

  /**
   * Returns the root typed as LinearLayoutCompat, so callers can use its methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_* attributes on the layout's root element are ignored and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent build LayoutParams for the
    // root without adding it yet; the addView below is the only attach step.
    View root = inflater.inflate(LayoutIds.activity_business_detail, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout, not only one from inflate; ids are searched
   * below rootView, which must itself be the layout's root.
   */
  @NonNull
  public static ActivityBusinessDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in field order, and id is reassigned before each one, so when a lookup returns
      // null it still holds the id that failed; for example, if appbarLayout and butSureOrder
      // resolve but ctlTitle does not, id equals ViewIds.ctlTitle when the block is left.
      id = ViewIds.appbarLayout;
      // Each result is assigned to a declared type, so a view of an unrelated class under the id
      // throws ClassCastException here rather than yielding null.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = ViewIds.butSureOrder;
      AppCompatButton butSureOrder = ViewBindings.findChildViewById(rootView, id);
      if (butSureOrder == null) {
        break missingId;
      }

      id = ViewIds.ctlTitle;
      CollapsingToolbarLayout ctlTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctlTitle == null) {
        break missingId;
      }

      id = ViewIds.editBusinessSearch;
      AppCompatTextView editBusinessSearch = ViewBindings.findChildViewById(rootView, id);
      if (editBusinessSearch == null) {
        break missingId;
      }

      id = ViewIds.ivBigImgBg;
      AppCompatImageView ivBigImgBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBigImgBg == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.ivFollow;
      AppCompatImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = ViewIds.ivShoppingCarHaveNum;
      AppCompatImageView ivShoppingCarHaveNum = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCarHaveNum == null) {
        break missingId;
      }

      id = ViewIds.llActive;
      LinearLayoutCompat llActive = ViewBindings.findChildViewById(rootView, id);
      if (llActive == null) {
        break missingId;
      }

      id = ViewIds.llShowShopCar;
      LinearLayoutCompat llShowShopCar = ViewBindings.findChildViewById(rootView, id);
      if (llShowShopCar == null) {
        break missingId;
      }

      // The TabLayout and the ViewPager found last are stored independently; nothing in this
      // binding connects them.
      id = ViewIds.tabDetail;
      TabLayout tabDetail = ViewBindings.findChildViewById(rootView, id);
      if (tabDetail == null) {
        break missingId;
      }

      id = ViewIds.top;
      LinearLayoutCompat top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = ViewIds.tvActiveListStr;
      AppCompatTextView tvActiveListStr = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveListStr == null) {
        break missingId;
      }

      id = ViewIds.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = ViewIds.tvCallPhone;
      AppCompatTextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = ViewIds.tvDeliveryMoney;
      AppCompatTextView tvDeliveryMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMoney == null) {
        break missingId;
      }

      id = ViewIds.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = ViewIds.tvEstimatedDistributionFee;
      AppCompatTextView tvEstimatedDistributionFee = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedDistributionFee == null) {
        break missingId;
      }

      id = ViewIds.tvGoMapNav;
      AppCompatTextView tvGoMapNav = ViewBindings.findChildViewById(rootView, id);
      if (tvGoMapNav == null) {
        break missingId;
      }

      id = ViewIds.tvLookMoreCoupon;
      AppCompatTextView tvLookMoreCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMoreCoupon == null) {
        break missingId;
      }

      id = ViewIds.tvMemberNum;
      AppCompatTextView tvMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNum == null) {
        break missingId;
      }

      id = ViewIds.tvMemberStatus;
      AppCompatTextView tvMemberStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberStatus == null) {
        break missingId;
      }

      id = ViewIds.tvSalesNum;
      AppCompatTextView tvSalesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesNum == null) {
        break missingId;
      }

      id = ViewIds.tvShopDetailShoppingCarPrice;
      AppCompatTextView tvShopDetailShoppingCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDetailShoppingCarPrice == null) {
        break missingId;
      }

      id = ViewIds.tvShopName;
      AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = ViewIds.tvShopStar;
      AppCompatTextView tvShopStar = ViewBindings.findChildViewById(rootView, id);
      if (tvShopStar == null) {
        break missingId;
      }

      id = ViewIds.tvStoreDetailShoppingCarNum;
      AppCompatTextView tvStoreDetailShoppingCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDetailShoppingCarNum == null) {
        break missingId;
      }

      // Last lookup; once it passes, all 28 children exist and only the root cast below can still
      // fail.
      id = ViewIds.vpShopDetail;
      ViewPager vpShopDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpShopDetail == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a LinearLayoutCompat; the argument
      // order must track the constructor's parameter order.
      return new ActivityBusinessDetailBinding((LinearLayoutCompat) rootView, appbarLayout,
          butSureOrder, ctlTitle, editBusinessSearch, ivBigImgBg, ivClose, ivFollow,
          ivShoppingCarHaveNum, llActive, llShowShopCar, tabDetail, top, tvActiveListStr, tvAddress,
          tvCallPhone, tvDeliveryMoney, tvDistance, tvEstimatedDistributionFee, tvGoMapNav,
          tvLookMoreCoupon, tvMemberNum, tvMemberStatus, tvSalesNum, tvShopDetailShoppingCarPrice,
          tvShopName, tvShopStar, tvStoreDetailShoppingCarNum, vpShopDetail);
    }
    // Reached only through a break after a lookup returned null; getResourceName gives the id's
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when the layout lacks a view the fields require, or when bind was given a tree
    // inflated from another layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
