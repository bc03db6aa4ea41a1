/*
 * Binds the activity_coupon_collection_center layout, rooted in a ConstraintLayout, to eight typed
 * views. The inflate overloads build the tree from that layout and pass it to bind. bind finds
 * each child by id, and a returned binding therefore always holds all eight views. If any id is
 * absent, bind throws a NullPointerException naming the first id it failed on, checked in field
 * order from butSubmitCoupon to tvTitle, instead of building a binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ActivityCouponCollectionCenterBinding implements ViewBinding {
  /**
   * Root handed to bind, kept after its cast to ConstraintLayout and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton butSubmitCoupon;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RelativeLayout llMe;

  @NonNull
  public final LinearLayoutCompat llShowCoupon;

  @NonNull
  public final RelativeLayout rlCouponContent;

  @NonNull
  public final AppCompatTextView tvChoiceCouponNum;

  @NonNull
  public final AppCompatTextView tvChoiceCouponPriceTotal;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private constructor reached only from bind, after every one of its arguments was checked for
   * null; the argument order must match that call.
   */
  private ActivityCouponCollectionCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton butSubmitCoupon, @NonNull AppCompatImageView ivClose,
      @NonNull RelativeLayout llMe, @NonNull LinearLayoutCompat llShowCoupon,
      @NonNull RelativeLayout rlCouponContent, @NonNull AppCompatTextView tvChoiceCouponNum,
      @NonNull AppCompatTextView tvChoiceCouponPriceTotal, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.butSubmitCoupon = butSubmitCoupon;
    this.ivClose = ivClose;
    this.llMe = llMe;
    this.llShowCoupon = llShowCoupon;
    this.rlCouponContent = rlCouponContent;
    this.tvChoiceCouponNum = tvChoiceCouponNum;
    this.tvChoiceCouponPriceTotal = tvChoiceCouponPriceTotal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponCollectionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponCollectionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so the returned view is always the layout's own
    // root; the addView after it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_coupon_collection_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponCollectionCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so leaving the block early carries the failing id to the error
    // path.
    missingId: {
      // butSubmitCoupon is looked up first, so a layout missing it reports that id even if later
      // ids are also missing.
      id = ViewIds.butSubmitCoupon;
      AppCompatButton butSubmitCoupon = ViewBindings.findChildViewById(rootView, id);
      if (butSubmitCoupon == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.llMe;
      RelativeLayout llMe = ViewBindings.findChildViewById(rootView, id);
      if (llMe == null) {
        break missingId;
      }

      id = ViewIds.llShowCoupon;
      LinearLayoutCompat llShowCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llShowCoupon == null) {
        break missingId;
      }

      id = ViewIds.rlCouponContent;
      RelativeLayout rlCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponContent == null) {
        break missingId;
      }

      id = ViewIds.tvChoiceCouponNum;
      AppCompatTextView tvChoiceCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceCouponNum == null) {
        break missingId;
      }

      id = ViewIds.tvChoiceCouponPriceTotal;
      AppCompatTextView tvChoiceCouponPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceCouponPriceTotal == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityCouponCollectionCenterBinding((ConstraintLayout) rootView, butSubmitCoupon,
          ivClose, llMe, llShowCoupon, rlCouponContent, tvChoiceCouponNum,
          tvChoiceCouponPriceTotal, tvTitle);
    }
    // Turns the failed id into its resource name, then throws, so a layout change that drops or
    // renames one of these ids fails here when bind runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
