/*
 * Binds the web layout: it resolves a LinearLayout, a WebView and a NavigationBarView under a
 * ConstraintLayout root into public final fields. The inflate overloads delegate to bind, which
 * checks each child in turn and stops at the first absent one with an exception naming it.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calleno.base.widget.NavigationBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final NavigationBarView nav;

  /**
   * Private, so the only way to get an instance is bind, and bind passes only views that were
   * already found.
   */
  private ActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llContent,
      @NonNull WebView mWebView, @NonNull NavigationBarView nav) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.mWebView = mWebView;
    this.nav = nav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attachToRoot stays false so bind gets the
    // layout's own root.
    View root = inflater.inflate(LayoutIds.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // There are three lookups. A break at any of them goes straight to the throw with id set to
    // that lookup's ID; if all three pass, the return exits before the throw.
    missingId: {
      id = ViewIds.llContent;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.mWebView;
      WebView mWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = ViewIds.nav;
      NavigationBarView nav = (NavigationBarView) ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; it is cast, not searched.
      return new ActivityWebBinding((ConstraintLayout) rootView, llContent, mWebView, nav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
