/*
 * Binds layout_empty_no_data_no_but: a ConstraintLayout root with llContent and tvEmptyDataTip,
 * the same as LayoutEmptyNoDataBinding without the button. Besides its own inflate path, its bind
 * is called by PopBusinessDetailCouponBinding on an included child view, so a failure here also
 * surfaces while binding that popup.
 */
package com.welsavik.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
public final class LayoutEmptyNoDataNoButBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final AppCompatTextView tvEmptyDataTip;

  private LayoutEmptyNoDataNoButBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llContent, @NonNull AppCompatTextView tvEmptyDataTip) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvEmptyDataTip = tvEmptyDataTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyNoDataNoButBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyNoDataNoButBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView so bind gets this layout's root, not the
    // parent.
    View root = inflater.inflate(LayoutIds.layout_empty_no_data_no_but, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyNoDataNoButBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llContent is checked before the tip, so with both missing the error names llContent.
      id = ViewIds.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.tvEmptyDataTip;
      AppCompatTextView tvEmptyDataTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDataTip == null) {
        break missingId;
      }

      // The view passed to bind must be a ConstraintLayout; when reached through an include, that
      // view is the included element, not the popup root.
      return new LayoutEmptyNoDataNoButBinding((ConstraintLayout) rootView, llContent,
          tvEmptyDataTip);
    }
    // An error thrown here propagates unchanged through any outer bind that called this one,
    // naming the inner id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
