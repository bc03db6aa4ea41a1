/*
 * Wraps the wallet detail list layout, whose root is a FrameLayout, without binding any child
 * views. The inflate overloads inflate the layout and give the root to bind, which null-checks and
 * casts it. getRoot is the only way to reach the views inside.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import app.res3.LayoutIds;

public final class FragmentWalletDetailListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentWalletDetailListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_wallet_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletDetailListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is any type other than FrameLayout, this cast throws ClassCastException.
    return new FragmentWalletDetailListBinding((FrameLayout) rootView);
  }
}
