/*
 * Binds a three-view layout: a LinearLayoutCompat, the nav view and a TabLayout, all under a
 * ConstraintLayout root. The inflate overloads create the tree and delegate to bind. bind finds
 * each view by id and builds the instance only when all three exist; otherwise it throws naming
 * the first absent id.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.calleno.base.widget.NavigationBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ActivityBalanceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final NavigationBarView nav;

  @NonNull
  public final TabLayout tabTitle;

  /**
   * Reached only from bind, so the three fields are never null on a live instance.
   */
  private ActivityBalanceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llContent, @NonNull NavigationBarView nav,
      @NonNull TabLayout tabTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.nav = nav;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent for layout params only; the addView
    // below then attaches once, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_balance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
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

      // The resource id is tab_title while the field is tabTitle, so an error for this view shows
      // tab_title.
      id = ViewIds.tab_title;
      TabLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is some other view type.
      return new ActivityBalanceDetailBinding((ConstraintLayout) rootView, llContent, nav,
          tabTitle);
    }
    // id still holds the value set just before the failed lookup, which is what gets named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
