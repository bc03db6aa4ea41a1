/*
 * Binds the item_fragment_order_shop_detail_item layout to its title and content text views,
 * creating the tree through either inflate overload and always finishing in bind, which refuses to
 * build the object unless both views are present.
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

public final class ItemFragmentOrderShopDetailItemBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView tvShopInfoContent;

  public final AppCompatTextView tvShopInfoTitle;

  private ItemFragmentOrderShopDetailItemBinding(LinearLayoutCompat rootView,
      AppCompatTextView tvShopInfoContent, AppCompatTextView tvShopInfoTitle) {
    this.rootView = rootView;
    this.tvShopInfoContent = tvShopInfoContent;
    this.tvShopInfoTitle = tvShopInfoTitle;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemFragmentOrderShopDetailItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFragmentOrderShopDetailItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item, not the parent, for bind. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.item_fragment_order_shop_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFragmentOrderShopDetailItemBinding bind(View rootView) {
    int id;
    // The two lookups run content first, then title. A break keeps id at the view that failed, so
    // when both are missing, the error names tvShopInfoContent because it is checked first.
    missingId: {
      id = ViewIds.tvShopInfoContent;
      AppCompatTextView tvShopInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShopInfoContent == null) {
        break missingId;
      }

      id = ViewIds.tvShopInfoTitle;
      AppCompatTextView tvShopInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopInfoTitle == null) {
        break missingId;
      }

      return new ItemFragmentOrderShopDetailItemBinding((LinearLayoutCompat) rootView,
          tvShopInfoContent, tvShopInfoTitle);
    }
    // Fails with the resource name of the missing view instead of returning a binding with a null
    // field. The root must also be a LinearLayoutCompat for the cast above to succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
