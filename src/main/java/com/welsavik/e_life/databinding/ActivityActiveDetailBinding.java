/*
 * Binds the active-detail layout to its ConstraintLayout root and 26 typed child views. Either
 * inflate overload inflates LayoutIds.activity_active_detail and passes the root to bind. bind
 * fetches each child by id in a fixed order and throws at the first one that is absent. Otherwise
 * it passes all of them to the private constructor in that same order. Every reference is final,
 * so the object always points at the views found when it was bound.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.calleno.base.widget.NavigationBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.raphets.roundimageview.RoundImageView;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ActivityActiveDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton butCouponDGet;

  @NonNull
  public final AppCompatButton butCouponFull;

  @NonNull
  public final FrameLayout flCouponLeftImg;

  /**
   * Despite its ll prefix this is a NestedScrollView, unlike the LinearLayout of the same name in
   * the about binding. Code using it must treat it as a scroll container.
   */
  @NonNull
  public final NestedScrollView llContent;

  @NonNull
  public final LinearLayoutCompat llDJinJuan;

  @NonNull
  public final LinearLayoutCompat llFullJuan;

  @NonNull
  public final LinearLayoutCompat llFullSend;

  @NonNull
  public final NavigationBarView nav;

  /**
   * This and rvShopCarListContentOut are two separate RecyclerViews. Each needs its own adapter
   * and layout manager before it shows any items.
   */
  @NonNull
  public final RecyclerView rvShopCarListContentInner;

  @NonNull
  public final RecyclerView rvShopCarListContentOut;

  /**
   * Holds a RoundImageView from org.raphets.roundimageview, not a text view, despite the tv
   * prefix.
   */
  @NonNull
  public final RoundImageView tvActivePicUrl;

  @NonNull
  public final AppCompatTextView tvActiveTime;

  @NonNull
  public final AppCompatTextView tvActiveType;

  @NonNull
  public final AppCompatTextView tvActiveUseRule;

  @NonNull
  public final AppCompatTextView tvChoiceAddress;

  @NonNull
  public final AppCompatTextView tvCouponMoney;

  @NonNull
  public final AppCompatTextView tvCouponMoneyFH;

  @NonNull
  public final AppCompatTextView tvCouponMoneyFull;

  @NonNull
  public final AppCompatTextView tvCouponName;

  @NonNull
  public final AppCompatTextView tvCouponNameFull;

  @NonNull
  public final AppCompatTextView tvCouponNameFullSend;

  @NonNull
  public final AppCompatTextView tvReduceExplain;

  @NonNull
  public final AppCompatTextView tvReduceFullSendExplain;

  @NonNull
  public final AppCompatTextView tvShopCarTypeInner;

  /**
   * Typed as a LinearLayoutCompat container, while tvShopCarTypeInner is a text view. Code
   * treating the two alike would not compile.
   */
  @NonNull
  public final LinearLayoutCompat tvShopCarTypeOut;

  @NonNull
  public final AppCompatTextView tvStarTimeAndEnd;

  /**
   * Private, so instances come only from bind, which has already checked every child for null. The
   * parameter order matches both the lookup order in bind and the argument list at its end.
   */
  private ActivityActiveDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton butCouponDGet, @NonNull AppCompatButton butCouponFull,
      @NonNull FrameLayout flCouponLeftImg, @NonNull NestedScrollView llContent,
      @NonNull LinearLayoutCompat llDJinJuan, @NonNull LinearLayoutCompat llFullJuan,
      @NonNull LinearLayoutCompat llFullSend, @NonNull NavigationBarView nav,
      @NonNull RecyclerView rvShopCarListContentInner,
      @NonNull RecyclerView rvShopCarListContentOut, @NonNull RoundImageView tvActivePicUrl,
      @NonNull AppCompatTextView tvActiveTime, @NonNull AppCompatTextView tvActiveType,
      @NonNull AppCompatTextView tvActiveUseRule, @NonNull AppCompatTextView tvChoiceAddress,
      @NonNull AppCompatTextView tvCouponMoney, @NonNull AppCompatTextView tvCouponMoneyFH,
      @NonNull AppCompatTextView tvCouponMoneyFull, @NonNull AppCompatTextView tvCouponName,
      @NonNull AppCompatTextView tvCouponNameFull, @NonNull AppCompatTextView tvCouponNameFullSend,
      @NonNull AppCompatTextView tvReduceExplain,
      @NonNull AppCompatTextView tvReduceFullSendExplain,
      @NonNull AppCompatTextView tvShopCarTypeInner,
      @NonNull LinearLayoutCompat tvShopCarTypeOut, @NonNull AppCompatTextView tvStarTimeAndEnd) {
    this.rootView = rootView;
    this.butCouponDGet = butCouponDGet;
    this.butCouponFull = butCouponFull;
    this.flCouponLeftImg = flCouponLeftImg;
    this.llContent = llContent;
    this.llDJinJuan = llDJinJuan;
    this.llFullJuan = llFullJuan;
    this.llFullSend = llFullSend;
    this.nav = nav;
    this.rvShopCarListContentInner = rvShopCarListContentInner;
    this.rvShopCarListContentOut = rvShopCarListContentOut;
    this.tvActivePicUrl = tvActivePicUrl;
    this.tvActiveTime = tvActiveTime;
    this.tvActiveType = tvActiveType;
    this.tvActiveUseRule = tvActiveUseRule;
    this.tvChoiceAddress = tvChoiceAddress;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponMoneyFH = tvCouponMoneyFH;
    this.tvCouponMoneyFull = tvCouponMoneyFull;
    this.tvCouponName = tvCouponName;
    this.tvCouponNameFull = tvCouponNameFull;
    this.tvCouponNameFullSend = tvCouponNameFullSend;
    this.tvReduceExplain = tvReduceExplain;
    this.tvReduceFullSendExplain = tvReduceFullSendExplain;
    this.tvShopCarTypeInner = tvShopCarTypeInner;
    this.tvShopCarTypeOut = tvShopCarTypeOut;
    this.tvStarTimeAndEnd = tvStarTimeAndEnd;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place getRoot() in the view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the new root itself, which bind needs to
    // search. parent then only supplies layout parameters. When attachToParent is true the root is
    // added by hand, so parent must be non-null in that case.
    View root = inflater.inflate(LayoutIds.activity_active_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveDetailBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its id.
    int id;
    // A labeled block stands in for 26 nested ifs. Each step writes its id into id before
    // searching, so a break leaves id naming exactly the view that failed. For example, if
    // butCouponDGet and butCouponFull are found but flCouponLeftImg is not, the third break leaves
    // id = ViewIds.flCouponLeftImg and no later lookup runs.
    missingId: {
      id = ViewIds.butCouponDGet;
      // findChildViewById returns null when nothing under rootView has this id. The result is cast
      // to the declared local type, so a view with this id but an unrelated class fails with
      // ClassCastException instead of null.
      AppCompatButton butCouponDGet = ViewBindings.findChildViewById(rootView, id);
      if (butCouponDGet == null) {
        break missingId;
      }

      id = ViewIds.butCouponFull;
      AppCompatButton butCouponFull = ViewBindings.findChildViewById(rootView, id);
      if (butCouponFull == null) {
        break missingId;
      }

      id = ViewIds.flCouponLeftImg;
      FrameLayout flCouponLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (flCouponLeftImg == null) {
        break missingId;
      }

      id = ViewIds.llContent;
      NestedScrollView llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.llDJinJuan;
      LinearLayoutCompat llDJinJuan = ViewBindings.findChildViewById(rootView, id);
      if (llDJinJuan == null) {
        break missingId;
      }

      id = ViewIds.llFullJuan;
      LinearLayoutCompat llFullJuan = ViewBindings.findChildViewById(rootView, id);
      if (llFullJuan == null) {
        break missingId;
      }

      id = ViewIds.llFullSend;
      LinearLayoutCompat llFullSend = ViewBindings.findChildViewById(rootView, id);
      if (llFullSend == null) {
        break missingId;
      }

      id = ViewIds.nav;
      NavigationBarView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      // The inner and outer lists are looked up under separate ids, so both must exist in the
      // layout even if one is later hidden.
      id = ViewIds.rvShopCarListContentInner;
      RecyclerView rvShopCarListContentInner = ViewBindings.findChildViewById(rootView, id);
      if (rvShopCarListContentInner == null) {
        break missingId;
      }

      id = ViewIds.rvShopCarListContentOut;
      RecyclerView rvShopCarListContentOut = ViewBindings.findChildViewById(rootView, id);
      if (rvShopCarListContentOut == null) {
        break missingId;
      }

      id = ViewIds.tvActivePicUrl;
      RoundImageView tvActivePicUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvActivePicUrl == null) {
        break missingId;
      }

      id = ViewIds.tvActiveTime;
      AppCompatTextView tvActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTime == null) {
        break missingId;
      }

      id = ViewIds.tvActiveType;
      AppCompatTextView tvActiveType = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveType == null) {
        break missingId;
      }

      id = ViewIds.tvActiveUseRule;
      AppCompatTextView tvActiveUseRule = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveUseRule == null) {
        break missingId;
      }

      id = ViewIds.tvChoiceAddress;
      AppCompatTextView tvChoiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceAddress == null) {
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

      id = ViewIds.tvCouponMoneyFull;
      AppCompatTextView tvCouponMoneyFull = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoneyFull == null) {
        break missingId;
      }

      id = ViewIds.tvCouponName;
      AppCompatTextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = ViewIds.tvCouponNameFull;
      AppCompatTextView tvCouponNameFull = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNameFull == null) {
        break missingId;
      }

      id = ViewIds.tvCouponNameFullSend;
      AppCompatTextView tvCouponNameFullSend = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNameFullSend == null) {
        break missingId;
      }

      id = ViewIds.tvReduceExplain;
      AppCompatTextView tvReduceExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceExplain == null) {
        break missingId;
      }

      id = ViewIds.tvReduceFullSendExplain;
      AppCompatTextView tvReduceFullSendExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceFullSendExplain == null) {
        break missingId;
      }

      id = ViewIds.tvShopCarTypeInner;
      AppCompatTextView tvShopCarTypeInner = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCarTypeInner == null) {
        break missingId;
      }

      // Because this lookup is typed as LinearLayoutCompat, the view under this id must be that
      // class or a subclass.
      id = ViewIds.tvShopCarTypeOut;
      LinearLayoutCompat tvShopCarTypeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCarTypeOut == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, all 26 views were found and control falls through to the
      // constructor call instead of the throw.
      id = ViewIds.tvStarTimeAndEnd;
      AppCompatTextView tvStarTimeAndEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvStarTimeAndEnd == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Arguments must keep the
      // constructor's order: many share the type AppCompatTextView, so a swap would still compile
      // but bind the wrong views.
      return new ActivityActiveDetailBinding((ConstraintLayout) rootView, butCouponDGet,
          butCouponFull, flCouponLeftImg, llContent, llDJinJuan, llFullJuan, llFullSend, nav,
          rvShopCarListContentInner, rvShopCarListContentOut, tvActivePicUrl, tvActiveTime,
          tvActiveType, tvActiveUseRule, tvChoiceAddress, tvCouponMoney, tvCouponMoneyFH,
          tvCouponMoneyFull, tvCouponName, tvCouponNameFull, tvCouponNameFullSend, tvReduceExplain,
          tvReduceFullSendExplain, tvShopCarTypeInner, tvShopCarTypeOut, tvStarTimeAndEnd);
    }
    // Reached only via a break. getResourceName turns the numeric id into its resource name for
    // the message. Throwing here means callers never receive a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
