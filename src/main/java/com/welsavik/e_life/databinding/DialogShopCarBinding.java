/*
 * Binds the dialog_shop_car layout, whose root is a LinearLayoutCompat rather than a
 * ConstraintLayout. It resolves an image view, a RecyclerView and a text view into public final
 * fields. The inflate overloads feed bind, which checks each child in order and builds the
 * instance only when all three exist.
 */
package com.welsavik.e_life.databinding;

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

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class DialogShopCarBinding implements ViewBinding {
  /**
   * The root type is LinearLayoutCompat, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivDeleteShopCar;

  @NonNull
  public final RecyclerView rvShopCarList;

  @NonNull
  public final AppCompatTextView tvBoxFee;

  private DialogShopCarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivDeleteShopCar, @NonNull RecyclerView rvShopCarList,
      @NonNull AppCompatTextView tvBoxFee) {
    this.rootView = rootView;
    this.ivDeleteShopCar = ivDeleteShopCar;
    this.rvShopCarList = rvShopCarList;
    this.tvBoxFee = tvBoxFee;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view passed to bind is always this layout's root because attachToRoot is false; the
    // parent, if any, only contributes layout params.
    View root = inflater.inflate(LayoutIds.dialog_shop_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopCarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups go ivDeleteShopCar, rvShopCarList, tvBoxFee. If the first two are found and tvBoxFee
    // is not, id equals ViewIds.tvBoxFee when control leaves the block.
    missingId: {
      id = ViewIds.ivDeleteShopCar;
      AppCompatImageView ivDeleteShopCar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteShopCar == null) {
        break missingId;
      }

      id = ViewIds.rvShopCarList;
      RecyclerView rvShopCarList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvShopCarList == null) {
        break missingId;
      }

      id = ViewIds.tvBoxFee;
      AppCompatTextView tvBoxFee = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBoxFee == null) {
        break missingId;
      }

      // If the root is not a LinearLayoutCompat, this cast throws a ClassCastException after all
      // three lookups have succeeded.
      return new DialogShopCarBinding((LinearLayoutCompat) rootView, ivDeleteShopCar, rvShopCarList,
          tvBoxFee);
    }
    // Names the failing view by its resource name; this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
