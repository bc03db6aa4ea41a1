/*
 * Inflates the item_confirm_order_list layout and binds its five child views: a rounded shop image
 * and text views for attributes, name, number and price. Callers reach bind either through the
 * inflate overloads or directly with an existing view. bind looks up the five children in a fixed
 * order and builds the binding only when all of them exist.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.raphets.roundimageview.RoundImageView;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ItemConfirmOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundImageView ivShopImg;

  @NonNull
  public final AppCompatTextView tvAttrContent;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvShopNum;

  @NonNull
  public final AppCompatTextView tvShopPrice;

  private ItemConfirmOrderListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundImageView ivShopImg, @NonNull AppCompatTextView tvAttrContent,
      @NonNull AppCompatTextView tvShopName, @NonNull AppCompatTextView tvShopNum,
      @NonNull AppCompatTextView tvShopPrice) {
    this.rootView = rootView;
    this.ivShopImg = ivShopImg;
    this.tvAttrContent = tvAttrContent;
    this.tvShopName = tvShopName;
    this.tvShopNum = tvShopNum;
    this.tvShopPrice = tvShopPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing parent takes the layout params from
    // the parent without attaching. The addView below attaches when requested and throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(LayoutIds.item_confirm_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivShopImg, tvAttrContent, tvShopName, tvShopNum, then tvShopPrice, and id is set
    // before each one. If tvShopName and tvShopPrice are both missing, only tvShopName is
    // reported, because the break happens at the third lookup.
    missingId: {
      id = ViewIds.ivShopImg;
      RoundImageView ivShopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShopImg == null) {
        break missingId;
      }

      id = ViewIds.tvAttrContent;
      AppCompatTextView tvAttrContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrContent == null) {
        break missingId;
      }

      id = ViewIds.tvShopName;
      AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = ViewIds.tvShopNum;
      AppCompatTextView tvShopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNum == null) {
        break missingId;
      }

      id = ViewIds.tvShopPrice;
      AppCompatTextView tvShopPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPrice == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned non-null, which keeps the
      // @NonNull fields accurate. The root cast throws ClassCastException for a root that is not a
      // LinearLayoutCompat.
      return new ItemConfirmOrderListBinding((LinearLayoutCompat) rootView, ivShopImg, tvAttrContent,
          tvShopName, tvShopNum, tvShopPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
