/*
 * Binds the item_pay_type layout, a LinearLayoutCompat root with two image views and one text
 * view. inflate creates the tree and hands its root to bind, which looks up each child and fails
 * fast on the first one absent. The result holds final references, so it describes one inflated
 * tree for its whole life.
 */
package com.welsavik.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res2.LayoutIds;

public final class ItemPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivChoice;

  @NonNull
  public final AppCompatImageView tvPayIcon;

  @NonNull
  public final AppCompatTextView tvPayTypeName;

  private ItemPayTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivChoice, @NonNull AppCompatImageView tvPayIcon,
      @NonNull AppCompatTextView tvPayTypeName) {
    this.rootView = rootView;
    this.ivChoice = ivChoice;
    this.tvPayIcon = tvPayIcon;
    this.tvPayTypeName = tvPayTypeName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach false gives the root params from that parent
    // while bind still receives the root itself.
    View root = inflater.inflate(LayoutIds.item_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so a later break reports the view that was missing.
      // Lookups run in field order: with both ivChoice and tvPayTypeName absent, only ivChoice is
      // named.
      id = ViewIds.ivChoice;
      AppCompatImageView ivChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivChoice == null) {
        break missingId;
      }

      id = ViewIds.tvPayIcon;
      // The lookup is generic, so if the element with this id is not an AppCompatImageView the
      // implicit cast throws ClassCastException before the null check runs.
      AppCompatImageView tvPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPayIcon == null) {
        break missingId;
      }

      id = ViewIds.tvPayTypeName;
      AppCompatTextView tvPayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeName == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayoutCompat; any other type
      // throws ClassCastException.
      return new ItemPayTypeBinding((LinearLayoutCompat) rootView, ivChoice, tvPayIcon,
          tvPayTypeName);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
