/*
 * Wraps the recharge-result layout under a ConstraintLayout root. inflate builds the tree and
 * hands it to bind, which looks up three children: a button, a plain View and a NavigationBarView.
 * The result is a binding that exposes them as final fields.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calleno.base.widget.NavigationBarView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ActivityRechargeResultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton butRecharge;

  public final View line;

  public final NavigationBarView nav;

  private ActivityRechargeResultBinding(ConstraintLayout rootView,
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

  /**
   * Throws NullPointerException naming the first of the three children that is absent, instead of
   * returning a binding with null fields.
   */
  public static ActivityRechargeResultBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips construction and leaves id at the failing lookup's ID.
    missingId: {
      id = ViewIds.butRecharge;
      AppCompatButton butRecharge = ViewBindings.findChildViewById(rootView, id);
      if (butRecharge == null) {
        break missingId;
      }

      id = ViewIds.line;
      // Plain View type, so any widget class under this ID passes.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.nav;
      NavigationBarView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ActivityRechargeResultBinding((ConstraintLayout) rootView, butRecharge, line, nav);
    }
    // Example: if nav is missing, the first two lookups succeeded, and the message names nav's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityRechargeResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRechargeResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, with params taken from
    // parent. The separate addView attaches it when requested.
    View root = inflater.inflate(LayoutIds.activity_recharge_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
