/*
 * Collects typed references to the views of the wallet layout so callers can set text, handle
 * clicks and attach a list adapter without looking views up. Both inflate methods inflate the
 * layout and hand the root to bind. bind checks each required view in a fixed order and builds an
 * instance only when all are found. If any is missing, it throws a NullPointerException naming
 * that view.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezy.ui.layout.LoadingLayout;

import app.res3.LayoutIds;
import app.res3.ViewIds;

/**
 * The constructor is private, so bind is the only way to get an instance, and all fields stay
 * fixed afterwards.
 */
public final class ActivityMeWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton butRecharge;

  @NonNull
  public final AppCompatButton butWithdrawal;

  /**
   * Typed as the library's LoadingLayout, so the view with this id must be of that class or the
   * assignment in bind fails.
   */
  @NonNull
  public final LoadingLayout frameLoading;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RelativeLayout llMe;

  @NonNull
  public final LinearLayoutCompat llMeWallet;

  @NonNull
  public final LinearLayoutCompat llWalletMore;

  @NonNull
  public final RecyclerView rvWallet;

  @NonNull
  public final AppCompatTextView tvBalanceMoney;

  @NonNull
  public final AppCompatTextView tvSeeMoreWallet;

  /**
   * Assigns the views bind found. It adds no checks, relying on bind to pass only non-null values.
   */
  private ActivityMeWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton butRecharge, @NonNull AppCompatButton butWithdrawal,
      @NonNull LoadingLayout frameLoading, @NonNull AppCompatImageView ivClose,
      @NonNull RelativeLayout llMe, @NonNull LinearLayoutCompat llMeWallet,
      @NonNull LinearLayoutCompat llWalletMore, @NonNull RecyclerView rvWallet,
      @NonNull AppCompatTextView tvBalanceMoney, @NonNull AppCompatTextView tvSeeMoreWallet) {
    this.rootView = rootView;
    this.butRecharge = butRecharge;
    this.butWithdrawal = butWithdrawal;
    this.frameLoading = frameLoading;
    this.ivClose = ivClose;
    this.llMe = llMe;
    this.llMeWallet = llMeWallet;
    this.llWalletMore = llWalletMore;
    this.rvWallet = rvWallet;
    this.tvBalanceMoney = tvBalanceMoney;
    this.tvSeeMoreWallet = tvSeeMoreWallet;
  }

  /**
   * Returns the ConstraintLayout root that bind cast and stored.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root has no container layout params until it is added.
   */
  @NonNull
  public static ActivityMeWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(LayoutIds.activity_me_wallet, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout because of the cast before construction. The order of the
   * lookups below decides which view is reported when several are missing.
   */
  @NonNull
  public static ActivityMeWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup. A failed lookup breaks out while id still names that
      // view, for example ViewIds.rvWallet if only the list is absent.
      id = ViewIds.butRecharge;
      AppCompatButton butRecharge = ViewBindings.findChildViewById(rootView, id);
      if (butRecharge == null) {
        break missingId;
      }

      id = ViewIds.butWithdrawal;
      AppCompatButton butWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (butWithdrawal == null) {
        break missingId;
      }

      id = ViewIds.frameLoading;
      LoadingLayout frameLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLoading == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.llMe;
      RelativeLayout llMe = ViewBindings.findChildViewById(rootView, id);
      if (llMe == null) {
        break missingId;
      }

      id = ViewIds.llMeWallet;
      LinearLayoutCompat llMeWallet = ViewBindings.findChildViewById(rootView, id);
      if (llMeWallet == null) {
        break missingId;
      }

      id = ViewIds.llWalletMore;
      LinearLayoutCompat llWalletMore = ViewBindings.findChildViewById(rootView, id);
      if (llWalletMore == null) {
        break missingId;
      }

      id = ViewIds.rvWallet;
      RecyclerView rvWallet = ViewBindings.findChildViewById(rootView, id);
      if (rvWallet == null) {
        break missingId;
      }

      id = ViewIds.tvBalanceMoney;
      AppCompatTextView tvBalanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceMoney == null) {
        break missingId;
      }

      id = ViewIds.tvSeeMoreWallet;
      AppCompatTextView tvSeeMoreWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreWallet == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed.
      return new ActivityMeWalletBinding((ConstraintLayout) rootView, butRecharge, butWithdrawal,
          frameLoading, ivClose, llMe, llMeWallet, llWalletMore, rvWallet, tvBalanceMoney,
          tvSeeMoreWallet);
    }
    // Converts the id to its resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id is not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Either every field is bound or this exception is thrown. No partial instance is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
