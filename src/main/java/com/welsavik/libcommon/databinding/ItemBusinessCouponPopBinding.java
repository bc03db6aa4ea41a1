/*
 * Gives typed access to the views of the item_business_coupon_pop layout, whose root is a
 * LinearLayoutCompat. Inflating builds the tree and calls bind, which finds eight child views one
 * after another by their ViewIds entries. bind passes them to the private constructor, which
 * stores them as public final fields. If any view is absent, bind stops at that one and throws a
 * NullPointerException naming its resource, so it never returns a partly filled binding.
 */
package com.welsavik.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res2.LayoutIds;

public final class ItemBusinessCouponPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butCoupon;

  @NonNull
  public final FrameLayout flStoreInCouponTypeBg;

  @NonNull
  public final LinearLayoutCompat llRightContent;

  @NonNull
  public final AppCompatTextView tvCouponMoney;

  @NonNull
  public final AppCompatTextView tvCouponName;

  @NonNull
  public final AppCompatTextView tvCouponTime;

  @NonNull
  public final AppCompatTextView tvFaceValue;

  @NonNull
  public final AppCompatTextView tvGetType;

  /**
   * Called only from bind, after each argument has been found non-null.
   */
  private ItemBusinessCouponPopBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butCoupon, @NonNull FrameLayout flStoreInCouponTypeBg,
      @NonNull LinearLayoutCompat llRightContent, @NonNull AppCompatTextView tvCouponMoney,
      @NonNull AppCompatTextView tvCouponName, @NonNull AppCompatTextView tvCouponTime,
      @NonNull AppCompatTextView tvFaceValue, @NonNull AppCompatTextView tvGetType) {
    this.rootView = rootView;
    this.butCoupon = butCoupon;
    this.flStoreInCouponTypeBg = flStoreInCouponTypeBg;
    this.llRightContent = llRightContent;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponName = tvCouponName;
    this.tvCouponTime = tvCouponTime;
    this.tvFaceValue = tvFaceValue;
    this.tvGetType = tvGetType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessCouponPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessCouponPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params. Passing false makes the inflater return this layout's
    // root, not the parent, and leaves attaching to the branch below.
    View root = inflater.inflate(LayoutIds.item_business_coupon_pop, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessCouponPopBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Every break leaves this block and falls to the throw below; only a full set of successful
    // lookups reaches the return.
    missingId: {
      id = ViewIds.butCoupon;
      // Null means no view below the root carries the id. A view of another type fails with
      // ClassCastException on assignment rather than returning null.
      AppCompatButton butCoupon = ViewBindings.findChildViewById(rootView, id);
      if (butCoupon == null) {
        break missingId;
      }

      // The order of lookups decides what is reported. With butCoupon present and
      // flStoreInCouponTypeBg absent, id is ViewIds.flStoreInCouponTypeBg when the break runs, and
      // the later views are never searched.
      id = ViewIds.flStoreInCouponTypeBg;
      FrameLayout flStoreInCouponTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (flStoreInCouponTypeBg == null) {
        break missingId;
      }

      id = ViewIds.llRightContent;
      LinearLayoutCompat llRightContent = ViewBindings.findChildViewById(rootView, id);
      if (llRightContent == null) {
        break missingId;
      }

      id = ViewIds.tvCouponMoney;
      AppCompatTextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = ViewIds.tvCouponName;
      AppCompatTextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = ViewIds.tvCouponTime;
      AppCompatTextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = ViewIds.tvFaceValue;
      AppCompatTextView tvFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceValue == null) {
        break missingId;
      }

      id = ViewIds.tvGetType;
      AppCompatTextView tvGetType = ViewBindings.findChildViewById(rootView, id);
      if (tvGetType == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ItemBusinessCouponPopBinding((LinearLayoutCompat) rootView, butCoupon,
          flStoreInCouponTypeBg, llRightContent, tvCouponMoney, tvCouponName, tvCouponTime,
          tvFaceValue, tvGetType);
    }
    // The resource name, not the raw number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
