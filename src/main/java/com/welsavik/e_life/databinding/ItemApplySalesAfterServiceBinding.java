/*
 * Binds an after-sales product row built from LayoutIds.item_apply_sales_after_service: a
 * RoundImageView plus three AppCompatTextView fields for buy count, name and spec, under a
 * LinearLayoutCompat root. inflate creates the row and passes it to bind. bind checks the four
 * views in order and throws a NullPointerException naming the first id it cannot find.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.raphets.roundimageview.RoundImageView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ItemApplySalesAfterServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayoutCompat, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The lookup's generic result is cast to RoundImageView on assignment, so a different view type
   * under ViewIds.ivShopImage fails with ClassCastException rather than a null check.
   */
  @NonNull
  public final RoundImageView ivShopImage;

  @NonNull
  public final AppCompatTextView tvShopBuyNum;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvShopSpecAndMater;

  private ItemApplySalesAfterServiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundImageView ivShopImage, @NonNull AppCompatTextView tvShopBuyNum,
      @NonNull AppCompatTextView tvShopName, @NonNull AppCompatTextView tvShopSpecAndMater) {
    this.rootView = rootView;
    this.ivShopImage = ivShopImage;
    this.tvShopBuyNum = tvShopBuyNum;
    this.tvShopName = tvShopName;
    this.tvShopSpecAndMater = tvShopSpecAndMater;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplySalesAfterServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplySalesAfterServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching happens afterwards, so the returned view
    // is the row, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_apply_sales_after_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplySalesAfterServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run ivShopImage, tvShopBuyNum, tvShopName, tvShopSpecAndMater. When several are
    // absent, only the first in this order is reported.
    missingId: {
      id = ViewIds.ivShopImage;
      RoundImageView ivShopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShopImage == null) {
        break missingId;
      }

      id = ViewIds.tvShopBuyNum;
      AppCompatTextView tvShopBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShopBuyNum == null) {
        break missingId;
      }

      id = ViewIds.tvShopName;
      AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = ViewIds.tvShopSpecAndMater;
      AppCompatTextView tvShopSpecAndMater = ViewBindings.findChildViewById(rootView, id);
      if (tvShopSpecAndMater == null) {
        break missingId;
      }

      return new ItemApplySalesAfterServiceBinding((LinearLayoutCompat) rootView, ivShopImage,
          tvShopBuyNum, tvShopName, tvShopSpecAndMater);
    }
    // id still holds the lookup that failed, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
