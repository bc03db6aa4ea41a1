/*
 * Binds the activity_coupon_use_rule layout, rooted in a ConstraintLayout, to its children and to
 * one included sub-layout. The sub-layout is found by id and then bound through
 * LayoutCouponUseRuleBinding.bind, so its own required views are checked as part of this bind. The
 * remaining three views are then resolved by id. A missing id throws a NullPointerException naming
 * it.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ActivityCouponUseRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included sub-layout, giving typed access to its views through a nested object
   * rather than through fields on this class.
   */
  @NonNull
  public final LayoutCouponUseRuleBinding includedContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RelativeLayout llMe;

  @NonNull
  public final ScrollView svCoupon;

  private ActivityCouponUseRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCouponUseRuleBinding includedContent, @NonNull AppCompatImageView ivClose,
      @NonNull RelativeLayout llMe, @NonNull ScrollView svCoupon) {
    this.rootView = rootView;
    this.includedContent = includedContent;
    this.ivClose = ivClose;
    this.llMe = llMe;
    this.svCoupon = svCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponUseRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponUseRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_coupon_use_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponUseRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.includedContent;
      // The include's root is first found as a plain View, since only its presence is checked
      // here.
      View includedContent = ViewBindings.findChildViewById(rootView, id);
      if (includedContent == null) {
        break missingId;
      }
      // Delegates to the sub-layout's own bind; a failure there propagates from this call before
      // the remaining ids are looked up.
      LayoutCouponUseRuleBinding binding_includedContent = LayoutCouponUseRuleBinding.bind(includedContent);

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
      ScrollView svCoupon = ViewBindings.findChildViewById(rootView, id);
      if (svCoupon == null) {
        break missingId;
      }

      // The nested binding is passed instead of the raw included view; the cast requires this
      // layout's root to be a ConstraintLayout.
      return new ActivityCouponUseRuleBinding((ConstraintLayout) rootView, binding_includedContent,
          ivClose, llMe, svCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
