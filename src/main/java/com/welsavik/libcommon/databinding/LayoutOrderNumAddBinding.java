/*
 * Binds layout_order_num_add, a LinearLayout root holding seven required views: three image views,
 * a FrameLayout, a LinearLayoutCompat and two text views. inflate produces the tree and bind
 * resolves all seven in declaration order, building the binding only when none is null. The fields
 * are final and public, so callers set listeners and text on them directly; the binding itself
 * attaches no behaviour.
 */
package com.welsavik.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res2.LayoutIds;

public final class LayoutOrderNumAddBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView butAddNum;

  @NonNull
  public final FrameLayout flAddOrderImg;

  @NonNull
  public final AppCompatImageView ivAddShopNum;

  @NonNull
  public final AppCompatImageView ivReduceShopNum;

  @NonNull
  public final LinearLayoutCompat llAddAndReduceNum;

  @NonNull
  public final AppCompatTextView tvShopContentNum;

  @NonNull
  public final AppCompatTextView tvShopNum;

  private LayoutOrderNumAddBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView butAddNum, @NonNull FrameLayout flAddOrderImg,
      @NonNull AppCompatImageView ivAddShopNum, @NonNull AppCompatImageView ivReduceShopNum,
      @NonNull LinearLayoutCompat llAddAndReduceNum, @NonNull AppCompatTextView tvShopContentNum,
      @NonNull AppCompatTextView tvShopNum) {
    this.rootView = rootView;
    this.butAddNum = butAddNum;
    this.flAddOrderImg = flAddOrderImg;
    this.ivAddShopNum = ivAddShopNum;
    this.ivReduceShopNum = ivReduceShopNum;
    this.llAddAndReduceNum = llAddAndReduceNum;
    this.tvShopContentNum = tvShopContentNum;
    this.tvShopNum = tvShopNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderNumAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderNumAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root correct layout params while keeping the
    // return value the root itself.
    View root = inflater.inflate(LayoutIds.layout_order_num_add, parent, false);
    // addView on a null parent would throw, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderNumAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so the break path can report it; with seven checks,
      // the first missing view in this order wins, e.g. if ivAddShopNum and tvShopNum are both
      // absent, only ivAddShopNum is named.
      id = ViewIds.butAddNum;
      AppCompatImageView butAddNum = ViewBindings.findChildViewById(rootView, id);
      if (butAddNum == null) {
        break missingId;
      }

      id = ViewIds.flAddOrderImg;
      // Matched by id only; if the element with this id is not a FrameLayout, the implicit cast
      // from the generic lookup throws ClassCastException instead of reaching the null check.
      FrameLayout flAddOrderImg = ViewBindings.findChildViewById(rootView, id);
      if (flAddOrderImg == null) {
        break missingId;
      }

      id = ViewIds.ivAddShopNum;
      AppCompatImageView ivAddShopNum = ViewBindings.findChildViewById(rootView, id);
      if (ivAddShopNum == null) {
        break missingId;
      }

      id = ViewIds.ivReduceShopNum;
      AppCompatImageView ivReduceShopNum = ViewBindings.findChildViewById(rootView, id);
      if (ivReduceShopNum == null) {
        break missingId;
      }

      id = ViewIds.llAddAndReduceNum;
      // The lookup searches the whole subtree under the root's children, so this container and the
      // views inside it are each found by their own ids.
      LinearLayoutCompat llAddAndReduceNum = ViewBindings.findChildViewById(rootView, id);
      if (llAddAndReduceNum == null) {
        break missingId;
      }

      id = ViewIds.tvShopContentNum;
      AppCompatTextView tvShopContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShopContentNum == null) {
        break missingId;
      }

      id = ViewIds.tvShopNum;
      AppCompatTextView tvShopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNum == null) {
        break missingId;
      }

      // The constructor runs only after every lookup succeeded, so no field of a returned binding
      // is null.
      return new LayoutOrderNumAddBinding((LinearLayout) rootView, butAddNum, flAddOrderImg,
          ivAddShopNum, ivReduceShopNum, llAddAndReduceNum, tvShopContentNum, tvShopNum);
    }
    // Building the name needs the id to exist in the resources; otherwise getResourceName throws
    // its own exception in place of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
