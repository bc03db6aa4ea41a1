/*
 * Binds the item_shop_detail_content_list layout, a RelativeLayout root holding one RecyclerView,
 * to typed fields. inflate produces the views and passes the root to bind, which checks that the
 * RecyclerView exists before it builds the instance.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavik.e_life.R;

public final class ItemShopDetailContentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null for the life of the binding, because bind throws rather than construct without it.
   */
  @NonNull
  public final RecyclerView rvShopDetailList;

  private ItemShopDetailContentListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvShopDetailList) {
    this.rootView = rootView;
    this.rvShopDetailList = rvShopDetailList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDetailContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDetailContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a requested attach is done by addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_shop_detail_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopDetailContentListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its resource name.
    int id;
    missingId: {
      id = R.id.rvShopDetailList;
      RecyclerView rvShopDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvShopDetailList == null) {
        break missingId;
      }

      // Unlike the sibling bindings, this root is cast to RelativeLayout, so a layout with any
      // other root class fails here with ClassCastException.
      return new ItemShopDetailContentListBinding((RelativeLayout) rootView, rvShopDetailList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
