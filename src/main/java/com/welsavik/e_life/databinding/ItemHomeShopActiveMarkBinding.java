/*
 * Binds the item_home_shop_active_mark layout to its single tvActivityTitle text view, inflating
 * through either overload and validating in bind that the view exists before the binding is built.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ItemHomeShopActiveMarkBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView tvActivityTitle;

  private ItemHomeShopActiveMarkBinding(LinearLayoutCompat rootView,
      AppCompatTextView tvActivityTitle) {
    this.rootView = rootView;
    this.tvActivityTitle = tvActivityTitle;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemHomeShopActiveMarkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeShopActiveMarkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false hands bind the item itself. The parent only supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_home_shop_active_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeShopActiveMarkBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.tvActivityTitle;
      AppCompatTextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      // Reached only if tvActivityTitle was found. The cast requires the root to be a
      // LinearLayoutCompat.
      return new ItemHomeShopActiveMarkBinding((LinearLayoutCompat) rootView, tvActivityTitle);
    }
    // id still holds ViewIds.tvActivityTitle here, the only possible missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
