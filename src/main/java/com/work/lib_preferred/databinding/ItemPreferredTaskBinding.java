/*
 * Binds the item_preferred_task layout, whose root is a FrameLayout, to seven typed child views: a
 * sign-up button and six text fields. inflate creates the tree, optionally adds it to a parent,
 * and delegates to bind. bind checks the children one at a time in declaration order. It either
 * returns a fully populated binding or throws an exception that names the first missing id.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import app.res4.ResourceIds;

public final class ItemPreferredTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton butSignUp;

  @NonNull
  public final TextView tvJobPrice;

  @NonNull
  public final TextView tvJobTag1;

  @NonNull
  public final TextView tvJobTag2;

  @NonNull
  public final AppCompatTextView tvJobTitle;

  @NonNull
  public final TextView tvJobUnit;

  @NonNull
  public final TextView tvWorkPlace;

  /**
   * Private; every argument has already been checked non-null by bind before this runs.
   */
  private ItemPreferredTaskBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton butSignUp, @NonNull TextView tvJobPrice,
      @NonNull TextView tvJobTag1, @NonNull TextView tvJobTag2,
      @NonNull AppCompatTextView tvJobTitle, @NonNull TextView tvJobUnit,
      @NonNull TextView tvWorkPlace) {
    this.rootView = rootView;
    this.butSignUp = butSignUp;
    this.tvJobPrice = tvJobPrice;
    this.tvJobTag1 = tvJobTag1;
    this.tvJobTag2 = tvJobTag2;
    this.tvJobTitle = tvJobTitle;
    this.tvJobUnit = tvJobUnit;
    this.tvWorkPlace = tvWorkPlace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferredTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. The root then has no layout params until something
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferredTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With attachToRoot false, the inflater returns the
    // layout's root rather than the parent, which is what bind expects.
    View root = inflater.inflate(LayoutIds.item_preferred_task, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferredTaskBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // Any break out of this block skips the constructor and falls through to the throw. A normal
    // exit happens only via the return at its end.
    missingId: {
      id = ResourceIds.butSignUp;
      AppCompatButton butSignUp = ViewBindings.findChildViewById(rootView, id);
      if (butSignUp == null) {
        break missingId;
      }

      id = ResourceIds.tvJobPrice;
      TextView tvJobPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvJobPrice == null) {
        break missingId;
      }

      // The two tag views are looked up separately. A layout with only tvJobTag1 fails here at
      // tvJobTag2 rather than producing a binding with one tag.
      id = ResourceIds.tvJobTag1;
      TextView tvJobTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTag1 == null) {
        break missingId;
      }

      id = ResourceIds.tvJobTag2;
      TextView tvJobTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTag2 == null) {
        break missingId;
      }

      id = ResourceIds.tvJobTitle;
      AppCompatTextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = ResourceIds.tvJobUnit;
      TextView tvJobUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvJobUnit == null) {
        break missingId;
      }

      id = ResourceIds.tvWorkPlace;
      TextView tvWorkPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPlace == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the layout's top-level view to be a FrameLayout. Otherwise
      // a ClassCastException is thrown instead of the missing-view error.
      return new ItemPreferredTaskBinding((FrameLayout) rootView, butSignUp, tvJobPrice, tvJobTag1,
          tvJobTag2, tvJobTitle, tvJobUnit, tvWorkPlace);
    }
    // getResourceName returns the full package:type/entry form of the id recorded last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
