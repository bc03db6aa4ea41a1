/*
 * Gives typed access to the views of the shopping car layout, including a nested binding for the
 * included send-address section. The two inflate methods inflate the layout and pass the root to
 * bind, and bind can also be called on a tree inflated elsewhere. bind checks each required child
 * in a fixed order and returns an instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent view.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calleno.base.widget.NavigationBarView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

/**
 * Created only through bind, and every view field is final and non-null once created.
 */
public final class ActivityMeShopCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This section is held as its own binding, so its inner views are read through this object, not
   * looked up from the root.
   */
  @NonNull
  public final LayoutMeShopCarSendAddressBinding includedShopCarSendAddress;

  @NonNull
  public final AppCompatImageView ivAllChoiceShop;

  @NonNull
  public final AppCompatImageView ivAllChoiceShopDelete;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llPriceTotal;

  @NonNull
  public final LinearLayoutCompat llShopCarDelete;

  /**
   * The lookup for this custom view is typed by the field, so a view with this id of any other
   * class fails when bind assigns it.
   */
  @NonNull
  public final NavigationBarView nav;

  @NonNull
  public final AppCompatTextView tvAllChoiceShop;

  @NonNull
  public final AppCompatTextView tvAllChoiceShopDelete;

  @NonNull
  public final AppCompatTextView tvButSettlement;

  @NonNull
  public final AppCompatTextView tvFeePrice;

  @NonNull
  public final AppCompatTextView tvShopCarDelete;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  /**
   * Only assigns; bind guarantees every argument was found before calling it.
   */
  private ActivityMeShopCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMeShopCarSendAddressBinding includedShopCarSendAddress,
      @NonNull AppCompatImageView ivAllChoiceShop, @NonNull AppCompatImageView ivAllChoiceShopDelete,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayoutCompat llPriceTotal,
      @NonNull LinearLayoutCompat llShopCarDelete, @NonNull NavigationBarView nav,
      @NonNull AppCompatTextView tvAllChoiceShop, @NonNull AppCompatTextView tvAllChoiceShopDelete,
      @NonNull AppCompatTextView tvButSettlement, @NonNull AppCompatTextView tvFeePrice,
      @NonNull AppCompatTextView tvShopCarDelete, @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.includedShopCarSendAddress = includedShopCarSendAddress;
    this.ivAllChoiceShop = ivAllChoiceShop;
    this.ivAllChoiceShopDelete = ivAllChoiceShopDelete;
    this.llContent = llContent;
    this.llPriceTotal = llPriceTotal;
    this.llShopCarDelete = llShopCarDelete;
    this.nav = nav;
    this.tvAllChoiceShop = tvAllChoiceShop;
    this.tvAllChoiceShopDelete = tvAllChoiceShopDelete;
    this.tvButSettlement = tvButSettlement;
    this.tvFeePrice = tvFeePrice;
    this.tvShopCarDelete = tvShopCarDelete;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Returns the stored ConstraintLayout root, the view to show or attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params until the caller adds
   * it.
   */
  @NonNull
  public static ActivityMeShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind needs.
    // Attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(LayoutIds.activity_me_shop_car, parent, false);
    // parent is dereferenced only on this branch, so a null parent is allowed only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to ConstraintLayout when the instance is built, so any other root type fails
   * with a ClassCastException.
   */
  @NonNull
  public static ActivityMeShopCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it pointing at the view being checked. If the lookup
      // fails, the break leaves that id for the error message.
      id = ViewIds.includedShopCarSendAddress;
      View includedShopCarSendAddress = ViewBindings.findChildViewById(rootView, id);
      if (includedShopCarSendAddress == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a view missing inside the included
      // section is reported first, by that bind.
      LayoutMeShopCarSendAddressBinding binding_includedShopCarSendAddress = LayoutMeShopCarSendAddressBinding.bind(includedShopCarSendAddress);

      id = ViewIds.ivAllChoiceShop;
      AppCompatImageView ivAllChoiceShop = ViewBindings.findChildViewById(rootView, id);
      if (ivAllChoiceShop == null) {
        break missingId;
      }

      id = ViewIds.ivAllChoiceShopDelete;
      AppCompatImageView ivAllChoiceShopDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivAllChoiceShopDelete == null) {
        break missingId;
      }

      id = ViewIds.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.llPriceTotal;
      LinearLayoutCompat llPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (llPriceTotal == null) {
        break missingId;
      }

      id = ViewIds.llShopCarDelete;
      LinearLayoutCompat llShopCarDelete = ViewBindings.findChildViewById(rootView, id);
      if (llShopCarDelete == null) {
        break missingId;
      }

      id = ViewIds.nav;
      NavigationBarView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = ViewIds.tvAllChoiceShop;
      AppCompatTextView tvAllChoiceShop = ViewBindings.findChildViewById(rootView, id);
      if (tvAllChoiceShop == null) {
        break missingId;
      }

      id = ViewIds.tvAllChoiceShopDelete;
      AppCompatTextView tvAllChoiceShopDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvAllChoiceShopDelete == null) {
        break missingId;
      }

      id = ViewIds.tvButSettlement;
      AppCompatTextView tvButSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvButSettlement == null) {
        break missingId;
      }

      id = ViewIds.tvFeePrice;
      AppCompatTextView tvFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePrice == null) {
        break missingId;
      }

      id = ViewIds.tvShopCarDelete;
      AppCompatTextView tvShopCarDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCarDelete == null) {
        break missingId;
      }

      id = ViewIds.tvTotalPrice;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so all constructor arguments are non-null.
      return new ActivityMeShopCarBinding((ConstraintLayout) rootView,
          binding_includedShopCarSendAddress, ivAllChoiceShop, ivAllChoiceShopDelete, llContent,
          llPriceTotal, llShopCarDelete, nav, tvAllChoiceShop, tvAllChoiceShopDelete,
          tvButSettlement, tvFeePrice, tvShopCarDelete, tvTotalPrice);
    }
    // Resolves the id to its resource name. An id unknown to these resources makes getResourceName
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is ever returned. The caller gets either a full instance or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
