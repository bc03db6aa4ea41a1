/*
 * Wraps the pay-result layout under a ConstraintLayout root. inflate produces the tree and hands
 * it to bind. bind requires four children, including a NavigationBarView and a plain View, and
 * exposes them as final fields for the screen to fill in.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calleno.base.widget.NavigationBarView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ActivityPayResultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton butSeeOrder;

  /**
   * Typed as plain View, so any widget under this ID satisfies the lookup.
   */
  public final View line;

  public final NavigationBarView nav;

  public final TextView tvPayMoney;

  private ActivityPayResultBinding(ConstraintLayout rootView,
      AppCompatButton butSeeOrder, View line, NavigationBarView nav,
      TextView tvPayMoney) {
    this.rootView = rootView;
    this.butSeeOrder = butSeeOrder;
    this.line = line;
    this.nav = nav;
    this.tvPayMoney = tvPayMoney;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first absent child rather than returning a partial
   * binding.
   */
  public static ActivityPayResultBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id set to the failing lookup's ID for the code after the block.
    missingId: {
      id = ViewIds.butSeeOrder;
      AppCompatButton butSeeOrder = ViewBindings.findChildViewById(rootView, id);
      if (butSeeOrder == null) {
        break missingId;
      }

      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.nav;
      // The inferred type means a different widget class under this ID fails with
      // ClassCastException.
      NavigationBarView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = ViewIds.tvPayMoney;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws.
      return new ActivityPayResultBinding((ConstraintLayout) rootView, butSeeOrder, line, nav,
          tvPayMoney);
    }
    // Example: if nav is missing, butSeeOrder and line were found, and the message names nav's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityPayResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPayResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching happens below so bind gets the inflated root.
    View root = inflater.inflate(LayoutIds.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
