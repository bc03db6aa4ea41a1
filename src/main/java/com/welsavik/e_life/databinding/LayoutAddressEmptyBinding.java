/*
 * Gives typed access to the empty-address layout. Its root is a ConstraintLayout, which holds a
 * button and a LinearLayoutCompat content container. The inflate overloads create the layout and
 * delegate to bind. bind looks up the button first and then the container, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class LayoutAddressEmptyBinding implements ViewBinding {
  /**
   * The root type here is ConstraintLayout, unlike the LinearLayoutCompat roots of the sibling
   * bindings, so getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton butEmptyGoAddAddress;

  @NonNull
  public final LinearLayoutCompat llContent;

  /**
   * Private, so instances come only from bind, which has already checked both children for null.
   */
  private LayoutAddressEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton butEmptyGoAddAddress, @NonNull LinearLayoutCompat llContent) {
    this.rootView = rootView;
    this.butEmptyGoAddAddress = butEmptyGoAddAddress;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only shapes the layout params; when attachToParent
    // is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(LayoutIds.layout_address_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressEmptyBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so a break leaves the failing id here for the message.
    int id;
    missingId: {
      id = ViewIds.butEmptyGoAddAddress;
      AppCompatButton butEmptyGoAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (butEmptyGoAddAddress == null) {
        break missingId;
      }

      // Unlike the root-as-container bindings, llContent is a separate child found by id, so its
      // absence is reported like any other missing view.
      id = ViewIds.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a layout with another root type fails with a
      // ClassCastException after both lookups succeed.
      return new LayoutAddressEmptyBinding((ConstraintLayout) rootView, butEmptyGoAddAddress,
          llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
