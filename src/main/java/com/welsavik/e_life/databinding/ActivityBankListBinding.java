/*
 * Binds a layout with a separator view, two LinearLayoutCompat containers, the nav view and a
 * RecyclerView under a ConstraintLayout root. Each inflate path ends in bind, which resolves the
 * five ids in order and builds the object only when all five are present. Otherwise it throws with
 * the first missing id's name.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calleno.base.widget.NavigationBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ActivityBankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llAddBank;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final NavigationBarView nav;

  @NonNull
  public final RecyclerView rvBank;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ActivityBankListBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull LinearLayoutCompat llAddBank, @NonNull LinearLayoutCompat llContent,
      @NonNull NavigationBarView nav, @NonNull RecyclerView rvBank) {
    this.rootView = rootView;
    this.line = line;
    this.llAddBank = llAddBank;
    this.llContent = llContent;
    this.nav = nav;
    this.rvBank = rvBank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied as layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the parent only shapes the layout params; the addView below
    // attaches, and throws NullPointerException if the parent is null while attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.activity_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; with line and
    // rvBank both absent, line is reported because it is looked up first.
    missingId: {
      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.llAddBank;
      LinearLayoutCompat llAddBank = ViewBindings.findChildViewById(rootView, id);
      if (llAddBank == null) {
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

      id = ViewIds.rvBank;
      RecyclerView rvBank = ViewBindings.findChildViewById(rootView, id);
      if (rvBank == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ActivityBankListBinding((ConstraintLayout) rootView, line, llAddBank, llContent,
          nav, rvBank);
    }
    // Looks up the readable package:type/entry name for the id that failed, for use in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
