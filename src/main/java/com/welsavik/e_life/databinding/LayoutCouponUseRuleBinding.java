/*
 * Gives typed access to the coupon use-rule layout: a LinearLayoutCompat root holding a nested
 * LinearLayoutCompat and eight text views. The inflate overloads create the layout and pass its
 * root to bind. bind resolves the nine children in a fixed order and, at the first one absent,
 * throws a NullPointerException carrying that view's resource name. A successful bind yields only
 * non-null final fields.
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

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class LayoutCouponUseRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A child container found by id, not the root itself, so it must exist in the layout like the
   * text views.
   */
  @NonNull
  public final LinearLayoutCompat llGetNum;

  @NonNull
  public final AppCompatTextView tvActiveTime;

  @NonNull
  public final AppCompatTextView tvApplicableStoresName;

  @NonNull
  public final AppCompatTextView tvCoexistRule;

  @NonNull
  public final AppCompatTextView tvCouponUseCondition;

  @NonNull
  public final AppCompatTextView tvGetNum;

  @NonNull
  public final AppCompatTextView tvGetNumTitle;

  @NonNull
  public final AppCompatTextView tvUsageScenarios;

  @NonNull
  public final AppCompatTextView tvValidateDay;

  /**
   * Private, so instances come only from bind, after all nine children were found.
   */
  private LayoutCouponUseRuleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llGetNum, @NonNull AppCompatTextView tvActiveTime,
      @NonNull AppCompatTextView tvApplicableStoresName, @NonNull AppCompatTextView tvCoexistRule,
      @NonNull AppCompatTextView tvCouponUseCondition, @NonNull AppCompatTextView tvGetNum,
      @NonNull AppCompatTextView tvGetNumTitle, @NonNull AppCompatTextView tvUsageScenarios,
      @NonNull AppCompatTextView tvValidateDay) {
    this.rootView = rootView;
    this.llGetNum = llGetNum;
    this.tvActiveTime = tvActiveTime;
    this.tvApplicableStoresName = tvApplicableStoresName;
    this.tvCoexistRule = tvCoexistRule;
    this.tvCouponUseCondition = tvCouponUseCondition;
    this.tvGetNum = tvGetNum;
    this.tvGetNumTitle = tvGetNumTitle;
    this.tvUsageScenarios = tvUsageScenarios;
    this.tvValidateDay = tvValidateDay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponUseRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not applied against a container
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponUseRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; adding happens afterwards on request,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_coupon_use_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponUseRuleBinding bind(@NonNull View rootView) {
    // Set before each of the nine lookups, so after a break it holds the id whose lookup returned
    // null.
    int id;
    missingId: {
      // The order of the checks decides which missing view is reported; for example, with both
      // tvGetNum and tvValidateDay absent, the message names tvGetNum, which is checked earlier.
      id = ViewIds.llGetNum;
      LinearLayoutCompat llGetNum = ViewBindings.findChildViewById(rootView, id);
      if (llGetNum == null) {
        break missingId;
      }

      id = ViewIds.tvActiveTime;
      AppCompatTextView tvActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTime == null) {
        break missingId;
      }

      id = ViewIds.tvApplicableStoresName;
      AppCompatTextView tvApplicableStoresName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicableStoresName == null) {
        break missingId;
      }

      id = ViewIds.tvCoexistRule;
      AppCompatTextView tvCoexistRule = ViewBindings.findChildViewById(rootView, id);
      if (tvCoexistRule == null) {
        break missingId;
      }

      id = ViewIds.tvCouponUseCondition;
      AppCompatTextView tvCouponUseCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUseCondition == null) {
        break missingId;
      }

      // tvGetNum and tvGetNumTitle are checked separately, so each must exist in the layout on its
      // own.
      id = ViewIds.tvGetNum;
      AppCompatTextView tvGetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNum == null) {
        break missingId;
      }

      id = ViewIds.tvGetNumTitle;
      AppCompatTextView tvGetNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNumTitle == null) {
        break missingId;
      }

      id = ViewIds.tvUsageScenarios;
      AppCompatTextView tvUsageScenarios = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageScenarios == null) {
        break missingId;
      }

      id = ViewIds.tvValidateDay;
      AppCompatTextView tvValidateDay = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateDay == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; any other root type throws a
      // ClassCastException even when every child lookup succeeded.
      return new LayoutCouponUseRuleBinding((LinearLayoutCompat) rootView, llGetNum, tvActiveTime,
          tvApplicableStoresName, tvCoexistRule, tvCouponUseCondition, tvGetNum, tvGetNumTitle,
          tvUsageScenarios, tvValidateDay);
    }
    // Runs only after a break; the failing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
