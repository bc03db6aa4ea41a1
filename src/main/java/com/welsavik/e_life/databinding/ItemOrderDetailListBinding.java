/*
 * Inflates or wraps the item_order_detail_list layout and exposes its LinearLayoutCompat root, a
 * RoundImageView and four AppCompatTextViews. Both inflate overloads finish in bind, which
 * resolves the five children by id in declaration order. It constructs the binding only if none is
 * missing; otherwise it throws a NullPointerException naming the first missing resource.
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

public final class ItemOrderDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundImageView ivProductLogo;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductNum;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvSpecName;

  private ItemOrderDetailListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundImageView ivProductLogo, @NonNull AppCompatTextView tvProductName,
      @NonNull AppCompatTextView tvProductNum, @NonNull AppCompatTextView tvProductPrice,
      @NonNull AppCompatTextView tvSpecName) {
    this.rootView = rootView;
    this.ivProductLogo = ivProductLogo;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvProductPrice = tvProductPrice;
    this.tvSpecName = tvSpecName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent. With
    // attachToParent true the view is then added explicitly, so parent must be non-null.
    View root = inflater.inflate(LayoutIds.item_order_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailListBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks to the same error path, and id tells that path which view was
    // absent. For example, the message names tvProductPrice when the first three lookups succeed
    // and the fourth fails.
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

      // tvProductNum is resolved under this layout's rootView, so it does not pick up a view with
      // the same id that lives in another inflated layout.
      id = ViewIds.tvProductNum;
      AppCompatTextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = ViewIds.tvProductPrice;
      AppCompatTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = ViewIds.tvSpecName;
      AppCompatTextView tvSpecName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecName == null) {
        break missingId;
      }

      return new ItemOrderDetailListBinding((LinearLayoutCompat) rootView, ivProductLogo,
          tvProductName, tvProductNum, tvProductPrice, tvSpecName);
    }
    // getResourceName runs only on this failure path, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
