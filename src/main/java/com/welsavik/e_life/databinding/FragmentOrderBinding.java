/*
 * Gives typed references to the three children of the layout inflated from
 * LayoutIds.fragment_order: a search edit text, a MagicIndicator and a ViewPager, under a
 * LinearLayoutCompat root. Inflate hands the root to bind, which resolves each child by id or
 * throws a NullPointerException naming the first absent one.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText editOrderSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private FragmentOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText editOrderSearch, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.editOrderSearch = editOrderSearch;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind always receives the layout root. The addView below does
    // the attaching, which needs parent to be non-null.
    View root = inflater.inflate(LayoutIds.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A break leaves id on the failed lookup. If only viewPager is absent, the message names
    // ViewIds.viewPager after the two earlier views were found.
    missingId: {
      id = ViewIds.editOrderSearch;
      AppCompatEditText editOrderSearch = ViewBindings.findChildViewById(rootView, id);
      if (editOrderSearch == null) {
        break missingId;
      }

      id = ViewIds.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a root of another class throws
      // ClassCastException here.
      return new FragmentOrderBinding((LinearLayoutCompat) rootView, editOrderSearch,
          magicIndicator, viewPager);
    }
    // Resource name lookup runs only when a child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
