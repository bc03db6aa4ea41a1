/*
 * Inflates the item_city_list layout and binds its one text view, tvCityContent, under a
 * LinearLayoutCompat root. Every inflate path goes through bind, so the lookup and the
 * missing-view check happen in one place.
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

public final class ItemCityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCityContent;

  private ItemCityListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCityContent) {
    this.rootView = rootView;
    this.tvCityContent = tvCityContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches here; the optional addView below does. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(LayoutIds.item_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityListBinding bind(@NonNull View rootView) {
    int id;
    // A null from the single lookup breaks to the throw, whose message carries the resource name
    // of tvCityContent. The cast of rootView in the constructor call throws ClassCastException for
    // any other root type.
    missingId: {
      id = ViewIds.tvCityContent;
      AppCompatTextView tvCityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCityContent == null) {
        break missingId;
      }

      return new ItemCityListBinding((LinearLayoutCompat) rootView, tvCityContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
