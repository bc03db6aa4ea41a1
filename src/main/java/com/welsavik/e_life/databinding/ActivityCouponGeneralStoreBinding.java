/*
 * Binds the activity_coupon_general_store layout, whose root is a FrameLayout, to three typed
 * children. inflate produces the tree and bind resolves ivClose, llMe and svCoupon by id in that
 * order. Either a complete binding is returned or a NullPointerException names the first missing
 * id.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ActivityCouponGeneralStoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RelativeLayout llMe;

  /**
   * Typed as a RecyclerView, so the layout must use a RecyclerView, or a subclass, for this id.
   */
  @NonNull
  public final RecyclerView svCoupon;

  private ActivityCouponGeneralStoreBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RelativeLayout llMe,
      @NonNull RecyclerView svCoupon) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llMe = llMe;
    this.svCoupon = svCoupon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponGeneralStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponGeneralStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and returned as is; attaching goes through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_coupon_general_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponGeneralStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.llMe;
      RelativeLayout llMe = ViewBindings.findChildViewById(rootView, id);
      if (llMe == null) {
        break missingId;
      }

      id = ViewIds.svCoupon;
      RecyclerView svCoupon = ViewBindings.findChildViewById(rootView, id);
      if (svCoupon == null) {
        break missingId;
      }

      // Reached only after all three views were found; the cast requires the root to be a
      // FrameLayout.
      return new ActivityCouponGeneralStoreBinding((FrameLayout) rootView, ivClose, llMe, svCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
