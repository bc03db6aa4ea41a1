/*
 * Binds layout_empty_no_data, a ConstraintLayout root holding a button, a LinearLayoutCompat
 * content block and a tip text view. inflate builds the tree and calls bind, which resolves the
 * button, the content block and the tip in that order and stops at the first missing one. The
 * llContent and tvEmptyDataTip ids are shared with the layout bound by
 * LayoutEmptyNoDataNoButBinding; this one adds butEmptyData.
 */
package com.welsavik.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res2.LayoutIds;

/**
 * 无数据
 */
public final class LayoutEmptyNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton butEmptyData;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final AppCompatTextView tvEmptyDataTip;

  private LayoutEmptyNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton butEmptyData, @NonNull LinearLayoutCompat llContent,
      @NonNull AppCompatTextView tvEmptyDataTip) {
    this.rootView = rootView;
    this.butEmptyData = butEmptyData;
    this.llContent = llContent;
    this.tvEmptyDataTip = tvEmptyDataTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; passing false keeps the returned view the
    // ConstraintLayout root that bind expects.
    View root = inflater.inflate(LayoutIds.layout_empty_no_data, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyNoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is looked up first, so when it and the tip are both absent, butEmptyData is the
      // id reported.
      id = ViewIds.butEmptyData;
      AppCompatButton butEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (butEmptyData == null) {
        break missingId;
      }

      id = ViewIds.llContent;
      // findChildViewById calls findViewById on each child, so views nested at any depth under the
      // root are found, not only direct children.
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.tvEmptyDataTip;
      AppCompatTextView tvEmptyDataTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDataTip == null) {
        break missingId;
      }

      // The cast makes a ConstraintLayout root a precondition of bind; another root type throws
      // ClassCastException after all lookups pass.
      return new LayoutEmptyNoDataBinding((ConstraintLayout) rootView, butEmptyData, llContent,
          tvEmptyDataTip);
    }
    // id holds the last value assigned before the break, which is always the view that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
