/*
 * Wraps the activity_active_use_rule layout as typed fields: the ConstraintLayout root plus twelve
 * required descendant views. inflate builds the view tree and hands its root to bind, or callers
 * pass an existing root to bind directly. bind resolves the ids one by one in a fixed order. It
 * then either constructs the binding or throws, naming the first id it could not find. The
 * references never change after construction, even if the tree is altered later.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ActivityActiveUseRuleBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout so getRoot can return it without a cast; bind
   * supplies it by casting the root it was given.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivClose;

  public final LinearLayoutCompat llGetNum;

  public final RelativeLayout llMe;

  public final LinearLayoutCompat llValidateDay;

  public final ScrollView svCoupon;

  public final AppCompatTextView tvActiveTime;

  public final AppCompatTextView tvCoexistRule;

  public final AppCompatTextView tvCouponUseCondition;

  public final AppCompatTextView tvGetNum;

  public final AppCompatTextView tvGetNumTitle;

  public final AppCompatTextView tvUsageScenarios;

  public final AppCompatTextView tvValidateDay;

  /**
   * Private, so bind is the sole way to construct one, and it passes views only after checking
   * each is non-null; the public fields therefore need no null checks.
   */
  private ActivityActiveUseRuleBinding(ConstraintLayout rootView, AppCompatImageView ivClose,
      LinearLayoutCompat llGetNum, RelativeLayout llMe, LinearLayoutCompat llValidateDay,
      ScrollView svCoupon, AppCompatTextView tvActiveTime, AppCompatTextView tvCoexistRule,
      AppCompatTextView tvCouponUseCondition, AppCompatTextView tvGetNum,
      AppCompatTextView tvGetNumTitle, AppCompatTextView tvUsageScenarios,
      AppCompatTextView tvValidateDay) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llGetNum = llGetNum;
    this.llMe = llMe;
    this.llValidateDay = llValidateDay;
    this.svCoupon = svCoupon;
    this.tvActiveTime = tvActiveTime;
    this.tvCoexistRule = tvCoexistRule;
    this.tvCouponUseCondition = tvCouponUseCondition;
    this.tvGetNum = tvGetNum;
    this.tvGetNumTitle = tvGetNumTitle;
    this.tvUsageScenarios = tvUsageScenarios;
    this.tvValidateDay = tvValidateDay;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes from the XML produce no LayoutParams until
   * some container adds it.
   */
  public static ActivityActiveUseRuleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityActiveUseRuleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here. A given parent only generates LayoutParams, and attaching is
    // done by hand below, so inflate returns the layout root rather than the parent.
    View root = inflater.inflate(LayoutIds.activity_active_use_rule, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityActiveUseRuleBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this sequence, so if both llMe and tvGetNum were absent, the exception
      // would name llMe, the third check, not tvGetNum, the ninth.
      id = ViewIds.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.llGetNum;
      LinearLayoutCompat llGetNum = ViewBindings.findChildViewById(rootView, id);
      if (llGetNum == null) {
        break missingId;
      }

      id = ViewIds.llMe;
      RelativeLayout llMe = ViewBindings.findChildViewById(rootView, id);
      if (llMe == null) {
        break missingId;
      }

      id = ViewIds.llValidateDay;
      LinearLayoutCompat llValidateDay = ViewBindings.findChildViewById(rootView, id);
      if (llValidateDay == null) {
        break missingId;
      }

      id = ViewIds.svCoupon;
      ScrollView svCoupon = ViewBindings.findChildViewById(rootView, id);
      if (svCoupon == null) {
        break missingId;
      }

      id = ViewIds.tvActiveTime;
      AppCompatTextView tvActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTime == null) {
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

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityActiveUseRuleBinding((ConstraintLayout) rootView, ivClose, llGetNum, llMe,
          llValidateDay, svCoupon, tvActiveTime, tvCoexistRule, tvCouponUseCondition, tvGetNum,
          tvGetNumTitle, tvUsageScenarios, tvValidateDay);
    }
    // id still holds the value assigned just before the failed lookup; getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
