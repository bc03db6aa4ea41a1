/*
 * Wraps the order-search layout. The two inflate methods build the view tree through
 * LayoutInflater and pass the root to bind. bind resolves three children under a
 * LinearLayoutCompat root and stores them in final fields. Callers then use getRoot as the content
 * view and read the public fields directly, so no view lookups are repeated after construction.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ActivityOrderSearchBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatEditText editOrderSearch;

  public final AppCompatImageView ivBack;

  public final ImageView ivCleanEdit;

  /**
   * Private, so instances come only from bind, which passes a non-null view for each argument.
   */
  private ActivityOrderSearchBinding(LinearLayoutCompat rootView,
      AppCompatEditText editOrderSearch, AppCompatImageView ivBack,
      ImageView ivCleanEdit) {
    this.rootView = rootView;
    this.editOrderSearch = editOrderSearch;
    this.ivBack = ivBack;
    this.ivCleanEdit = ivCleanEdit;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException instead of returning null, so a layout that lacks one of the three
   * IDs fails at binding time rather than at first use of a field.
   */
  public static ActivityOrderSearchBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the return statement. At that point id
    // still holds the ID that failed, which the code after the block reads to build the message.
    missingId: {
      id = ViewIds.editOrderSearch;
      // The generic return type is inferred from the variable. A view with this ID but an
      // incompatible class would fail with ClassCastException here, not with the missing-view
      // error.
      AppCompatEditText editOrderSearch = ViewBindings.findChildViewById(rootView, id);
      if (editOrderSearch == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.ivCleanEdit;
      ImageView ivCleanEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanEdit == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ActivityOrderSearchBinding((LinearLayoutCompat) rootView, editOrderSearch, ivBack,
          ivCleanEdit);
    }
    // Converts the numeric ID into its resource name. For example, if ivBack is absent,
    // editOrderSearch has already been found, id equals ViewIds.ivBack, and the message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityOrderSearchBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static ActivityOrderSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The returned view is therefore the layout root itself, which is
    // what bind needs.
    View root = inflater.inflate(LayoutIds.activity_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
