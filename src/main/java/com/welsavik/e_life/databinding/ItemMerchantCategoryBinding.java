/*
 * Inflates or wraps the item_merchant_category layout and exposes its LinearLayoutCompat root and
 * one AppCompatTextView child. Both inflate overloads end in bind, which checks for
 * tvCategoryText. If it is absent, bind throws a NullPointerException carrying its resource name.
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

public final class ItemMerchantCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llCategoryText;

  @NonNull
  public final AppCompatTextView tvCategoryText;

  private ItemMerchantCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llCategoryText, @NonNull AppCompatTextView tvCategoryText) {
    this.rootView = rootView;
    this.llCategoryText = llCategoryText;
    this.tvCategoryText = tvCategoryText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // When attachToParent is true, addView then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_merchant_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantCategoryBinding bind(@NonNull View rootView) {
    int id;
    // No lookup guards llCategoryText, so tvCategoryText is the only view whose absence can make
    // this bind fail. llCategoryText and getRoot() return the same object.
    missingId: {
      // The root layout itself serves as llCategoryText
      LinearLayoutCompat llCategoryText = (LinearLayoutCompat) rootView;

      id = ViewIds.tvCategoryText;
      AppCompatTextView tvCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryText == null) {
        break missingId;
      }

      // rootView is cast twice, once into llCategoryText above and once here. A root that is not a
      // LinearLayoutCompat therefore throws a ClassCastException at the first cast.
      return new ItemMerchantCategoryBinding((LinearLayoutCompat) rootView, llCategoryText, tvCategoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
