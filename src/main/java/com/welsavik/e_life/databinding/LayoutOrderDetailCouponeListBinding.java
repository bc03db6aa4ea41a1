/*
 * Binds a layout whose LinearLayout root carries two text views. bind treats the root itself as
 * the llChoiceConfirmAddress container and looks up only the two text views by id, so a binding
 * exists only when both are present. Both inflate overloads feed their result into bind.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class LayoutOrderDetailCouponeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final LinearLayout llChoiceConfirmAddress;

  @NonNull
  public final AppCompatTextView tvCouponName;

  @NonNull
  public final AppCompatTextView tvCouponNum;

  private LayoutOrderDetailCouponeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChoiceConfirmAddress, @NonNull AppCompatTextView tvCouponName,
      @NonNull AppCompatTextView tvCouponNum) {
    this.rootView = rootView;
    this.llChoiceConfirmAddress = llChoiceConfirmAddress;
    this.tvCouponName = tvCouponName;
    this.tvCouponNum = tvCouponNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailCouponeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailCouponeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_order_detail_coupone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailCouponeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the address chooser container
      LinearLayout llChoiceConfirmAddress = (LinearLayout) rootView;

      // The root cast above sits outside the id checks, so a root that is not a LinearLayout fails
      // with ClassCastException instead of the missing-view error; id is first assigned here,
      // before any break can happen.
      id = ViewIds.tvCouponName;
      AppCompatTextView tvCouponName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = ViewIds.tvCouponNum;
      AppCompatTextView tvCouponNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      // Passes the root twice, once as the root and once as llChoiceConfirmAddress.
      return new LayoutOrderDetailCouponeListBinding((LinearLayout) rootView,
          llChoiceConfirmAddress, tvCouponName, tvCouponNum);
    }
    // Names whichever text view lookup returned null; for example tvCouponNum if only the name
    // view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
