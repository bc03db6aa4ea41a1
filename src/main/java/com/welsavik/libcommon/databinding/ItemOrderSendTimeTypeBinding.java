/*
 * Wraps the item_order_send_time_type layout in typed fields so callers need no findViewById.
 * inflate builds the view tree and passes its root to bind, which checks the one required child
 * and creates the immutable holder. The root LinearLayoutCompat is reachable both through getRoot
 * and as llOrderSendTimeType, because bind fills both from the same view.
 */
package com.welsavik.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res2.LayoutIds;

public final class ItemOrderSendTimeTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llOrderSendTimeType;

  @NonNull
  public final AppCompatTextView tvOrderSendTimeType;

  private ItemOrderSendTimeTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llOrderSendTimeType,
      @NonNull AppCompatTextView tvOrderSendTimeType) {
    this.rootView = rootView;
    this.llOrderSendTimeType = llOrderSendTimeType;
    this.tvOrderSendTimeType = tvOrderSendTimeType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSendTimeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSendTimeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false and is done by hand below, so bind always gets the inflated root rather than the
    // parent that a true flag would return.
    View root = inflater.inflate(LayoutIds.item_order_send_time_type, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSendTimeTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done for this field: findChildViewById searches only inside the root's
      // children, never the root itself, so the root view is taken as is.
      LinearLayoutCompat llOrderSendTimeType = (LinearLayoutCompat) rootView;

      id = ViewIds.tvOrderSendTimeType;
      AppCompatTextView tvOrderSendTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSendTimeType == null) {
        // Breaking out of the labelled block skips the return and reaches the error path with id
        // still set to tvOrderSendTimeType.
        break missingId;
      }

      return new ItemOrderSendTimeTypeBinding((LinearLayoutCompat) rootView, llOrderSendTimeType,
          tvOrderSendTimeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
