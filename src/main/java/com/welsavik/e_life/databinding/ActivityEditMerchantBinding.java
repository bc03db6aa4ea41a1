/*
 * Binds the activity_edit_merchant layout, rooted in a ConstraintLayout, to eight typed views,
 * including a NavigationBarView and a NoScrollViewPager. The inflate overloads build the tree from
 * that layout, and bind looks up every child by id before the private constructor stores them. A
 * returned binding therefore holds only non-null views. The first id not found, in the order the
 * lookups run, is named in a NullPointerException.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calleno.base.widget.NavigationBarView;
import com.telsano.xian_job.widget.NoScrollViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ActivityEditMerchantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, as is lineInfo, so any view class may carry these ids.
   */
  @NonNull
  public final View lineContacts;

  @NonNull
  public final View lineInfo;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final NavigationBarView nav;

  /**
   * Typed as NoScrollViewPager, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final NoScrollViewPager rvMerchant;

  @NonNull
  public final AppCompatTextView tvMerchantOne;

  @NonNull
  public final AppCompatTextView tvMerchantThree;

  @NonNull
  public final AppCompatTextView tvMerchantTwo;

  /**
   * Only bind constructs instances, after confirming every argument is non-null; the argument
   * order must match its final call.
   */
  private ActivityEditMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineContacts, @NonNull View lineInfo, @NonNull LinearLayoutCompat llContent,
      @NonNull NavigationBarView nav, @NonNull NoScrollViewPager rvMerchant,
      @NonNull AppCompatTextView tvMerchantOne, @NonNull AppCompatTextView tvMerchantThree,
      @NonNull AppCompatTextView tvMerchantTwo) {
    this.rootView = rootView;
    this.lineContacts = lineContacts;
    this.lineInfo = lineInfo;
    this.llContent = llContent;
    this.nav = nav;
    this.rvMerchant = rvMerchant;
    this.tvMerchantOne = tvMerchantOne;
    this.tvMerchantThree = tvMerchantThree;
    this.tvMerchantTwo = tvMerchantTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root is returned; with attachToParent true,
    // addView then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_edit_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMerchantBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that was missing.
    missingId: {
      id = ViewIds.lineContacts;
      View lineContacts = ViewBindings.findChildViewById(rootView, id);
      if (lineContacts == null) {
        break missingId;
      }

      id = ViewIds.lineInfo;
      View lineInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineInfo == null) {
        break missingId;
      }

      id = ViewIds.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.nav;
      NavigationBarView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = ViewIds.rvMerchant;
      NoScrollViewPager rvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchant == null) {
        break missingId;
      }

      id = ViewIds.tvMerchantOne;
      AppCompatTextView tvMerchantOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantOne == null) {
        break missingId;
      }

      // tvMerchantThree is checked before tvMerchantTwo, matching field order rather than the name
      // suffixes, so if both were missing, tvMerchantThree would be reported.
      id = ViewIds.tvMerchantThree;
      AppCompatTextView tvMerchantThree = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantThree == null) {
        break missingId;
      }

      id = ViewIds.tvMerchantTwo;
      AppCompatTextView tvMerchantTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantTwo == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityEditMerchantBinding((ConstraintLayout) rootView, lineContacts, lineInfo,
          llContent, nav, rvMerchant, tvMerchantOne, tvMerchantThree, tvMerchantTwo);
    }
    // Converts the missing id into its resource name for the message of the NullPointerException
    // thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
