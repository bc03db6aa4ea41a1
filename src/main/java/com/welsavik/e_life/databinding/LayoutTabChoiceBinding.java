/*
 * Binds a small tab layout with a LinearLayoutCompat root, a text view and a view named
 * llTabSlider. bind looks both children up by id and returns a binding only if both exist; the
 * inflate overloads produce the root that bind receives.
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

public final class LayoutTabChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as plain View, so whatever class the layout uses for this id is accepted.
   */
  @NonNull
  public final View llTabSlider;

  @NonNull
  public final AppCompatTextView tvTabName;

  private LayoutTabChoiceBinding(@NonNull LinearLayoutCompat rootView, @NonNull View llTabSlider,
      @NonNull AppCompatTextView tvTabName) {
    this.rootView = rootView;
    this.llTabSlider = llTabSlider;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; a true attachToParent with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(LayoutIds.layout_tab_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.llTabSlider;
      // No cast here, so unlike the text view below this lookup can fail only by returning null.
      View llTabSlider = ViewBindings.findChildViewById(rootView, id);
      if (llTabSlider == null) {
        break missingId;
      }

      id = ViewIds.tvTabName;
      AppCompatTextView tvTabName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      return new LayoutTabChoiceBinding((LinearLayoutCompat) rootView, llTabSlider, tvTabName);
    }
    // id holds whichever of the two ids was being looked up when the check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
