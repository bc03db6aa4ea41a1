/*
 * Binds the coupon screen's ConstraintLayout root and ten child views, including a ViewPager, a
 * RelativeLayout, four AppCompatTextViews and two untyped View fields, to public final fields.
 * inflate creates the tree from LayoutIds.activity_me_coupon and passes its root to bind. bind
 * looks up each child by ID in declaration order, and either builds the binding through the
 * private constructor or throws, naming the first ID it could not find. Because fields are set
 * once, the binding always refers to the tree it was bound from.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ActivityMeCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; any view class
   * with this ID satisfies bind.
   */
  @NonNull
  public final View line;

  /**
   * Also a plain View, so bind accepts whatever view carries this ID.
   */
  @NonNull
  public final View llBgSlider;

  @NonNull
  public final RelativeLayout llMe;

  @NonNull
  public final LinearLayoutCompat llMeCouponCenter;

  @NonNull
  public final AppCompatTextView tvCollectionCouponCenter;

  @NonNull
  public final AppCompatTextView tvCouponExplainPop;

  @NonNull
  public final AppCompatTextView tvCouponNoUse;

  @NonNull
  public final AppCompatTextView tvCouponOverdue;

  /**
   * A ViewPager from androidx; the view with ViewIds.viewPageCoupon must be that class or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ViewPager viewPageCoupon;

  private ActivityMeCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull View line, @NonNull View llBgSlider,
      @NonNull RelativeLayout llMe, @NonNull LinearLayoutCompat llMeCouponCenter,
      @NonNull AppCompatTextView tvCollectionCouponCenter,
      @NonNull AppCompatTextView tvCouponExplainPop, @NonNull AppCompatTextView tvCouponNoUse,
      @NonNull AppCompatTextView tvCouponOverdue, @NonNull ViewPager viewPageCoupon) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.line = line;
    this.llBgSlider = llBgSlider;
    this.llMe = llMe;
    this.llMeCouponCenter = llMeCouponCenter;
    this.tvCollectionCouponCenter = tvCollectionCouponCenter;
    this.tvCouponExplainPop = tvCouponExplainPop;
    this.tvCouponNoUse = tvCouponNoUse;
    this.tvCouponOverdue = tvCouponOverdue;
    this.viewPageCoupon = viewPageCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent; parent, when
    // given, only sets the root's layout params.
    View root = inflater.inflate(LayoutIds.activity_me_coupon, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeCouponBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Ten lookups run in field order; for example, if tvCouponNoUse is missing, seven lookups
    // succeed, id is left at ViewIds.tvCouponNoUse, and the break skips tvCouponOverdue and
    // viewPageCoupon to reach the throw.
    missingId: {
      id = ViewIds.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.line;
      // findChildViewById returns null when no view below rootView has this ID, which sends
      // control to the throw.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.llBgSlider;
      View llBgSlider = ViewBindings.findChildViewById(rootView, id);
      if (llBgSlider == null) {
        break missingId;
      }

      id = ViewIds.llMe;
      RelativeLayout llMe = ViewBindings.findChildViewById(rootView, id);
      if (llMe == null) {
        break missingId;
      }

      id = ViewIds.llMeCouponCenter;
      LinearLayoutCompat llMeCouponCenter = ViewBindings.findChildViewById(rootView, id);
      if (llMeCouponCenter == null) {
        break missingId;
      }

      id = ViewIds.tvCollectionCouponCenter;
      AppCompatTextView tvCollectionCouponCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionCouponCenter == null) {
        break missingId;
      }

      id = ViewIds.tvCouponExplainPop;
      AppCompatTextView tvCouponExplainPop = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponExplainPop == null) {
        break missingId;
      }

      id = ViewIds.tvCouponNoUse;
      AppCompatTextView tvCouponNoUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNoUse == null) {
        break missingId;
      }

      id = ViewIds.tvCouponOverdue;
      AppCompatTextView tvCouponOverdue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponOverdue == null) {
        break missingId;
      }

      id = ViewIds.viewPageCoupon;
      ViewPager viewPageCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewPageCoupon == null) {
        break missingId;
      }

      // Reached only after all ten children were found; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityMeCouponBinding((ConstraintLayout) rootView, ivClose, line, llBgSlider,
          llMe, llMeCouponCenter, tvCollectionCouponCenter, tvCouponExplainPop, tvCouponNoUse,
          tvCouponOverdue, viewPageCoupon);
    }
    // The resource name of the last ID tried is appended to "Missing required view with ID: " to
    // build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
