/*
 * Binds the item_coupon_member layout, giving typed access to eleven child views. These include
 * the ten shared with the other coupon items, swapping the face-value text for tvCouponMemberNum,
 * plus tvMemberTip. Either inflate overload creates the tree and passes its root to bind. bind
 * looks up each child by id in a fixed order and constructs the binding only when all eleven
 * exist. The binding keeps no other state, and getRoot() returns the view that bind was given.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ItemCouponMemberBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatButton butCoupon;

  public final FrameLayout flCouponLeftImg;

  public final AppCompatImageView ivCouponChoice;

  public final AppCompatTextView tvCanUseMoney;

  public final AppCompatTextView tvCouponMemberNum;

  public final AppCompatTextView tvCouponMoney;

  public final AppCompatTextView tvCouponMoneyFH;

  public final AppCompatTextView tvCouponName;

  public final AppCompatTextView tvCouponUseRule;

  /**
   * Typed as a plain TextView, unlike its AppCompat siblings. The generic lookup in bind casts to
   * this declared type, so a view under this id that is not a TextView makes bind throw
   * ClassCastException.
   */
  public final TextView tvMemberTip;

  public final AppCompatTextView tvStarTimeAndEnd;

  private ItemCouponMemberBinding(LinearLayoutCompat rootView,
      AppCompatButton butCoupon, FrameLayout flCouponLeftImg,
      AppCompatImageView ivCouponChoice, AppCompatTextView tvCanUseMoney,
      AppCompatTextView tvCouponMemberNum, AppCompatTextView tvCouponMoney,
      AppCompatTextView tvCouponMoneyFH, AppCompatTextView tvCouponName,
      AppCompatTextView tvCouponUseRule, TextView tvMemberTip,
      AppCompatTextView tvStarTimeAndEnd) {
    this.rootView = rootView;
    this.butCoupon = butCoupon;
    this.flCouponLeftImg = flCouponLeftImg;
    this.ivCouponChoice = ivCouponChoice;
    this.tvCanUseMoney = tvCanUseMoney;
    this.tvCouponMemberNum = tvCouponMemberNum;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponMoneyFH = tvCouponMoneyFH;
    this.tvCouponName = tvCouponName;
    this.tvCouponUseRule = tvCouponUseRule;
    this.tvMemberTip = tvMemberTip;
    this.tvStarTimeAndEnd = tvStarTimeAndEnd;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemCouponMemberBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the item is inflated detached and addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  public static ItemCouponMemberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root that bind must receive. The
    // parent, when given, only shapes the layout params. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(LayoutIds.item_coupon_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCouponMemberBinding bind(View rootView) {
    int id;
    // Each lookup records its id before searching, and the first null result breaks out of the
    // block with that id kept. For example, if tvCouponMemberNum is absent, id stays
    // ViewIds.tvCouponMemberNum, the remaining six lookups never run, and the message below names
    // it.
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

      id = ViewIds.tvCouponMemberNum;
      AppCompatTextView tvCouponMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMemberNum == null) {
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

      id = ViewIds.tvMemberTip;
      TextView tvMemberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTip == null) {
        break missingId;
      }

      id = ViewIds.tvStarTimeAndEnd;
      AppCompatTextView tvStarTimeAndEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvStarTimeAndEnd == null) {
        break missingId;
      }

      // Runs only when all eleven views were found. It throws ClassCastException if the root is
      // not a LinearLayoutCompat.
      return new ItemCouponMemberBinding((LinearLayoutCompat) rootView, butCoupon, flCouponLeftImg,
          ivCouponChoice, tvCanUseMoney, tvCouponMemberNum, tvCouponMoney, tvCouponMoneyFH,
          tvCouponName, tvCouponUseRule, tvMemberTip, tvStarTimeAndEnd);
    }
    // Reports the missing view by resource name and aborts, so no binding with null fields is ever
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
