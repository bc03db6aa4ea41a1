/*
 * Gives typed access to the activity_add_feedback_result layout: its ConstraintLayout root plus
 * butBack, line and nav. Instances come from bind, reached directly or through inflate.
 * Construction succeeds only when all three views are found; otherwise bind throws with the name
 * of the first missing id.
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

public final class ActivityAddFeedbackResultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton butBack;

  public final View line;

  public final NavigationBarView nav;

  private ActivityAddFeedbackResultBinding(ConstraintLayout rootView, AppCompatButton butBack,
      View line, NavigationBarView nav) {
    this.rootView = rootView;
    this.butBack = butBack;
    this.line = line;
    this.nav = nav;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAddFeedbackResultBinding inflate(LayoutInflater inflater) {
    // Without a parent, the inflated root keeps no LayoutParams from its XML layout_ attributes
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  public static ActivityAddFeedbackResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_add_feedback_result, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddFeedbackResultBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups go butBack, then line, then nav; when line and nav are both absent the message names
    // line, since its check comes first.
    missingId: {
      id = ViewIds.butBack;
      AppCompatButton butBack = ViewBindings.findChildViewById(rootView, id);
      if (butBack == null) {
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

      return new ActivityAddFeedbackResultBinding((ConstraintLayout) rootView, butBack, line, nav);
    }
    // getResourceName itself throws Resources.NotFoundException if the id has no entry in
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
