/*
 * Binds the item_coupon_full_minus layout, which exposes the same ten child views, with the same
 * ids and types, as the plain coupon item. Instances come only from bind, reached directly or
 * through either inflate overload. bind checks each child in declaration order and constructs the
 * object only when none is missing. That guarantees the public fields are never null, and
 * getRoot() returns the exact view bind received.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ItemCouponFullMinusBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatButton butCoupon;

  public final FrameLayout flCouponLeftImg;

  public final AppCompatImageView ivCouponChoice;

  public final AppCompatTextView tvCanUseMoney;

  public final AppCompatTextView tvCanUseMoneyFaceValue;

  public final AppCompatTextView tvCouponMoney;

  public final AppCompatTextView tvCouponMoneyFH;

  public final AppCompatTextView tvCouponName;

  public final AppCompatTextView tvCouponUseRule;

  public final AppCompatTextView tvStarTimeAndEnd;

  /**
   * Private so that no caller can build an instance with null views; bind is the only path and has
   * already checked every argument.
   */
  private ItemCouponFullMinusBinding(LinearLayoutCompat rootView,
      AppCompatButton butCoupon, FrameLayout flCouponLeftImg,
      AppCompatImageView ivCouponChoice, AppCompatTextView tvCanUseMoney,
      AppCompatTextView tvCanUseMoneyFaceValue, AppCompatTextView tvCouponMoney,
      AppCompatTextView tvCouponMoneyFH, AppCompatTextView tvCouponName,
      AppCompatTextView tvCouponUseRule, AppCompatTextView tvStarTimeAndEnd) {
    this.rootView = rootView;
    this.butCoupon = butCoupon;
    this.flCouponLeftImg = flCouponLeftImg;
    this.ivCouponChoice = ivCouponChoice;
    this.tvCanUseMoney = tvCanUseMoney;
    this.tvCanUseMoneyFaceValue = tvCanUseMoneyFaceValue;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponMoneyFH = tvCouponMoneyFH;
    this.tvCouponName = tvCouponName;
    this.tvCouponUseRule = tvCouponUseRule;
    this.tvStarTimeAndEnd = tvStarTimeAndEnd;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemCouponFullMinusBinding inflate(LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  public static ItemCouponFullMinusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item itself, which bind needs, rather than the
    // parent. Passing the parent still yields matching layout params. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(LayoutIds.item_coupon_full_minus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCouponFullMinusBinding bind(View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it naming the view that failed. If
    // the first nine are found and tvStarTimeAndEnd is missing, the error reports
    // tvStarTimeAndEnd's resource name.
    missingId: {
      id = ViewIds.butCoupon;
      AppCompatButton butCoupon = ViewBindings.findChildViewById(rootView, id);
      if (butCoupon == null) {
        break missingId;
      }

      id = ViewIds.flCouponLeftImg;
      FrameLayout flCouponLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (flCouponLeftImg == null) {
        break missingId;
      }

      id = ViewIds.ivCouponChoice;
      AppCompatImageView ivCouponChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponChoice == null) {
        break missingId;
      }

      id = ViewIds.tvCanUseMoney;
      AppCompatTextView tvCanUseMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUseMoney == null) {
        break missingId;
      }

      id = ViewIds.tvCanUseMoneyFaceValue;
      AppCompatTextView tvCanUseMoneyFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUseMoneyFaceValue == null) {
        break missingId;
      }

      id = ViewIds.tvCouponMoney;
      AppCompatTextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = ViewIds.tvCouponMoneyFH;
      AppCompatTextView tvCouponMoneyFH = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoneyFH == null) {
        break missingId;
      }

      id = ViewIds.tvCouponName;
      AppCompatTextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = ViewIds.tvCouponUseRule;
      AppCompatTextView tvCouponUseRule = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUseRule == null) {
        break missingId;
      }

      id = ViewIds.tvStarTimeAndEnd;
      AppCompatTextView tvStarTimeAndEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvStarTimeAndEnd == null) {
        break missingId;
      }

      // Only reached after all ten checks pass. The root must be a LinearLayoutCompat or this cast
      // throws.
      return new ItemCouponFullMinusBinding((LinearLayoutCompat) rootView, butCoupon,
          flCouponLeftImg, ivCouponChoice, tvCanUseMoney, tvCanUseMoneyFaceValue, tvCouponMoney,
          tvCouponMoneyFH, tvCouponName, tvCouponUseRule, tvStarTimeAndEnd);
    }
    // The resource name makes the missing id readable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
