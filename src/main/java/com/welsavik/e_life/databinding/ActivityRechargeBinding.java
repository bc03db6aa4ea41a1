/*
 * Wraps the recharge layout under a ConstraintLayout root. inflate creates the tree and passes it
 * to bind. bind requires seven children: a button, an EditText for the amount, an icon, a plain
 * View, a LinearLayoutCompat row, a NavigationBarView and a text view. It exposes them as final
 * fields so the screen reads input and updates the chosen pay type without repeated lookups.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calleno.base.widget.NavigationBarView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ActivityRechargeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton butRecharge;

  /**
   * A platform EditText rather than an AppCompat one, so the layout may use either class under
   * this ID.
   */
  public final EditText editPayMoney;

  public final AppCompatImageView ivIcon;

  public final View line;

  public final LinearLayoutCompat llChoicePayType;

  public final NavigationBarView nav;

  public final AppCompatTextView tvPayTypeName;

  private ActivityRechargeBinding(ConstraintLayout rootView,
      AppCompatButton butRecharge, EditText editPayMoney,
      AppCompatImageView ivIcon, View line,
      LinearLayoutCompat llChoicePayType, NavigationBarView nav,
      AppCompatTextView tvPayTypeName) {
    this.rootView = rootView;
    this.butRecharge = butRecharge;
    this.editPayMoney = editPayMoney;
    this.ivIcon = ivIcon;
    this.line = line;
    this.llChoicePayType = llChoicePayType;
    this.nav = nav;
    this.tvPayTypeName = tvPayTypeName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Fails with NullPointerException on the first absent child, so a partly built binding is never
   * returned.
   */
  public static ActivityRechargeBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The label lets each failed check skip construction, with id left at the ID that failed.
    missingId: {
      id = ViewIds.butRecharge;
      AppCompatButton butRecharge = ViewBindings.findChildViewById(rootView, id);
      if (butRecharge == null) {
        break missingId;
      }

      id = ViewIds.editPayMoney;
      // The inferred type makes this a cast. A non-EditText view under this ID throws
      // ClassCastException here.
      EditText editPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (editPayMoney == null) {
        break missingId;
      }

      id = ViewIds.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.line;
      // Plain View type, so only the ID's presence is checked.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.llChoicePayType;
      LinearLayoutCompat llChoicePayType = ViewBindings.findChildViewById(rootView, id);
      if (llChoicePayType == null) {
        break missingId;
      }

      id = ViewIds.nav;
      NavigationBarView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = ViewIds.tvPayTypeName;
      // The seventh and last check. Past it, all constructor arguments are non-null.
      AppCompatTextView tvPayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeName == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, butRecharge, editPayMoney,
          ivIcon, line, llChoicePayType, nav, tvPayTypeName);
    }
    // Example: if editPayMoney is missing, butRecharge was found, id equals ViewIds.editPayMoney,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityRechargeBinding inflate(LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityRechargeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root, which bind then
    // resolves.
    View root = inflater.inflate(LayoutIds.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
