/*
 * Binds the price-explain layout in the same way: a LinearLayoutCompat root and its single
 * AppCompatTextView, held in a final public field. Both inflate overloads funnel into bind. The
 * lookup and the missing-view error therefore happen in one place, whichever entry point a caller
 * uses.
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

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class FragmentOrderShopDetailPriceExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvExplainShop;

  private FragmentOrderShopDetailPriceExplainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvExplainShop) {
    this.rootView = rootView;
    this.tvExplainShop = tvExplainShop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderShopDetailPriceExplainBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and stays detached, so
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderShopDetailPriceExplainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_order_shop_detail_price_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderShopDetailPriceExplainBinding bind(@NonNull View rootView) {
    // Falls through to the exception naming the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.tvExplainShop;
      AppCompatTextView tvExplainShop = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExplainShop == null) {
        break missingId;
      }

      return new FragmentOrderShopDetailPriceExplainBinding((LinearLayoutCompat) rootView,
          tvExplainShop);
    }
    // Reached only from the break, so id still holds the one lookup that failed. For example, a
    // layout without tvExplainShop gives an exception whose text carries that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
