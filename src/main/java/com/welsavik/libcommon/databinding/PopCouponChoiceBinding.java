/*
 * Inflates the pop_coupon_choice layout, or takes a view tree built elsewhere, and finds a button,
 * an image view and a RecyclerView in it by id, keeping them with the LinearLayoutCompat root.
 * Both inflate overloads pass through bind, the sole caller of the private constructor, so a
 * returned binding always holds all three views.
 */
package com.welsavik.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res2.LayoutIds;

public final class PopCouponChoiceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The cast in bind requires the layout's top view to be a
   * LinearLayoutCompat, and any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butSubmitRegister;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvPopChoiceCoupon;

  private PopCouponChoiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butSubmitRegister, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvPopChoiceCoupon) {
    this.rootView = rootView;
    this.butSubmitRegister = butSubmitRegister;
    this.ivClose = ivClose;
    this.rvPopChoiceCoupon = rvPopChoiceCoupon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCouponChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCouponChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the view is attached by addView below. So
    // passing attachToParent true with a null parent fails there.
    View root = inflater.inflate(LayoutIds.pop_coupon_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves butSubmitRegister, ivClose and rvPopChoiceCoupon in that order. A view tree lacking
   * only rvPopChoiceCoupon still passes the first two checks and then throws naming
   * rvPopChoiceCoupon.
   */
  @NonNull
  public static PopCouponChoiceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = ViewIds.butSubmitRegister;
      AppCompatButton butSubmitRegister = ViewBindings.findChildViewById(rootView, id);
      if (butSubmitRegister == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.rvPopChoiceCoupon;
      RecyclerView rvPopChoiceCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvPopChoiceCoupon == null) {
        break missingId;
      }

      return new PopCouponChoiceBinding((LinearLayoutCompat) rootView, butSubmitRegister, ivClose,
          rvPopChoiceCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
