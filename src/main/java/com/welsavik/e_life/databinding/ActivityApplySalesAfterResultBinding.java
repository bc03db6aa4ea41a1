/*
 * Exposes the activity_apply_sales_after_result layout as typed fields: the ConstraintLayout root,
 * butRecharge, line and nav. inflate produces the tree and calls bind. bind checks the three ids
 * in order and either returns the binding or throws, naming the first id it failed to resolve.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calleno.base.widget.NavigationBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ActivityApplySalesAfterResultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton butRecharge;

  public final View line;

  public final NavigationBarView nav;

  private ActivityApplySalesAfterResultBinding(ConstraintLayout rootView,
      AppCompatButton butRecharge, View line, NavigationBarView nav) {
    this.rootView = rootView;
    this.butRecharge = butRecharge;
    this.line = line;
    this.nav = nav;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityApplySalesAfterResultBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the root gets no LayoutParams from its XML attributes at this point.
    return inflate(inflater, null, false);
  }

  public static ActivityApplySalesAfterResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A given parent only informs LayoutParams; attaching is left to the check below, so the
    // layout root is what gets bound and returned.
    View root = inflater.inflate(LayoutIds.activity_apply_sales_after_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityApplySalesAfterResultBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // butRecharge is checked first, then line, then nav; only the first missing one is reported.
    missingId: {
      id = ViewIds.butRecharge;
      AppCompatButton butRecharge = ViewBindings.findChildViewById(rootView, id);
      if (butRecharge == null) {
        break missingId;
      }

      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.nav;
      NavigationBarView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root element is a ConstraintLayout.
      return new ActivityApplySalesAfterResultBinding((ConstraintLayout) rootView, butRecharge,
          line, nav);
    }
    // id keeps the value from the lookup that returned null, giving the exception a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
