/*
 * Inflates the item_city_list_detail layout and binds its single text view, tvCityDetailContent,
 * beneath a LinearLayoutCompat root. The two inflate overloads differ only in how they handle the
 * parent. Both hand the new tree to bind, which also works on views inflated elsewhere.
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

public final class ItemCityListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCityDetailContent;

  private ItemCityListDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCityDetailContent) {
    this.rootView = rootView;
    this.tvCityDetailContent = tvCityDetailContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only for the layout params at inflate time. The addView below
    // attaches when asked and throws a NullPointerException if parent is null.
    View root = inflater.inflate(LayoutIds.item_city_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityListDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup skips construction, and the error names the resource of tvCityDetailContent,
    // so a mismatched layout is reported at bind time.
    missingId: {
      id = ViewIds.tvCityDetailContent;
      AppCompatTextView tvCityDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCityDetailContent == null) {
        break missingId;
      }

      return new ItemCityListDetailBinding((LinearLayoutCompat) rootView, tvCityDetailContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
