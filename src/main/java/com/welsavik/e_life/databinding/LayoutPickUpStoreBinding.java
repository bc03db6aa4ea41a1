/*
 * Binds the pick-up-store layout under a LinearLayout root, exposing an edit field, an image view,
 * a LinearLayoutCompat and six text views as typed fields. inflate creates the view tree and hands
 * its root to bind. bind looks up all nine children by id in declaration order and stops at the
 * first missing one with a NullPointerException naming it. Callers get either a binding with every
 * reference set or no binding at all.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

/**
 * The constructor is private, so bind is the only way to obtain an instance and every field has
 * passed its null check.
 */
public final class LayoutPickUpStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as AppCompatEditText rather than a text view, so callers can read and change its editable
   * text directly.
   */
  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final AppCompatImageView ivEditPhone;

  @NonNull
  public final LinearLayoutCompat llPicUpTime;

  @NonNull
  public final AppCompatTextView tvAdressName;

  @NonNull
  public final AppCompatTextView tvConfirmOrderAgreement;

  @NonNull
  public final AppCompatTextView tvPhoneCode;

  @NonNull
  public final AppCompatTextView tvPicUpTime;

  @NonNull
  public final AppCompatTextView tvShopDistance;

  @NonNull
  public final AppCompatTextView tvStarNavMap;

  /**
   * Assigns the references without checking them; bind performs the checks before calling it.
   */
  private LayoutPickUpStoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editPhone, @NonNull AppCompatImageView ivEditPhone,
      @NonNull LinearLayoutCompat llPicUpTime, @NonNull AppCompatTextView tvAdressName,
      @NonNull AppCompatTextView tvConfirmOrderAgreement, @NonNull AppCompatTextView tvPhoneCode,
      @NonNull AppCompatTextView tvPicUpTime, @NonNull AppCompatTextView tvShopDistance,
      @NonNull AppCompatTextView tvStarNavMap) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.ivEditPhone = ivEditPhone;
    this.llPicUpTime = llPicUpTime;
    this.tvAdressName = tvAdressName;
    this.tvConfirmOrderAgreement = tvConfirmOrderAgreement;
    this.tvPhoneCode = tvPhoneCode;
    this.tvPicUpTime = tvPicUpTime;
    this.tvShopDistance = tvShopDistance;
    this.tvStarNavMap = tvStarNavMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the caller must add getRoot to a container before the views are
   * shown.
   */
  @NonNull
  public static LayoutPickUpStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickUpStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from returning parent, so root is always the inflated
    // view that bind casts to LinearLayout.
    View root = inflater.inflate(LayoutIds.layout_pick_up_store, parent, false);
    // Requires a non-null parent when true; a null parent with attachToParent true throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickUpStoreBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it identifies the view that was not found.
    int id;
    // A break from any check below skips the return and falls through to the throw after the
    // block.
    missingId: {
      id = ViewIds.editPhone;
      // Each cast assumes the view with that id has the declared class; a mismatch throws
      // ClassCastException rather than the missing-view error.
      AppCompatEditText editPhone = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = ViewIds.ivEditPhone;
      AppCompatImageView ivEditPhone = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEditPhone == null) {
        break missingId;
      }

      id = ViewIds.llPicUpTime;
      LinearLayoutCompat llPicUpTime = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llPicUpTime == null) {
        break missingId;
      }

      id = ViewIds.tvAdressName;
      AppCompatTextView tvAdressName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdressName == null) {
        break missingId;
      }

      id = ViewIds.tvConfirmOrderAgreement;
      AppCompatTextView tvConfirmOrderAgreement = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmOrderAgreement == null) {
        break missingId;
      }

      id = ViewIds.tvPhoneCode;
      AppCompatTextView tvPhoneCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = ViewIds.tvPicUpTime;
      AppCompatTextView tvPicUpTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPicUpTime == null) {
        break missingId;
      }

      id = ViewIds.tvShopDistance;
      AppCompatTextView tvShopDistance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShopDistance == null) {
        break missingId;
      }

      id = ViewIds.tvStarNavMap;
      AppCompatTextView tvStarNavMap = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStarNavMap == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // tvPhoneCode and tvPicUpTime, would compile but bind the wrong views.
      return new LayoutPickUpStoreBinding((LinearLayout) rootView, editPhone, ivEditPhone,
          llPicUpTime, tvAdressName, tvConfirmOrderAgreement, tvPhoneCode, tvPicUpTime,
          tvShopDistance, tvStarNavMap);
    }
    // Example: if editPhone and ivEditPhone are found but llPicUpTime is not, id holds
    // ViewIds.llPicUpTime here and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
