/*
 * Gives typed access to the ten child views of the item_coupon layout, so callers avoid repeated
 * id lookups. A fresh tree comes from either inflate overload, and both finish in bind; an
 * existing root can be passed to bind directly. bind looks up every child by id in a fixed order
 * and builds the object only after all ten are found, so every public field is non-null once an
 * instance exists. The instance holds nothing else, and its fields are set once in the private
 * constructor.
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

public final class ItemCouponBinding implements ViewBinding {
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

  private ItemCouponBinding(LinearLayoutCompat rootView, AppCompatButton butCoupon,
      FrameLayout flCouponLeftImg, AppCompatImageView ivCouponChoice,
      AppCompatTextView tvCanUseMoney, AppCompatTextView tvCanUseMoneyFaceValue,
      AppCompatTextView tvCouponMoney, AppCompatTextView tvCouponMoneyFH,
      AppCompatTextView tvCouponName, AppCompatTextView tvCouponUseRule,
      AppCompatTextView tvStarTimeAndEnd) {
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

  /**
   * Inflates without a container, so the root gets no layout params from a parent. Passing false
   * also keeps the addView branch from running on the null parent.
   */
  public static ItemCouponBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCouponBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the new item root rather than the
    // parent, while a non-null parent still supplies fitting layout params. Attaching happens
    // separately below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCouponBinding bind(View rootView) {
    int id;
    // The labeled block gives a single failure exit. Each failed lookup breaks out with id still
    // holding the view that was not found, so the message after the block names the first missing
    // child. For example, if butCoupon is found but flCouponLeftImg is not, id stays
    // ViewIds.flCouponLeftImg and the other eight lookups are skipped.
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

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new ItemCouponBinding((LinearLayoutCompat) rootView, butCoupon, flCouponLeftImg,
          ivCouponChoice, tvCanUseMoney, tvCanUseMoneyFaceValue, tvCouponMoney, tvCouponMoneyFH,
          tvCouponName, tvCouponUseRule, tvStarTimeAndEnd);
    }
    // Converts the numeric id to its resource name for a readable message, and fails instead of
    // returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
