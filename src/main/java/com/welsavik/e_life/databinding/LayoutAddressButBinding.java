/*
 * Gives typed access to a layout whose LinearLayoutCompat root holds a single confirm button.
 * inflate builds the layout and passes it to bind, which looks the button up by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class LayoutAddressButBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butAddressListSure;

  /**
   * Private, so instances come only from bind, after the button has been found.
   */
  private LayoutAddressButBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butAddressListSure) {
    this.rootView = rootView;
    this.butAddressListSure = butAddressListSure;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressButBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressButBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added afterwards, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_address_but, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressButBinding bind(@NonNull View rootView) {
    // With one lookup, the failure path can only ever report butAddressListSure.
    int id;
    missingId: {
      id = ViewIds.butAddressListSure;
      AppCompatButton butAddressListSure = ViewBindings.findChildViewById(rootView, id);
      if (butAddressListSure == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayoutCompat; any other root type throws a
      // ClassCastException here.
      return new LayoutAddressButBinding((LinearLayoutCompat) rootView, butAddressListSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
