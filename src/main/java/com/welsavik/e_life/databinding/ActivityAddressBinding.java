/*
 * Holds typed references into the activity_address layout: the ConstraintLayout root, line, the
 * LinearLayoutCompat llContent and nav. inflate builds the tree and passes its root to bind. bind
 * checks the three ids in order and returns a binding only if every one resolves; otherwise it
 * throws, naming the first missing id.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calleno.base.widget.NavigationBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ActivityAddressBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View line;

  public final LinearLayoutCompat llContent;

  public final NavigationBarView nav;

  /**
   * Private, so every instance passes through bind's null checks and no field holds null.
   */
  private ActivityAddressBinding(ConstraintLayout rootView, View line,
      LinearLayoutCompat llContent, NavigationBarView nav) {
    this.rootView = rootView;
    this.line = line;
    this.llContent = llContent;
    this.nav = nav;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_address, parent, false);
    // The root is added here rather than by the inflater, so the method returns the binding for
    // the layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must have views with the ids line, llContent and nav beneath it, and must
   * itself be a ConstraintLayout.
   */
  public static ActivityAddressBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.nav;
      NavigationBarView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      return new ActivityAddressBinding((ConstraintLayout) rootView, line, llContent, nav);
    }
    // By this point id is the last one tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
