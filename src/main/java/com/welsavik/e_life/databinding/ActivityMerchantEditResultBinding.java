/*
 * Binds the activity_merchant_edit_result layout to five required child views plus its
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind resolves each view by
 * id in order and builds the binding only if every one exists; otherwise it throws naming the
 * first absent id.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calleno.base.widget.NavigationBarView;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ActivityMerchantEditResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton butBack;

  @NonNull
  public final AppCompatImageView ivResultLogo;

  /**
   * Typed as plain View, so any widget kind under this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final NavigationBarView nav;

  @NonNull
  public final TextView tvExamineResult;

  private ActivityMerchantEditResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton butBack, @NonNull AppCompatImageView ivResultLogo,
      @NonNull View line, @NonNull NavigationBarView nav, @NonNull TextView tvExamineResult) {
    this.rootView = rootView;
    this.butBack = butBack;
    this.ivResultLogo = ivResultLogo;
    this.line = line;
    this.nav = nav;
    this.tvExamineResult = tvExamineResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantEditResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantEditResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's own root as the return value, which bind
    // needs. parent is only used for layout params.
    View root = inflater.inflate(LayoutIds.activity_merchant_edit_result, parent, false);
    // A true flag with a null parent fails at addView, so callers attaching must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantEditResultBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each break leaves id at the view that was not found. The constructor call at the end is
    // reached only when all five lookups return non-null.
    missingId: {
      id = ViewIds.butBack;
      AppCompatButton butBack = ViewBindings.findChildViewById(rootView, id);
      if (butBack == null) {
        break missingId;
      }

      id = ViewIds.ivResultLogo;
      AppCompatImageView ivResultLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivResultLogo == null) {
        break missingId;
      }

      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.nav;
      NavigationBarView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = ViewIds.tvExamineResult;
      TextView tvExamineResult = ViewBindings.findChildViewById(rootView, id);
      if (tvExamineResult == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new ActivityMerchantEditResultBinding((ConstraintLayout) rootView, butBack,
          ivResultLogo, line, nav, tvExamineResult);
    }
    // Converts the failing numeric id into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
