/*
 * Binds the business fragment layout. It resolves eight required children into public final fields
 * beside a ConstraintLayout root, including AppBarLayout, CollapsingToolbarLayout, Banner,
 * MagicIndicator, ViewPager and the project's BusinessScreenFrame. Both inflate overloads end in
 * bind, which checks the children in field order and stops at the first one it cannot find with a
 * NullPointerException naming it. An instance is built through the private constructor only after
 * all eight lookups succeed, so every field is non-null for the instance's lifetime.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welsavik.e_life.widget.BusinessScreenFrame;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class FragmentBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Banner businessBanner;

  @NonNull
  public final CollapsingToolbarLayout ctlTitle;

  @NonNull
  public final AppCompatTextView editBusinessSearch;

  @NonNull
  public final BusinessScreenFrame frScreen;

  @NonNull
  public final AppCompatImageView ivClassify;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager vpBusiness;

  /**
   * Private, so bind is the only path to an instance and the non-null guarantee on all eight
   * fields cannot be bypassed.
   */
  private FragmentBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Banner businessBanner,
      @NonNull CollapsingToolbarLayout ctlTitle, @NonNull AppCompatTextView editBusinessSearch,
      @NonNull BusinessScreenFrame frScreen, @NonNull AppCompatImageView ivClassify,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager vpBusiness) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.businessBanner = businessBanner;
    this.ctlTitle = ctlTitle;
    this.editBusinessSearch = editBusinessSearch;
    this.frScreen = frScreen;
    this.ivClassify = ivClassify;
    this.magicIndicator = magicIndicator;
    this.vpBusiness = vpBusiness;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the fragment layout's root. A non-null
    // parent still supplies layout params, and attaching happens only through addView below.
    View root = inflater.inflate(LayoutIds.fragment_business, parent, false);
    // addView is called on parent directly, so requesting attachment with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // id is overwritten before each of the eight lookups. For example, if appbarLayout,
    // businessBanner and ctlTitle are found but editBusinessSearch is missing, id holds
    // ViewIds.editBusinessSearch when the break runs, and the remaining four IDs are not checked.
    missingId: {
      id = ViewIds.appbarLayout;
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = ViewIds.businessBanner;
      Banner businessBanner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (businessBanner == null) {
        break missingId;
      }

      id = ViewIds.ctlTitle;
      CollapsingToolbarLayout ctlTitle = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctlTitle == null) {
        break missingId;
      }

      id = ViewIds.editBusinessSearch;
      AppCompatTextView editBusinessSearch = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (editBusinessSearch == null) {
        break missingId;
      }

      id = ViewIds.frScreen;
      // If a view with this ID exists but is not a BusinessScreenFrame, the cast throws a
      // ClassCastException rather than the missing-view error.
      BusinessScreenFrame frScreen = (BusinessScreenFrame) ViewBindings.findChildViewById(rootView, id);
      if (frScreen == null) {
        break missingId;
      }

      id = ViewIds.ivClassify;
      AppCompatImageView ivClassify = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClassify == null) {
        break missingId;
      }

      id = ViewIds.magicIndicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = ViewIds.vpBusiness;
      ViewPager vpBusiness = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpBusiness == null) {
        break missingId;
      }

      // The only successful exit. The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentBusinessBinding((ConstraintLayout) rootView, appbarLayout, businessBanner,
          ctlTitle, editBusinessSearch, frScreen, ivClassify, magicIndicator, vpBusiness);
    }
    // Resolves the ID that caused the break into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
