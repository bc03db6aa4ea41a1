/*
 * Binds the view tree of the activity_box_fee_explain layout to an object whose final fields
 * reference its ConstraintLayout root and five required child views. Both inflate overloads build
 * the tree from the layout resource and hand it to bind. bind looks each child up by id in
 * declaration order, and the first id it cannot find aborts binding with a NullPointerException
 * that names that resource. Callers use getRoot as the screen's content and the public fields
 * afterwards.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calleno.base.widget.NavigationBarView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ActivityBoxFeeExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final NavigationBarView nav;

  @NonNull
  public final RelativeLayout rlRvContent;

  @NonNull
  public final RecyclerView rvBoxFeeExplain;

  @NonNull
  public final AppCompatTextView tvTip;

  private ActivityBoxFeeExplainBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull NavigationBarView nav, @NonNull RelativeLayout rlRvContent,
      @NonNull RecyclerView rvBoxFeeExplain, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.line = line;
    this.nav = nav;
    this.rlRvContent = rlRvContent;
    this.rvBoxFeeExplain = rvBoxFeeExplain;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoxFeeExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_* attributes on the layout's root have nothing to resolve
    // against and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxFeeExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply LayoutParams without adding
    // the view; attaching happens below, and attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.activity_box_fee_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoxFeeExplainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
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

      id = ViewIds.rlRvContent;
      RelativeLayout rlRvContent = ViewBindings.findChildViewById(rootView, id);
      if (rlRvContent == null) {
        break missingId;
      }

      id = ViewIds.rvBoxFeeExplain;
      RecyclerView rvBoxFeeExplain = ViewBindings.findChildViewById(rootView, id);
      if (rvBoxFeeExplain == null) {
        break missingId;
      }

      id = ViewIds.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, otherwise this throws
      // ClassCastException after every lookup has succeeded.
      return new ActivityBoxFeeExplainBinding((ConstraintLayout) rootView, line, nav, rlRvContent,
          rvBoxFeeExplain, tvTip);
    }
    // Only the first missing id is reported, because the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
