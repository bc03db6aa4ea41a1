/*
 * Binds the activity_merchant_business_category layout to typed references for eight required
 * child views. Each inflate overload creates the view tree and passes its root to bind. bind finds
 * each view by id in field order and constructs the binding only once all are present. Since
 * construction happens only after every lookup succeeds, each public field holds a non-null view
 * for the whole life of the binding.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calleno.base.widget.NavigationBarView;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ActivityMerchantBusinessCategoryBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton butSave;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final NavigationBarView nav;

  @NonNull
  public final RecyclerView rvLargeClassification;

  @NonNull
  public final RecyclerView rvSecondaryClassification;

  @NonNull
  public final AppCompatTextView tvCategoryMain;

  @NonNull
  public final AppCompatTextView tvCategorySecond;

  @NonNull
  public final AppCompatTextView tvChoiceText;

  private ActivityMerchantBusinessCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton butSave, @NonNull LinearLayoutCompat llContent,
      @NonNull NavigationBarView nav, @NonNull RecyclerView rvLargeClassification,
      @NonNull RecyclerView rvSecondaryClassification, @NonNull AppCompatTextView tvCategoryMain,
      @NonNull AppCompatTextView tvCategorySecond, @NonNull AppCompatTextView tvChoiceText) {
    this.rootView = rootView;
    this.butSave = butSave;
    this.llContent = llContent;
    this.nav = nav;
    this.rvLargeClassification = rvLargeClassification;
    this.rvSecondaryClassification = rvSecondaryClassification;
    this.tvCategoryMain = tvCategoryMain;
    this.tvCategorySecond = tvCategorySecond;
    this.tvChoiceText = tvChoiceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantBusinessCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantBusinessCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose. With true, inflate would return parent, not the layout root that
    // bind needs to search and cast.
    View root = inflater.inflate(LayoutIds.activity_merchant_business_category, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null when this flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantBusinessCategoryBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id left at the failing view, and the remaining lookups are
    // skipped. For example, a missing rvSecondaryClassification stops binding before
    // tvCategoryMain, tvCategorySecond and tvChoiceText are searched.
    missingId: {
      id = ViewIds.butSave;
      AppCompatButton butSave = ViewBindings.findChildViewById(rootView, id);
      if (butSave == null) {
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

      id = ViewIds.rvLargeClassification;
      RecyclerView rvLargeClassification = ViewBindings.findChildViewById(rootView, id);
      if (rvLargeClassification == null) {
        break missingId;
      }

      id = ViewIds.rvSecondaryClassification;
      RecyclerView rvSecondaryClassification = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondaryClassification == null) {
        break missingId;
      }

      id = ViewIds.tvCategoryMain;
      AppCompatTextView tvCategoryMain = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryMain == null) {
        break missingId;
      }

      id = ViewIds.tvCategorySecond;
      AppCompatTextView tvCategorySecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorySecond == null) {
        break missingId;
      }

      id = ViewIds.tvChoiceText;
      AppCompatTextView tvChoiceText = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceText == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root element is a ConstraintLayout.
      return new ActivityMerchantBusinessCategoryBinding((ConstraintLayout) rootView, butSave,
          llContent, nav, rvLargeClassification, rvSecondaryClassification, tvCategoryMain,
          tvCategorySecond, tvChoiceText);
    }
    // Only runs after a break. The message carries the resource name of the single view that was
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
