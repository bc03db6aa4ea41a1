/*
 * Binds the activity_add_bank_result layout to typed fields for its ConstraintLayout root and
 * three required views: butRecharge, line and nav. inflate creates the view tree and delegates to
 * bind. bind resolves the ids in order and either constructs the binding or throws, naming the
 * first id not found.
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

public final class ActivityAddBankResultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton butRecharge;

  public final View line;

  public final NavigationBarView nav;

  private ActivityAddBankResultBinding(ConstraintLayout rootView, AppCompatButton butRecharge,
      View line, NavigationBarView nav) {
    this.rootView = rootView;
    this.butRecharge = butRecharge;
    this.line = line;
    this.nav = nav;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAddBankResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddBankResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the call returns the new root even when a parent is given; the
    // parent only shapes LayoutParams, and attaching happens below when requested.
    View root = inflater.inflate(LayoutIds.activity_add_bank_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException instead of returning null when any of the three ids is absent
   * beneath rootView.
   */
  public static ActivityAddBankResultBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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

      // The cast requires the layout root to be a ConstraintLayout, matching getRoot's return
      // type.
      return new ActivityAddBankResultBinding((ConstraintLayout) rootView, butRecharge, line, nav);
    }
    // Converts the int id kept from the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
