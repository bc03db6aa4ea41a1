/*
 * Binds the pop_shop_multi_specifications layout: a LinearLayoutCompat root with a button, a close
 * image, a RoundImageView, an OrderNumAddAndReduceLayout, a RecyclerView and three text views.
 * inflate creates the tree and calls bind, which resolves the eight children by id one after
 * another. bind builds the holder only once all are non-null, so each child is exposed as a
 * non-null final field. A layout lacking any of them fails at bind with a NullPointerException
 * naming that child.
 */
package com.welsavik.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welsavik.libcommon.widget.OrderNumAddAndReduceLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res2.LayoutIds;

import org.raphets.roundimageview.RoundImageView;

public final class PopShopMultiSpecificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butChoiceOk;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * A RoundImageView from the org.raphets.roundimageview library, found by id like the platform
   * views.
   */
  @NonNull
  public final RoundImageView ivProductLogo;

  /**
   * bind only finds this OrderNumAddAndReduceLayout by id and stores it; no setup of it happens
   * here.
   */
  @NonNull
  public final OrderNumAddAndReduceLayout llNumChange;

  @NonNull
  public final RecyclerView rvMultiSpecificationMain;

  /**
   * tvChoiceSpecificationContent, tvPrice and tvShopName share one type and are told apart only by
   * their ids.
   */
  @NonNull
  public final AppCompatTextView tvChoiceSpecificationContent;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvShopName;

  private PopShopMultiSpecificationsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butChoiceOk, @NonNull AppCompatImageView ivClose,
      @NonNull RoundImageView ivProductLogo, @NonNull OrderNumAddAndReduceLayout llNumChange,
      @NonNull RecyclerView rvMultiSpecificationMain,
      @NonNull AppCompatTextView tvChoiceSpecificationContent, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvShopName) {
    this.rootView = rootView;
    this.butChoiceOk = butChoiceOk;
    this.ivClose = ivClose;
    this.ivProductLogo = ivProductLogo;
    this.llNumChange = llNumChange;
    this.rvMultiSpecificationMain = rvMultiSpecificationMain;
    this.tvChoiceSpecificationContent = tvChoiceSpecificationContent;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShopMultiSpecificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShopMultiSpecificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root for bind; parent, when given,
    // only shapes the root's layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(LayoutIds.pop_shop_multi_specifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShopMultiSpecificationsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups follow field order. For example, if the first four views exist but
    // rvMultiSpecificationMain does not, id is ViewIds.rvMultiSpecificationMain at the break and
    // the last three lookups never run.
    missingId: {
      id = ViewIds.butChoiceOk;
      AppCompatButton butChoiceOk = ViewBindings.findChildViewById(rootView, id);
      if (butChoiceOk == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.ivProductLogo;
      RoundImageView ivProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductLogo == null) {
        break missingId;
      }

      id = ViewIds.llNumChange;
      OrderNumAddAndReduceLayout llNumChange = ViewBindings.findChildViewById(rootView, id);
      if (llNumChange == null) {
        break missingId;
      }

      id = ViewIds.rvMultiSpecificationMain;
      RecyclerView rvMultiSpecificationMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMultiSpecificationMain == null) {
        break missingId;
      }

      id = ViewIds.tvChoiceSpecificationContent;
      AppCompatTextView tvChoiceSpecificationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceSpecificationContent == null) {
        break missingId;
      }

      id = ViewIds.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = ViewIds.tvShopName;
      AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // All eight references are non-null here; the cast throws ClassCastException unless the root
      // is a LinearLayoutCompat.
      return new PopShopMultiSpecificationsBinding((LinearLayoutCompat) rootView, butChoiceOk,
          ivClose, ivProductLogo, llNumChange, rvMultiSpecificationMain,
          tvChoiceSpecificationContent, tvPrice, tvShopName);
    }
    // Builds the message from the resource name of the id left by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
