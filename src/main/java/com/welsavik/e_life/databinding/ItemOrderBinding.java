/*
 * Inflates or wraps the item_order layout and exposes its LinearLayoutCompat root plus eleven
 * child views: two AppCompatButtons, a FrameLayout, a nested LinearLayoutCompat, a RecyclerView
 * and six AppCompatTextViews. Both inflate overloads end in bind, which looks each view up by id
 * in declaration order. The first lookup that returns null stops the sequence and produces a
 * NullPointerException naming that resource. Only a fully resolved set of views reaches the
 * private constructor, so every public field is non-null once a binding exists.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butAgainOrder;

  @NonNull
  public final AppCompatButton butOrderDelete;

  @NonNull
  public final FrameLayout flRvShopList;

  @NonNull
  public final LinearLayoutCompat llBgRv;

  /**
   * bind only finds this RecyclerView and attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rvOrderPic;

  @NonNull
  public final AppCompatTextView tvCreateOrderTime;

  @NonNull
  public final AppCompatTextView tvOrderShopName;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvPayOrderPrice;

  @NonNull
  public final AppCompatTextView tvPayTimeMinutes;

  @NonNull
  public final AppCompatTextView tvProductNum;

  private ItemOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butAgainOrder, @NonNull AppCompatButton butOrderDelete,
      @NonNull FrameLayout flRvShopList, @NonNull LinearLayoutCompat llBgRv,
      @NonNull RecyclerView rvOrderPic, @NonNull AppCompatTextView tvCreateOrderTime,
      @NonNull AppCompatTextView tvOrderShopName, @NonNull AppCompatTextView tvOrderStatus,
      @NonNull AppCompatTextView tvPayOrderPrice, @NonNull AppCompatTextView tvPayTimeMinutes,
      @NonNull AppCompatTextView tvProductNum) {
    this.rootView = rootView;
    this.butAgainOrder = butAgainOrder;
    this.butOrderDelete = butOrderDelete;
    this.flRvShopList = flRvShopList;
    this.llBgRv = llBgRv;
    this.rvOrderPic = rvOrderPic;
    this.tvCreateOrderTime = tvCreateOrderTime;
    this.tvOrderShopName = tvOrderShopName;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayOrderPrice = tvPayOrderPrice;
    this.tvPayTimeMinutes = tvPayTimeMinutes;
    this.tvProductNum = tvProductNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only. If attachToParent is true the root is added via
    // addView, and a null parent in that case ends in a NullPointerException.
    View root = inflater.inflate(LayoutIds.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in this order, and when several views are missing only the first one
    // reached is reported. For example, with both buttons absent the message names butAgainOrder.
    missingId: {
      id = ViewIds.butAgainOrder;
      AppCompatButton butAgainOrder = ViewBindings.findChildViewById(rootView, id);
      if (butAgainOrder == null) {
        break missingId;
      }

      id = ViewIds.butOrderDelete;
      AppCompatButton butOrderDelete = ViewBindings.findChildViewById(rootView, id);
      if (butOrderDelete == null) {
        break missingId;
      }

      // flRvShopList and rvOrderPic are separate lookups, so each must exist in the layout on its
      // own.
      id = ViewIds.flRvShopList;
      FrameLayout flRvShopList = ViewBindings.findChildViewById(rootView, id);
      if (flRvShopList == null) {
        break missingId;
      }

      // llBgRv is found by id under the root, so it is a separate view from rootView even though
      // both are LinearLayoutCompat.
      id = ViewIds.llBgRv;
      LinearLayoutCompat llBgRv = ViewBindings.findChildViewById(rootView, id);
      if (llBgRv == null) {
        break missingId;
      }

      id = ViewIds.rvOrderPic;
      RecyclerView rvOrderPic = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderPic == null) {
        break missingId;
      }

      id = ViewIds.tvCreateOrderTime;
      AppCompatTextView tvCreateOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateOrderTime == null) {
        break missingId;
      }

      id = ViewIds.tvOrderShopName;
      AppCompatTextView tvOrderShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderShopName == null) {
        break missingId;
      }

      id = ViewIds.tvOrderStatus;
      AppCompatTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = ViewIds.tvPayOrderPrice;
      AppCompatTextView tvPayOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOrderPrice == null) {
        break missingId;
      }

      id = ViewIds.tvPayTimeMinutes;
      AppCompatTextView tvPayTimeMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTimeMinutes == null) {
        break missingId;
      }

      id = ViewIds.tvProductNum;
      AppCompatTextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      // The root cast requires item_order's root element to be a LinearLayoutCompat. The child
      // lookups above do not check that, so a different root throws a ClassCastException here.
      return new ItemOrderBinding((LinearLayoutCompat) rootView, butAgainOrder, butOrderDelete,
          flRvShopList, llBgRv, rvOrderPic, tvCreateOrderTime, tvOrderShopName, tvOrderStatus,
          tvPayOrderPrice, tvPayTimeMinutes, tvProductNum);
    }
    // This line is reached only via break, with id holding the missing view's id. getResourceName
    // turns that id into the package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
