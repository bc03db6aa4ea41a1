/*
 * Binds the wallet detail layout: it inflates or takes a root view and resolves four required
 * children into typed final fields next to the root ConstraintLayout. Both inflate overloads pass
 * their result to bind, and bind alone calls the private constructor, so an instance exists only
 * after all four lookups have succeeded.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.calleno.base.widget.NavigationBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.res3.LayoutIds;
import app.res3.ViewIds;

/**
 * getRoot returns the same object that bind received, cast once during construction; no lookup
 * happens after creation.
 */
public final class ActivityWalletDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NavigationBarView nav;

  @NonNull
  public final ViewPager viewPager;

  private ActivityWalletDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llContent, @NonNull MagicIndicator magicIndicator,
      @NonNull NavigationBarView nav, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.magicIndicator = magicIndicator;
    this.nav = nav;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is this layout's root, not the parent.
    // When attachment is requested, it happens in the next step through addView.
    View root = inflater.inflate(LayoutIds.activity_wallet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The lookups run in field order: llContent, magicIndicator, nav, viewPager. id keeps the last
    // ID tried, so if llContent and magicIndicator exist but nav does not, the error names nav and
    // viewPager is never looked up.
    missingId: {
      id = ViewIds.llContent;
      LinearLayoutCompat llContent = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.magicIndicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = ViewIds.nav;
      NavigationBarView nav = (NavigationBarView) ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only here. A layout whose root is another type
      // gets past all four lookups and then fails with a ClassCastException.
      return new ActivityWalletDetailBinding((ConstraintLayout) rootView, llContent, magicIndicator,
          nav, viewPager);
    }
    // Builds the message from the resource name of the ID that failed, so it shows a readable name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
