/*
 * Inflates or wraps the item_order_one_shop layout and exposes its LinearLayoutCompat root, a
 * RoundImageView and three AppCompatTextViews. Both inflate overloads hand the new view to bind,
 * which resolves the four children by id in declaration order. A missing child makes bind throw a
 * NullPointerException naming the first missing resource. Otherwise bind passes the children with
 * the cast root to the private constructor.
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

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ItemOrderOneShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundImageView ivProductLogo;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductSpec;

  @NonNull
  public final AppCompatTextView tvShoppNum;

  private ItemOrderOneShopBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundImageView ivProductLogo, @NonNull AppCompatTextView tvProductName,
      @NonNull AppCompatTextView tvProductSpec, @NonNull AppCompatTextView tvShoppNum) {
    this.rootView = rootView;
    this.ivProductLogo = ivProductLogo;
    this.tvProductName = tvProductName;
    this.tvProductSpec = tvProductSpec;
    this.tvShoppNum = tvShoppNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderOneShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderOneShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params. addView
    // follows only when asked, and then parent must be non-null.
    View root = inflater.inflate(LayoutIds.item_order_one_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderOneShopBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it still holds the one that failed. For
    // example, it holds tvProductSpec if the logo and name were found.
    missingId: {
      id = ViewIds.ivProductLogo;
      RoundImageView ivProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductLogo == null) {
        break missingId;
      }

      id = ViewIds.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = ViewIds.tvProductSpec;
      AppCompatTextView tvProductSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSpec == null) {
        break missingId;
      }

      // The resource id is spelled tvShoppNum and the field matches it exactly, so the error
      // message shows that spelling.
      id = ViewIds.tvShoppNum;
      AppCompatTextView tvShoppNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppNum == null) {
        break missingId;
      }

      // Only a complete set of views reaches this line, so every public field of the result is
      // non-null.
      return new ItemOrderOneShopBinding((LinearLayoutCompat) rootView, ivProductLogo, tvProductName,
          tvProductSpec, tvShoppNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
