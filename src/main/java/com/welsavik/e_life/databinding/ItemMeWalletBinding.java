/*
 * Binds the item_me_wallet layout to three text views under a LinearLayoutCompat root. inflate
 * builds the tree from LayoutIds.item_me_wallet and delegates to bind. bind looks up each ID in
 * order and throws on the first one it cannot find. The result gives callers direct access to the
 * three text views.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ItemMeWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The three text fields are set once and never reassigned. Callers write content into them but
   * cannot swap the views.
   */
  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvTypeExplain;

  /**
   * Only bind invokes this constructor, after checking that each text view was found.
   */
  private ItemMeWalletBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCreateTime, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvTypeExplain) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvMoney = tvMoney;
    this.tvTypeExplain = tvTypeExplain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching happens separately, and
    // only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_me_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeWalletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order tvCreateTime, tvMoney, tvTypeExplain. If tvCreateTime is
      // present but tvMoney is not, the exception names tvMoney, even if tvTypeExplain is also
      // absent.
      id = ViewIds.tvCreateTime;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = ViewIds.tvMoney;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = ViewIds.tvTypeExplain;
      AppCompatTextView tvTypeExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeExplain == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemMeWalletBinding((LinearLayoutCompat) rootView, tvCreateTime, tvMoney,
          tvTypeExplain);
    }
    // id still holds the ID whose lookup returned null. Its resource name becomes part of the
    // thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
