/*
 * Binds the refund detail screen's layout to typed fields. The inflate overloads inflate the
 * layout resource and pass the resulting root to bind, which looks up twelve child views by id in
 * a fixed order and only then constructs the holder. Every field is final and assigned once in the
 * private constructor, so a holder exists only when all twelve views were found. A missing view
 * stops the lookup at the first gap and raises a NullPointerException naming that id's resource. A
 * root that is not a ConstraintLayout fails at the cast after the lookups.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calleno.base.widget.NavigationBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

/**
 * Holds the root plus one reference per bound child view; callers read the public fields directly
 * and reach the root through getRoot.
 */
public final class ActivityRefundDetailBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it typed as
   * ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llRefundPrice;

  @NonNull
  public final NavigationBarView nav;

  @NonNull
  public final RecyclerView rvRefundImg;

  @NonNull
  public final RecyclerView rvRefundProgress;

  @NonNull
  public final AppCompatTextView tvOrderMoney;

  @NonNull
  public final AppCompatTextView tvOrderNo;

  @NonNull
  public final AppCompatTextView tvOrderReason;

  @NonNull
  public final AppCompatTextView tvRefundDescription;

  @NonNull
  public final AppCompatTextView tvRefundExplain;

  @NonNull
  public final AppCompatTextView tvRefundPrice;

  @NonNull
  public final AppCompatTextView tvRefundStatus;

  /**
   * Private so that bind is the only way in; it passes views it has already checked for null,
   * which the NonNull annotations on the fields rely on.
   */
  private ActivityRefundDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull LinearLayoutCompat llRefundPrice, @NonNull NavigationBarView nav,
      @NonNull RecyclerView rvRefundImg, @NonNull RecyclerView rvRefundProgress,
      @NonNull AppCompatTextView tvOrderMoney, @NonNull AppCompatTextView tvOrderNo,
      @NonNull AppCompatTextView tvOrderReason, @NonNull AppCompatTextView tvRefundDescription,
      @NonNull AppCompatTextView tvRefundExplain, @NonNull AppCompatTextView tvRefundPrice,
      @NonNull AppCompatTextView tvRefundStatus) {
    this.rootView = rootView;
    this.line = line;
    this.llRefundPrice = llRefundPrice;
    this.nav = nav;
    this.rvRefundImg = rvRefundImg;
    this.rvRefundProgress = rvRefundProgress;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderReason = tvOrderReason;
    this.tvRefundDescription = tvRefundDescription;
    this.tvRefundExplain = tvRefundExplain;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundStatus = tvRefundStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but
    // attachment is always false here and done by hand below, so bind gets the bare root either
    // way.
    View root = inflater.inflate(LayoutIds.activity_refund_detail, parent, false);
    // Attaching needs a non-null parent, because addView is called on it; with attachToParent
    // false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before looking it up, so after a break the variable holds exactly
    // the id that failed; for example, if tvOrderNo is absent, the first six lookups succeed, id
    // is left at ViewIds.tvOrderNo, and the remaining five are never tried.
    missingId: {
      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.llRefundPrice;
      LinearLayoutCompat llRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (llRefundPrice == null) {
        break missingId;
      }

      id = ViewIds.nav;
      NavigationBarView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = ViewIds.rvRefundImg;
      RecyclerView rvRefundImg = ViewBindings.findChildViewById(rootView, id);
      if (rvRefundImg == null) {
        break missingId;
      }

      id = ViewIds.rvRefundProgress;
      RecyclerView rvRefundProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvRefundProgress == null) {
        break missingId;
      }

      id = ViewIds.tvOrderMoney;
      AppCompatTextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = ViewIds.tvOrderNo;
      AppCompatTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = ViewIds.tvOrderReason;
      AppCompatTextView tvOrderReason = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReason == null) {
        break missingId;
      }

      id = ViewIds.tvRefundDescription;
      AppCompatTextView tvRefundDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDescription == null) {
        break missingId;
      }

      id = ViewIds.tvRefundExplain;
      AppCompatTextView tvRefundExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundExplain == null) {
        break missingId;
      }

      id = ViewIds.tvRefundPrice;
      AppCompatTextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = ViewIds.tvRefundStatus;
      AppCompatTextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast assumes the root passed
      // to bind is a ConstraintLayout.
      return new ActivityRefundDetailBinding((ConstraintLayout) rootView, line, llRefundPrice, nav,
          rvRefundImg, rvRefundProgress, tvOrderMoney, tvOrderNo, tvOrderReason,
          tvRefundDescription, tvRefundExplain, tvRefundPrice, tvRefundStatus);
    }
    // Turns the numeric id into its full resource name for the message; this call throws its own
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
