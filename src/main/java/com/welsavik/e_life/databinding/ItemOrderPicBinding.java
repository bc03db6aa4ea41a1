/*
 * Inflates or wraps the item_order_pic layout and exposes its LinearLayoutCompat root with one
 * RoundImageView and one AppCompatTextView. Both inflate overloads end in bind, which requires
 * both children. If either is missing, bind throws a NullPointerException naming the first missing
 * resource.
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

public final class ItemOrderPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundImageView ivProductLogo;

  @NonNull
  public final AppCompatTextView tvProductName;

  private ItemOrderPicBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundImageView ivProductLogo, @NonNull AppCompatTextView tvProductName) {
    this.rootView = rootView;
    this.ivProductLogo = ivProductLogo;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true the root is added by hand,
    // which throws if parent is null.
    View root = inflater.inflate(LayoutIds.item_order_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPicBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order: if ivProductLogo is missing, the message names it and
    // tvProductName is never checked.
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

      // The cast requires the layout's root element to be a LinearLayoutCompat.
      return new ItemOrderPicBinding((LinearLayoutCompat) rootView, ivProductLogo, tvProductName);
    }
    // This line is reached only via break, and getResourceName turns the saved id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
