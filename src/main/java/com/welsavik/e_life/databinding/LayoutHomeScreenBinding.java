/*
 * Wraps the inflated home screen layout and hands out typed references to its fourteen child
 * views, so callers reach them without their own lookups. Either inflate overload builds the view
 * tree and passes its root to bind. bind resolves every child by id and returns a fully populated
 * binding, or throws a NullPointerException naming the first id it could not find. The binding
 * holds nothing beyond those final references into the view tree.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

/**
 * Instances come only from bind, since the constructor is private, so every public field has
 * passed a null check by the time a caller sees it.
 */
public final class LayoutHomeScreenBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the view it is given to that class; a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivBusinessActivity;

  @NonNull
  public final AppCompatImageView ivBusinessDistrict;

  @NonNull
  public final AppCompatImageView ivCommodityClassification;

  @NonNull
  public final AppCompatImageView ivScreenGameServiceArea;

  @NonNull
  public final LinearLayoutCompat llBusinessActivity;

  @NonNull
  public final LinearLayoutCompat llBusinessDistrict;

  @NonNull
  public final LinearLayoutCompat llCommodityClassification;

  @NonNull
  public final LinearLayoutCompat llComprehensiveSort;

  @NonNull
  public final AppCompatTextView tvBusinessActivity;

  @NonNull
  public final AppCompatTextView tvBusinessDistrict;

  @NonNull
  public final AppCompatTextView tvChoiceActivityNum;

  @NonNull
  public final AppCompatTextView tvChoiceProductTypeNum;

  @NonNull
  public final AppCompatTextView tvCommodityClassification;

  @NonNull
  public final AppCompatTextView tvComprehensiveSort;

  /**
   * Stores the references as given; bind has already checked each one for null, which is what
   * makes the NonNull annotations hold.
   */
  private LayoutHomeScreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivBusinessActivity,
      @NonNull AppCompatImageView ivBusinessDistrict,
      @NonNull AppCompatImageView ivCommodityClassification,
      @NonNull AppCompatImageView ivScreenGameServiceArea,
      @NonNull LinearLayoutCompat llBusinessActivity,
      @NonNull LinearLayoutCompat llBusinessDistrict,
      @NonNull LinearLayoutCompat llCommodityClassification,
      @NonNull LinearLayoutCompat llComprehensiveSort,
      @NonNull AppCompatTextView tvBusinessActivity,
      @NonNull AppCompatTextView tvBusinessDistrict,
      @NonNull AppCompatTextView tvChoiceActivityNum,
      @NonNull AppCompatTextView tvChoiceProductTypeNum,
      @NonNull AppCompatTextView tvCommodityClassification,
      @NonNull AppCompatTextView tvComprehensiveSort) {
    this.rootView = rootView;
    this.ivBusinessActivity = ivBusinessActivity;
    this.ivBusinessDistrict = ivBusinessDistrict;
    this.ivCommodityClassification = ivCommodityClassification;
    this.ivScreenGameServiceArea = ivScreenGameServiceArea;
    this.llBusinessActivity = llBusinessActivity;
    this.llBusinessDistrict = llBusinessDistrict;
    this.llCommodityClassification = llCommodityClassification;
    this.llComprehensiveSort = llComprehensiveSort;
    this.tvBusinessActivity = tvBusinessActivity;
    this.tvBusinessDistrict = tvBusinessDistrict;
    this.tvChoiceActivityNum = tvChoiceActivityNum;
    this.tvChoiceProductTypeNum = tvChoiceProductTypeNum;
    this.tvCommodityClassification = tvCommodityClassification;
    this.tvComprehensiveSort = tvComprehensiveSort;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container and the caller must add getRoot to one itself.
   */
  @NonNull
  public static LayoutHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given but attachToParent is false, the inflater still uses parent to build the
   * root's layout parameters. Passing false to inflate and calling addView separately keeps the
   * returned view the inflated root rather than parent. Parent must be non-null whenever
   * attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static LayoutHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_home_screen, parent, false);
    // Attachment happens before bind, so if a child is missing the inflated view stays added to
    // parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is absent.
   */
  @NonNull
  public static LayoutHomeScreenBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was
    // missing, which the error message below relies on.
    int id;
    // Every null check breaks out of this labeled block to the throw below, so only a pass in
    // which all fourteen views were found reaches the return.
    missingId: {
      id = ViewIds.ivBusinessActivity;
      // The cast trusts that the view with this id is an AppCompatImageView; a view of another
      // class with the same id fails with ClassCastException rather than the missing-view error.
      AppCompatImageView ivBusinessActivity = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessActivity == null) {
        break missingId;
      }

      // Example: if ivBusinessActivity is found but ivBusinessDistrict is not, id is left holding
      // ViewIds.ivBusinessDistrict when the block exits, and the exception names that resource.
      id = ViewIds.ivBusinessDistrict;
      AppCompatImageView ivBusinessDistrict = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessDistrict == null) {
        break missingId;
      }

      id = ViewIds.ivCommodityClassification;
      AppCompatImageView ivCommodityClassification = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCommodityClassification == null) {
        break missingId;
      }

      id = ViewIds.ivScreenGameServiceArea;
      AppCompatImageView ivScreenGameServiceArea = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScreenGameServiceArea == null) {
        break missingId;
      }

      id = ViewIds.llBusinessActivity;
      LinearLayoutCompat llBusinessActivity = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llBusinessActivity == null) {
        break missingId;
      }

      id = ViewIds.llBusinessDistrict;
      LinearLayoutCompat llBusinessDistrict = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llBusinessDistrict == null) {
        break missingId;
      }

      id = ViewIds.llCommodityClassification;
      LinearLayoutCompat llCommodityClassification = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llCommodityClassification == null) {
        break missingId;
      }

      id = ViewIds.llComprehensiveSort;
      LinearLayoutCompat llComprehensiveSort = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llComprehensiveSort == null) {
        break missingId;
      }

      id = ViewIds.tvBusinessActivity;
      AppCompatTextView tvBusinessActivity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessActivity == null) {
        break missingId;
      }

      id = ViewIds.tvBusinessDistrict;
      AppCompatTextView tvBusinessDistrict = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessDistrict == null) {
        break missingId;
      }

      id = ViewIds.tvChoiceActivityNum;
      AppCompatTextView tvChoiceActivityNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceActivityNum == null) {
        break missingId;
      }

      id = ViewIds.tvChoiceProductTypeNum;
      AppCompatTextView tvChoiceProductTypeNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceProductTypeNum == null) {
        break missingId;
      }

      id = ViewIds.tvCommodityClassification;
      AppCompatTextView tvCommodityClassification = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityClassification == null) {
        break missingId;
      }

      id = ViewIds.tvComprehensiveSort;
      AppCompatTextView tvComprehensiveSort = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComprehensiveSort == null) {
        break missingId;
      }

      // Reached only when none of the lookups above returned null.
      return new LayoutHomeScreenBinding((LinearLayoutCompat) rootView, ivBusinessActivity,
          ivBusinessDistrict, ivCommodityClassification, ivScreenGameServiceArea,
          llBusinessActivity, llBusinessDistrict, llCommodityClassification, llComprehensiveSort,
          tvBusinessActivity, tvBusinessDistrict, tvChoiceActivityNum, tvChoiceProductTypeNum,
          tvCommodityClassification, tvComprehensiveSort);
    }
    // Turns the numeric id into its full resource name, so the failure names the view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
