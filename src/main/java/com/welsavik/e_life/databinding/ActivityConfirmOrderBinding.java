/*
 * Binds the activity_confirm_order layout to typed references. Either inflate overload builds the
 * view tree from that layout and passes it to bind. bind looks up every required child by id and
 * hands the results to the private constructor. Because bind is the only path to an instance and
 * it returns only after all lookups succeed, each public field of a returned binding is non-null
 * and fixed for the life of the object. A layout lacking any listed id makes bind throw rather
 * than return a partial binding.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welsavik.e_life.widget.WrapContentHeightViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Root view given to bind, stored after the cast to LinearLayoutCompat; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flSelfPick;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Held as a plain View, so the layout may use any view class for this id without the lookup
   * failing on type.
   */
  @NonNull
  public final View llBgSlider;

  @NonNull
  public final LinearLayoutCompat llConfirmOrderList;

  @NonNull
  public final RelativeLayout llMe;

  @NonNull
  public final RecyclerView rvConfirmOrderProduct;

  @NonNull
  public final RecyclerView rvSureOrderMemberList;

  @NonNull
  public final AppCompatTextView tvConfirmOrderMemberDay;

  @NonNull
  public final AppCompatTextView tvConfirmOrderMemberJM;

  @NonNull
  public final AppCompatTextView tvDeliveryTab;

  @NonNull
  public final AppCompatTextView tvMemberRedBgMoney;

  @NonNull
  public final AppCompatTextView tvOrderAllAmount;

  @NonNull
  public final AppCompatTextView tvOrderAllReduced;

  @NonNull
  public final AppCompatTextView tvPicUpTab;

  @NonNull
  public final AppCompatTextView tvSubmitOrder;

  @NonNull
  public final WrapContentHeightViewPager viewPageOrderSure;

  /**
   * Private so that bind is the only caller, which keeps the rule that no argument is null; the
   * parameter order must match the call at the end of bind exactly.
   */
  private ActivityConfirmOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flSelfPick, @NonNull AppCompatImageView ivClose, @NonNull View llBgSlider,
      @NonNull LinearLayoutCompat llConfirmOrderList, @NonNull RelativeLayout llMe,
      @NonNull RecyclerView rvConfirmOrderProduct, @NonNull RecyclerView rvSureOrderMemberList,
      @NonNull AppCompatTextView tvConfirmOrderMemberDay,
      @NonNull AppCompatTextView tvConfirmOrderMemberJM, @NonNull AppCompatTextView tvDeliveryTab,
      @NonNull AppCompatTextView tvMemberRedBgMoney, @NonNull AppCompatTextView tvOrderAllAmount,
      @NonNull AppCompatTextView tvOrderAllReduced, @NonNull AppCompatTextView tvPicUpTab,
      @NonNull AppCompatTextView tvSubmitOrder,
      @NonNull WrapContentHeightViewPager viewPageOrderSure) {
    this.rootView = rootView;
    this.flSelfPick = flSelfPick;
    this.ivClose = ivClose;
    this.llBgSlider = llBgSlider;
    this.llConfirmOrderList = llConfirmOrderList;
    this.llMe = llMe;
    this.rvConfirmOrderProduct = rvConfirmOrderProduct;
    this.rvSureOrderMemberList = rvSureOrderMemberList;
    this.tvConfirmOrderMemberDay = tvConfirmOrderMemberDay;
    this.tvConfirmOrderMemberJM = tvConfirmOrderMemberJM;
    this.tvDeliveryTab = tvDeliveryTab;
    this.tvMemberRedBgMoney = tvMemberRedBgMoney;
    this.tvOrderAllAmount = tvOrderAllAmount;
    this.tvOrderAllReduced = tvOrderAllReduced;
    this.tvPicUpTab = tvPicUpTab;
    this.tvSubmitOrder = tvSubmitOrder;
    this.viewPageOrderSure = viewPageOrderSure;
  }

  /**
   * Returns the same root object on every call, typed as the layout's root class so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and the inflater creates no layout
   * params for it from a parent.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when the caller asked to attach, so the inflater returns
    // the layout's own root rather than the parent; a non-null parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(LayoutIds.activity_confirm_order, parent, false);
    // Attachment happens here through addView instead; a true flag needs a non-null parent, since
    // parent is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same lookup and checks as a view inflated
    // elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when the block is left early it still holds the id that was not
    // found.
    int id;
    // Labelled block: each failed lookup breaks out to the error path after it, and only a full
    // pass of lookups reaches the return inside.
    missingId: {
      id = ViewIds.flSelfPick;
      // Searches the root's descendants for this id; the result is typed by the variable it is
      // assigned to.
      FrameLayout flSelfPick = ViewBindings.findChildViewById(rootView, id);
      if (flSelfPick == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.llBgSlider;
      View llBgSlider = ViewBindings.findChildViewById(rootView, id);
      if (llBgSlider == null) {
        break missingId;
      }

      id = ViewIds.llConfirmOrderList;
      LinearLayoutCompat llConfirmOrderList = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmOrderList == null) {
        break missingId;
      }

      id = ViewIds.llMe;
      RelativeLayout llMe = ViewBindings.findChildViewById(rootView, id);
      if (llMe == null) {
        break missingId;
      }

      id = ViewIds.rvConfirmOrderProduct;
      RecyclerView rvConfirmOrderProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvConfirmOrderProduct == null) {
        break missingId;
      }

      id = ViewIds.rvSureOrderMemberList;
      RecyclerView rvSureOrderMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rvSureOrderMemberList == null) {
        break missingId;
      }

      id = ViewIds.tvConfirmOrderMemberDay;
      AppCompatTextView tvConfirmOrderMemberDay = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmOrderMemberDay == null) {
        break missingId;
      }

      id = ViewIds.tvConfirmOrderMemberJM;
      AppCompatTextView tvConfirmOrderMemberJM = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmOrderMemberJM == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss: if tvDeliveryTab and tvSubmitOrder
      // were both absent, only tvDeliveryTab would be named in the exception.
      id = ViewIds.tvDeliveryTab;
      AppCompatTextView tvDeliveryTab = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTab == null) {
        break missingId;
      }

      id = ViewIds.tvMemberRedBgMoney;
      AppCompatTextView tvMemberRedBgMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRedBgMoney == null) {
        break missingId;
      }

      id = ViewIds.tvOrderAllAmount;
      AppCompatTextView tvOrderAllAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAllAmount == null) {
        break missingId;
      }

      id = ViewIds.tvOrderAllReduced;
      AppCompatTextView tvOrderAllReduced = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAllReduced == null) {
        break missingId;
      }

      id = ViewIds.tvPicUpTab;
      AppCompatTextView tvPicUpTab = ViewBindings.findChildViewById(rootView, id);
      if (tvPicUpTab == null) {
        break missingId;
      }

      id = ViewIds.tvSubmitOrder;
      AppCompatTextView tvSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitOrder == null) {
        break missingId;
      }

      id = ViewIds.viewPageOrderSure;
      WrapContentHeightViewPager viewPageOrderSure = ViewBindings.findChildViewById(rootView, id);
      if (viewPageOrderSure == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups succeeded; the cast assumes the root itself is
      // a LinearLayoutCompat.
      return new ActivityConfirmOrderBinding((LinearLayoutCompat) rootView, flSelfPick, ivClose,
          llBgSlider, llConfirmOrderList, llMe, rvConfirmOrderProduct, rvSureOrderMemberList,
          tvConfirmOrderMemberDay, tvConfirmOrderMemberJM, tvDeliveryTab, tvMemberRedBgMoney,
          tvOrderAllAmount, tvOrderAllReduced, tvPicUpTab, tvSubmitOrder, viewPageOrderSure);
    }
    // Converts the failed numeric id into its full resource name through the root's Resources, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException carrying that name; no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
