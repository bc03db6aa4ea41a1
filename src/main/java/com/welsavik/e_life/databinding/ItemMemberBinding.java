/*
 * Inflates or wraps the item_member layout and exposes its LinearLayoutCompat root and three
 * AppCompatTextView children as final fields. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order and builds the binding only when all three are found.
 * Otherwise it throws with the resource name of the first missing id.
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

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ItemMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvMemberDay;

  @NonNull
  public final AppCompatTextView tvMemberSalePrice;

  @NonNull
  public final AppCompatTextView tvSalePriceAndNum;

  private ItemMemberBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvMemberDay, @NonNull AppCompatTextView tvMemberSalePrice,
      @NonNull AppCompatTextView tvSalePriceAndNum) {
    this.rootView = rootView;
    this.tvMemberDay = tvMemberDay;
    this.tvMemberSalePrice = tvMemberSalePrice;
    this.tvSalePriceAndNum = tvSalePriceAndNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for that parent.
    // When attachToParent is true the view is added by hand, so parent must not be null in that
    // case.
    View root = inflater.inflate(LayoutIds.item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it still holds the id that failed. For
    // example, if tvMemberSalePrice is absent, the message names that resource even though
    // tvMemberDay was found.
    missingId: {
      id = ViewIds.tvMemberDay;
      AppCompatTextView tvMemberDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDay == null) {
        break missingId;
      }

      id = ViewIds.tvMemberSalePrice;
      AppCompatTextView tvMemberSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberSalePrice == null) {
        break missingId;
      }

      id = ViewIds.tvSalePriceAndNum;
      AppCompatTextView tvSalePriceAndNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePriceAndNum == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat.
      return new ItemMemberBinding((LinearLayoutCompat) rootView, tvMemberDay, tvMemberSalePrice,
          tvSalePriceAndNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
