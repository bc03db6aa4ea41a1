/*
 * Gives typed access to the views of the activity_map layout. Both inflate overloads build the
 * tree and hand its root to bind. bind looks up ten child views by their ViewIds entries in a
 * fixed order and stores them, with the ConstraintLayout root, in public final fields. A binding
 * exists only when every lookup succeeds; otherwise the first missing view is named in a
 * NullPointerException.
 */
package com.welsavik.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res2.LayoutIds;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton butSure;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivImageMapCenterMark;

  @NonNull
  public final FrameLayout llBack;

  @NonNull
  public final LinearLayoutCompat llMapAddressInfo;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final FrameLayout rvSearch;

  @NonNull
  public final AppCompatTextView tvMapAddressDetail;

  @NonNull
  public final AppCompatTextView tvMapSearch;

  @NonNull
  public final AppCompatTextView tvMapTitle;

  /**
   * Private, so every instance comes from bind after each view has been found.
   */
  private ActivityMapBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton butSure,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivImageMapCenterMark,
      @NonNull FrameLayout llBack, @NonNull LinearLayoutCompat llMapAddressInfo,
      @NonNull LinearLayoutCompat llSearch, @NonNull FrameLayout rvSearch,
      @NonNull AppCompatTextView tvMapAddressDetail, @NonNull AppCompatTextView tvMapSearch,
      @NonNull AppCompatTextView tvMapTitle) {
    this.rootView = rootView;
    this.butSure = butSure;
    this.ivBack = ivBack;
    this.ivImageMapCenterMark = ivImageMapCenterMark;
    this.llBack = llBack;
    this.llMapAddressInfo = llMapAddressInfo;
    this.llSearch = llSearch;
    this.rvSearch = rvSearch;
    this.tvMapAddressDetail = tvMapAddressDetail;
    this.tvMapSearch = tvMapSearch;
    this.tvMapTitle = tvMapTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout params for it. Passing false keeps the
    // return value the layout root rather than the parent.
    View root = inflater.inflate(LayoutIds.activity_map, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the error path below, so the
    // return is the only normal exit.
    missingId: {
      id = ViewIds.butSure;
      // findChildViewById returns null when no view below the root has this id. A view with the id
      // but of another type throws ClassCastException at this assignment instead.
      AppCompatButton butSure = ViewBindings.findChildViewById(rootView, id);
      if (butSure == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so the first absent view is the one reported. For
      // example, if butSure is found but ivBack is not, id holds ViewIds.ivBack at the break and
      // the message names that resource.
      id = ViewIds.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.ivImageMapCenterMark;
      AppCompatImageView ivImageMapCenterMark = ViewBindings.findChildViewById(rootView, id);
      if (ivImageMapCenterMark == null) {
        break missingId;
      }

      id = ViewIds.llBack;
      FrameLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = ViewIds.llMapAddressInfo;
      LinearLayoutCompat llMapAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMapAddressInfo == null) {
        break missingId;
      }

      id = ViewIds.llSearch;
      LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = ViewIds.rvSearch;
      FrameLayout rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = ViewIds.tvMapAddressDetail;
      AppCompatTextView tvMapAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMapAddressDetail == null) {
        break missingId;
      }

      id = ViewIds.tvMapSearch;
      AppCompatTextView tvMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvMapSearch == null) {
        break missingId;
      }

      id = ViewIds.tvMapTitle;
      AppCompatTextView tvMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMapTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ActivityMapBinding((ConstraintLayout) rootView, butSure, ivBack,
          ivImageMapCenterMark, llBack, llMapAddressInfo, llSearch, rvSearch, tvMapAddressDetail,
          tvMapSearch, tvMapTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
