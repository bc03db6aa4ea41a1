/*
 * Holds typed references to a LinearLayout root and seven required child views of the
 * item_order_refund_detail layout, so callers reach them without repeated lookups. Each inflate
 * overload inflates the layout and hands its root to bind. bind finds every child by id in a fixed
 * order and only then builds the holder through the private constructor. A missing child ends
 * binding with an exception, so no holder is ever made with a null field.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ItemOrderRefundDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLine;

  @NonNull
  public final FrameLayout flLine1;

  @NonNull
  public final FrameLayout flProgressMark;

  @NonNull
  public final AppCompatTextView tvRefundCustomer;

  @NonNull
  public final AppCompatTextView tvRefundName;

  @NonNull
  public final AppCompatTextView tvRefundPhone;

  @NonNull
  public final AppCompatTextView tvRefundTime;

  /**
   * Private, so bind is the only caller, and it calls this only after all seven lookups have
   * returned non-null views.
   */
  private ItemOrderRefundDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLine,
      @NonNull FrameLayout flLine1, @NonNull FrameLayout flProgressMark,
      @NonNull AppCompatTextView tvRefundCustomer, @NonNull AppCompatTextView tvRefundName,
      @NonNull AppCompatTextView tvRefundPhone, @NonNull AppCompatTextView tvRefundTime) {
    this.rootView = rootView;
    this.flLine = flLine;
    this.flLine1 = flLine1;
    this.flProgressMark = flProgressMark;
    this.tvRefundCustomer = tvRefundCustomer;
    this.tvRefundName = tvRefundName;
    this.tvRefundPhone = tvRefundPhone;
    this.tvRefundTime = tvRefundTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, so inflate returns the layout's own root
    // rather than the parent. Attaching is done by hand below, which means a non-null parent is
    // required whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_order_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderRefundDetailBinding bind(@NonNull View rootView) {
    // Every child view is required; the first id that cannot be found is reported.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that was not found.
      // For example, if flLine and flLine1 are found but flProgressMark is not, the message names
      // flProgressMark and the four text views are never searched.
      id = ViewIds.flLine;
      FrameLayout flLine = ViewBindings.findChildViewById(rootView, id);
      if (flLine == null) {
        break missingId;
      }

      id = ViewIds.flLine1;
      FrameLayout flLine1 = ViewBindings.findChildViewById(rootView, id);
      if (flLine1 == null) {
        break missingId;
      }

      id = ViewIds.flProgressMark;
      FrameLayout flProgressMark = ViewBindings.findChildViewById(rootView, id);
      if (flProgressMark == null) {
        break missingId;
      }

      id = ViewIds.tvRefundCustomer;
      AppCompatTextView tvRefundCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCustomer == null) {
        break missingId;
      }

      id = ViewIds.tvRefundName;
      AppCompatTextView tvRefundName = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundName == null) {
        break missingId;
      }

      id = ViewIds.tvRefundPhone;
      AppCompatTextView tvRefundPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPhone == null) {
        break missingId;
      }

      id = ViewIds.tvRefundTime;
      AppCompatTextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout, even when every
      // child was found.
      return new ItemOrderRefundDetailBinding((LinearLayout) rootView, flLine, flLine1,
          flProgressMark, tvRefundCustomer, tvRefundName, tvRefundPhone, tvRefundTime);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
