/*
 * Gives typed access to the item_salse_after_reason layout, whose plain LinearLayout root holds
 * one required text view. Both inflate overloads build the tree and route it through bind, which
 * can also be called directly on a view inflated elsewhere.
 */
package com.welsavik.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res2.LayoutIds;

public final class ItemSalseAfterReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvChoiceReason;

  private ItemSalseAfterReasonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvChoiceReason) {
    this.rootView = rootView;
    this.tvChoiceReason = tvChoiceReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalseAfterReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalseAfterReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below so that bind is handed the inflated root even when a
    // parent is supplied.
    View root = inflater.inflate(LayoutIds.item_salse_after_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalseAfterReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any failure here always names tvChoiceReason.
      id = ViewIds.tvChoiceReason;
      AppCompatTextView tvChoiceReason = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceReason == null) {
        break missingId;
      }

      // The cast targets android.widget.LinearLayout, not the compat class, matching the root type
      // declared by getRoot.
      return new ItemSalseAfterReasonBinding((LinearLayout) rootView, tvChoiceReason);
    }
    // Reached only by a break; id still holds the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
