/*
 * Inflates the item_choice_area layout and binds a nested LinearLayoutCompat and a title text view
 * found below the LinearLayoutCompat root. Callers get the binding from either inflate overload,
 * or from bind on an existing view, and reach the views through the final public fields and
 * getRoot.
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

public final class ItemChoiceAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llChoiceCN;

  @NonNull
  public final AppCompatTextView tvAreaTitle;

  private ItemChoiceAreaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llChoiceCN, @NonNull AppCompatTextView tvAreaTitle) {
    this.rootView = rootView;
    this.llChoiceCN = llChoiceCN;
    this.tvAreaTitle = tvAreaTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that one bind path serves both cases.
    // attachToParent true with a null parent ends in a NullPointerException there.
    View root = inflater.inflate(LayoutIds.item_choice_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceAreaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run llChoiceCN, then tvAreaTitle. The first null breaks out with id set to that
    // view's id, and getResourceName turns it into the name shown in the thrown message.
    missingId: {
      id = ViewIds.llChoiceCN;
      LinearLayoutCompat llChoiceCN = ViewBindings.findChildViewById(rootView, id);
      if (llChoiceCN == null) {
        break missingId;
      }

      id = ViewIds.tvAreaTitle;
      AppCompatTextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      return new ItemChoiceAreaBinding((LinearLayoutCompat) rootView, llChoiceCN, tvAreaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
