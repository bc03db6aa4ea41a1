/*
 * Keeps typed references to the views of the coupon detail layout so callers do not look each one
 * up themselves. Both inflate methods end in bind, and a tree inflated elsewhere can be handed to
 * bind directly. bind looks up every required child in a fixed order and wraps the included
 * section in its own binding. Only after all of that does it build an instance, so each public
 * field is set once and is non-null. The first view that cannot be found stops binding with a
 * NullPointerException that names its resource.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

/**
 * The constructor is private, so instances come only from bind. All fields are final, so the
 * references stay tied to the one view tree they were found in.
 */
public final class ActivityMeCouponDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton butSubmitRegister;

  /**
   * This is a nested binding rather than a raw view, so the included section's children are
   * reached through it.
   */
  @NonNull
  public final LayoutCouponUseRuleBinding includedContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llBut;

  @NonNull
  public final LinearLayoutCompat llCouponBuyValue;

  @NonNull
  public final LinearLayoutCompat llCouponPriceExplain;

  @NonNull
  public final FrameLayout llMe;

  @NonNull
  public final RelativeLayout llMeBack;

  @NonNull
  public final LinearLayoutCompat llMeCouponCenter;

  @NonNull
  public final LinearLayoutCompat llMeTopPriceExplain;

  @NonNull
  public final ScrollView svCoupon;

  @NonNull
  public final AppCompatTextView tvCouponFaceMoney;

  @NonNull
  public final AppCompatTextView tvCouponName;

  @NonNull
  public final AppCompatTextView tvCouponSaleNum;

  @NonNull
  public final AppCompatTextView tvGetType;

  @NonNull
  public final AppCompatTextView tvRuleTitle;

  @NonNull
  public final AppCompatTextView tvShopCouponGiveMoney;

  @NonNull
  public final AppCompatTextView tvShopCouponMoney;

  @NonNull
  public final AppCompatTextView tvShopName;

  /**
   * Stores the views that bind has already found. It does no checks of its own and relies on bind
   * having rejected every null.
   */
  private ActivityMeCouponDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton butSubmitRegister,
      @NonNull LayoutCouponUseRuleBinding includedContent, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayoutCompat llBut, @NonNull LinearLayoutCompat llCouponBuyValue,
      @NonNull LinearLayoutCompat llCouponPriceExplain, @NonNull FrameLayout llMe,
      @NonNull RelativeLayout llMeBack, @NonNull LinearLayoutCompat llMeCouponCenter,
      @NonNull LinearLayoutCompat llMeTopPriceExplain, @NonNull ScrollView svCoupon,
      @NonNull AppCompatTextView tvCouponFaceMoney, @NonNull AppCompatTextView tvCouponName,
      @NonNull AppCompatTextView tvCouponSaleNum, @NonNull AppCompatTextView tvGetType,
      @NonNull AppCompatTextView tvRuleTitle, @NonNull AppCompatTextView tvShopCouponGiveMoney,
      @NonNull AppCompatTextView tvShopCouponMoney, @NonNull AppCompatTextView tvShopName) {
    this.rootView = rootView;
    this.butSubmitRegister = butSubmitRegister;
    this.includedContent = includedContent;
    this.ivClose = ivClose;
    this.llBut = llBut;
    this.llCouponBuyValue = llCouponBuyValue;
    this.llCouponPriceExplain = llCouponPriceExplain;
    this.llMe = llMe;
    this.llMeBack = llMeBack;
    this.llMeCouponCenter = llMeCouponCenter;
    this.llMeTopPriceExplain = llMeTopPriceExplain;
    this.svCoupon = svCoupon;
    this.tvCouponFaceMoney = tvCouponFaceMoney;
    this.tvCouponName = tvCouponName;
    this.tvCouponSaleNum = tvCouponSaleNum;
    this.tvGetType = tvGetType;
    this.tvRuleTitle = tvRuleTitle;
    this.tvShopCouponGiveMoney = tvShopCouponGiveMoney;
    this.tvShopCouponMoney = tvShopCouponMoney;
    this.tvShopName = tvShopName;
  }

  /**
   * Returns the ConstraintLayout that bind cast and stored, ready to be set as content or added to
   * a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityMeCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below means the inflater returns the inflated root rather
    // than the parent, and that root is what bind must receive. A non-null parent still lets the
    // inflater derive layout params.
    View root = inflater.inflate(LayoutIds.activity_me_coupon_detail, parent, false);
    // A true attachToParent dereferences parent, so callers must supply one in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast before the constructor runs. Each
   * child must have the type its local variable declares, or the assignment from the generic
   * lookup fails with a ClassCastException.
   */
  @NonNull
  public static ActivityMeCouponDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break still names the view that was not found. For
      // example, if butSubmitRegister and includedContent are found but ivClose is not, id holds
      // ViewIds.ivClose when the message below is built.
      id = ViewIds.butSubmitRegister;
      AppCompatButton butSubmitRegister = ViewBindings.findChildViewById(rootView, id);
      if (butSubmitRegister == null) {
        break missingId;
      }

      id = ViewIds.includedContent;
      View includedContent = ViewBindings.findChildViewById(rootView, id);
      if (includedContent == null) {
        break missingId;
      }
      // Binding the included section here means a view missing inside it is reported by the nested
      // bind, before the rest of this layout is checked.
      LayoutCouponUseRuleBinding binding_includedContent = LayoutCouponUseRuleBinding.bind(includedContent);

      id = ViewIds.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.llBut;
      LinearLayoutCompat llBut = ViewBindings.findChildViewById(rootView, id);
      if (llBut == null) {
        break missingId;
      }

      id = ViewIds.llCouponBuyValue;
      LinearLayoutCompat llCouponBuyValue = ViewBindings.findChildViewById(rootView, id);
      if (llCouponBuyValue == null) {
        break missingId;
      }

      id = ViewIds.llCouponPriceExplain;
      LinearLayoutCompat llCouponPriceExplain = ViewBindings.findChildViewById(rootView, id);
      if (llCouponPriceExplain == null) {
        break missingId;
      }

      id = ViewIds.llMe;
      FrameLayout llMe = ViewBindings.findChildViewById(rootView, id);
      if (llMe == null) {
        break missingId;
      }

      id = ViewIds.llMeBack;
      RelativeLayout llMeBack = ViewBindings.findChildViewById(rootView, id);
      if (llMeBack == null) {
        break missingId;
      }

      id = ViewIds.llMeCouponCenter;
      LinearLayoutCompat llMeCouponCenter = ViewBindings.findChildViewById(rootView, id);
      if (llMeCouponCenter == null) {
        break missingId;
      }

      id = ViewIds.llMeTopPriceExplain;
      LinearLayoutCompat llMeTopPriceExplain = ViewBindings.findChildViewById(rootView, id);
      if (llMeTopPriceExplain == null) {
        break missingId;
      }

      id = ViewIds.svCoupon;
      ScrollView svCoupon = ViewBindings.findChildViewById(rootView, id);
      if (svCoupon == null) {
        break missingId;
      }

      id = ViewIds.tvCouponFaceMoney;
      AppCompatTextView tvCouponFaceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponFaceMoney == null) {
        break missingId;
      }

      id = ViewIds.tvCouponName;
      AppCompatTextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = ViewIds.tvCouponSaleNum;
      AppCompatTextView tvCouponSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSaleNum == null) {
        break missingId;
      }

      id = ViewIds.tvGetType;
      AppCompatTextView tvGetType = ViewBindings.findChildViewById(rootView, id);
      if (tvGetType == null) {
        break missingId;
      }

      id = ViewIds.tvRuleTitle;
      AppCompatTextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = ViewIds.tvShopCouponGiveMoney;
      AppCompatTextView tvShopCouponGiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCouponGiveMoney == null) {
        break missingId;
      }

      id = ViewIds.tvShopCouponMoney;
      AppCompatTextView tvShopCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCouponMoney == null) {
        break missingId;
      }

      id = ViewIds.tvShopName;
      AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no argument is null.
      return new ActivityMeCouponDetailBinding((ConstraintLayout) rootView, butSubmitRegister,
          binding_includedContent, ivClose, llBut, llCouponBuyValue, llCouponPriceExplain, llMe,
          llMeBack, llMeCouponCenter, llMeTopPriceExplain, svCoupon, tvCouponFaceMoney,
          tvCouponName, tvCouponSaleNum, tvGetType, tvRuleTitle, tvShopCouponGiveMoney,
          tvShopCouponMoney, tvShopName);
    }
    // Turns the numeric id into its resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding is all or nothing: no partial instance is returned, and the message names the first
    // missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
