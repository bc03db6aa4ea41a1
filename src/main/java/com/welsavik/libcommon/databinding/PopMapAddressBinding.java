/*
 * Inflates the pop_map_address layout, or takes a view tree built elsewhere, and finds a single
 * ImageView in it by id, holding it with the LinearLayoutCompat root. bind is the only route to
 * the private constructor.
 */
package com.welsavik.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res2.LayoutIds;

public final class PopMapAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayoutCompat, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBackPop;

  private PopMapAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivBackPop) {
    this.rootView = rootView;
    this.ivBackPop = ivBackPop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMapAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from parent. addView below does the attaching, which
    // requires parent non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.pop_map_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup, id always holds ViewIds.ivBackPop when the exception is thrown.
   */
  @NonNull
  public static PopMapAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = ViewIds.ivBackPop;
      ImageView ivBackPop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPop == null) {
        break missingId;
      }

      return new PopMapAddressBinding((LinearLayoutCompat) rootView, ivBackPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
