/*
 * Binds the pop_order_send_time layout: a LinearLayoutCompat root with a close image, a nested
 * LinearLayoutCompat, two RecyclerViews and a title text view. The inflate overloads create the
 * tree and defer to bind. bind resolves all five children by id in declaration order. It returns a
 * holder of final references, or throws NullPointerException naming the first child it could not
 * find.
 */
package com.welsavik.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res2.LayoutIds;

public final class PopOrderSendTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * A second LinearLayoutCompat, held separately from rootView and looked up by its own id.
   */
  @NonNull
  public final LinearLayoutCompat llClassify;

  /**
   * rvSendTimeContent and rvSendTimeType are both RecyclerViews, told apart only by their ids.
   */
  @NonNull
  public final RecyclerView rvSendTimeContent;

  @NonNull
  public final RecyclerView rvSendTimeType;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PopOrderSendTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayoutCompat llClassify,
      @NonNull RecyclerView rvSendTimeContent, @NonNull RecyclerView rvSendTimeType,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llClassify = llClassify;
    this.rvSendTimeContent = rvSendTimeContent;
    this.rvSendTimeType = rvSendTimeType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOrderSendTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOrderSendTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the inflater returns the root itself. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.pop_order_send_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOrderSendTimeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Five lookups run in a row. If, say, rvSendTimeType is missing, the first three succeed, id
    // is left at ViewIds.rvSendTimeType, and tvTitle is never looked up.
    missingId: {
      id = ViewIds.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.llClassify;
      LinearLayoutCompat llClassify = ViewBindings.findChildViewById(rootView, id);
      if (llClassify == null) {
        break missingId;
      }

      id = ViewIds.rvSendTimeContent;
      RecyclerView rvSendTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (rvSendTimeContent == null) {
        break missingId;
      }

      id = ViewIds.rvSendTimeType;
      RecyclerView rvSendTimeType = ViewBindings.findChildViewById(rootView, id);
      if (rvSendTimeType == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five are non-null; the cast requires the root to be a
      // LinearLayoutCompat.
      return new PopOrderSendTimeBinding((LinearLayoutCompat) rootView, ivClose, llClassify,
          rvSendTimeContent, rvSendTimeType, tvTitle);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
