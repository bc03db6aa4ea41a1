/*
 * Binds the item_home_type layout, whose root is a LinearLayoutCompat, to two RoundImageView
 * fields and one text field. inflate creates the tree and defers to bind. bind resolves the three
 * IDs in turn and calls the constructor only if every one is found.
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

import org.raphets.roundimageview.RoundImageView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ItemHomeTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final RoundImageView ivIconRound;

  @NonNull
  public final AppCompatTextView tvMenuName;

  /**
   * Only bind calls this constructor, so all three arguments have already been checked for null.
   */
  private ItemHomeTypeBinding(@NonNull LinearLayoutCompat rootView, @NonNull RoundImageView ivIcon,
      @NonNull RoundImageView ivIconRound, @NonNull AppCompatTextView tvMenuName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIconRound = ivIconRound;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. The optional parent only supplies layout params
    // until the addView below.
    View root = inflater.inflate(LayoutIds.item_home_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivIcon and ivIconRound are looked up separately, so a layout containing only one of them
      // still fails at the other's ID.
      id = ViewIds.ivIcon;
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.ivIconRound;
      RoundImageView ivIconRound = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRound == null) {
        break missingId;
      }

      id = ViewIds.tvMenuName;
      AppCompatTextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat throws ClassCastException if the layout's root is
      // some other view type.
      return new ItemHomeTypeBinding((LinearLayoutCompat) rootView, ivIcon, ivIconRound,
          tvMenuName);
    }
    // id keeps the last ID tried, so the message names the first of the three views in lookup
    // order that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
