/*
 * Wraps the item_search_type layout so callers reach its SearchHistoryFlowLayout through a typed
 * field instead of looking it up by id. Both inflate overloads turn the layout into views and hand
 * the root to bind, which resolves the child and builds the instance; bind can also be called on a
 * view that already holds this layout.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calleno.base.widget.SearchHistoryFlowLayout;
import com.welsavik.e_life.R;

public final class ItemSearchTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SearchHistoryFlowLayout flowSearchHistory;

  /**
   * Private, so every instance comes from bind after both views have been checked to exist.
   */
  private ItemSearchTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SearchHistoryFlowLayout flowSearchHistory) {
    this.rootView = rootView;
    this.flowSearchHistory = flowSearchHistory;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but the parent can still supply layout
    // parameters; attaching happens below, and when attachToParent is true the parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_search_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its resource name.
    int id;
    missingId: {
      id = R.id.flow_search_history;
      SearchHistoryFlowLayout flowSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (flowSearchHistory == null) {
        break missingId;
      }

      return new ItemSearchTypeBinding((LinearLayoutCompat) rootView, flowSearchHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
