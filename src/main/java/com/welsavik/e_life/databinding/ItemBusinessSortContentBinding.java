/*
 * Inflates the item_business_sort_content layout, whose root serves both as the binding's root and
 * as the llChoiceBg field, and finds the one text view inside it. Both inflate overloads end in
 * bind, which builds the binding only after that lookup succeeds.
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

public final class ItemBusinessSortContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llChoiceBg;

  @NonNull
  public final AppCompatTextView tvChoiceText;

  private ItemBusinessSortContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llChoiceBg, @NonNull AppCompatTextView tvChoiceText) {
    this.rootView = rootView;
    this.llChoiceBg = llChoiceBg;
    this.tvChoiceText = tvChoiceText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessSortContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessSortContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps attachment in one place.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.item_business_sort_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessSortContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llChoiceBg needs no lookup because it is the root itself, so it can never be reported
      // missing. The same object ends up in both rootView and llChoiceBg, and the cast throws
      // ClassCastException if the root is of another type.
      LinearLayoutCompat llChoiceBg = (LinearLayoutCompat) rootView;

      id = ViewIds.tvChoiceText;
      AppCompatTextView tvChoiceText = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceText == null) {
        break missingId;
      }

      return new ItemBusinessSortContentBinding((LinearLayoutCompat) rootView, llChoiceBg,
          tvChoiceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
