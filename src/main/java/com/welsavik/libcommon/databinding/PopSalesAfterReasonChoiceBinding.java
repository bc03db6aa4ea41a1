/*
 * Wraps the pop_sales_after_reason_choice layout, a LinearLayoutCompat root with a close image and
 * a RecyclerView. Both inflate overloads end in bind. bind returns a binding only when both
 * children are found and otherwise throws NullPointerException with the missing view's resource
 * name.
 */
package com.welsavik.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res2.LayoutIds;

public final class PopSalesAfterReasonChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvReasonList;

  private PopSalesAfterReasonChoiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvReasonList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvReasonList = rvReasonList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSalesAfterReasonChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, giving a root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSalesAfterReasonChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root, and addView on parent attaches it when
    // asked. A null parent is only valid with attachToParent false.
    View root = inflater.inflate(LayoutIds.pop_sales_after_reason_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSalesAfterReasonChoiceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // If ivClose is found but rvReasonList is not, id ends as ViewIds.rvReasonList and the break
    // skips construction.
    missingId: {
      id = ViewIds.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.rvReasonList;
      RecyclerView rvReasonList = ViewBindings.findChildViewById(rootView, id);
      if (rvReasonList == null) {
        break missingId;
      }

      // Requires the root view to be a LinearLayoutCompat.
      return new PopSalesAfterReasonChoiceBinding((LinearLayoutCompat) rootView, ivClose,
          rvReasonList);
    }
    // id here is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
