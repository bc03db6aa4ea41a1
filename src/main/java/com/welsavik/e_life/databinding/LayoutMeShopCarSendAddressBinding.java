/*
 * Wraps a layout whose root is a LinearLayoutCompat holding one text view, giving callers a typed
 * handle to it. Both inflate overloads end in bind, which looks the text view up by id under the
 * root and either builds the binding or throws a NullPointerException naming the missing id.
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

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class LayoutMeShopCarSendAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvShopCarSendAddress;

  private LayoutMeShopCarSendAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvShopCarSendAddress) {
    this.rootView = rootView;
    this.tvShopCarSendAddress = tvShopCarSendAddress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeShopCarSendAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters are not resolved against a container and the caller must
    // add getRoot to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeShopCarSendAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when non-null, only supplies layout parameters here; attachment is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_me_shop_car_send_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeShopCarSendAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.tvShopCarSendAddress;
      AppCompatTextView tvShopCarSendAddress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShopCarSendAddress == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // LinearLayoutCompat.
      return new LayoutMeShopCarSendAddressBinding((LinearLayoutCompat) rootView,
          tvShopCarSendAddress);
    }
    // id still holds the value from the failed lookup, so the message names the text view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
