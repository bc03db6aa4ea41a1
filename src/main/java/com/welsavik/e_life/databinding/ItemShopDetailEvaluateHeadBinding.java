/*
 * Binds the item_shop_detail_evaluate_head layout, a LinearLayoutCompat root with a RecyclerView
 * and a text view, to typed fields. Either inflate overload builds the views and sends the root to
 * bind. bind finds both children, in that order, before the private constructor stores them.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavik.e_life.R;

public final class ItemShopDetailEvaluateHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvEvaluateHead;

  @NonNull
  public final AppCompatTextView tvShopScoring;

  /**
   * Reached only from bind, after both children have been found.
   */
  private ItemShopDetailEvaluateHeadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvEvaluateHead, @NonNull AppCompatTextView tvShopScoring) {
    this.rootView = rootView;
    this.rvEvaluateHead = rvEvaluateHead;
    this.tvShopScoring = tvShopScoring;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDetailEvaluateHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDetailEvaluateHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; when attachToParent is true, addView attaches the root and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_detail_evaluate_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopDetailEvaluateHeadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its resource name.
    int id;
    // The two lookups stop at the first miss. If rvEvaluateHead is found but tvShopScoring is not,
    // id is R.id.tvShopScoring at the break, and that name is reported.
    missingId: {
      id = R.id.rvEvaluateHead;
      RecyclerView rvEvaluateHead = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluateHead == null) {
        break missingId;
      }

      id = R.id.tvShopScoring;
      AppCompatTextView tvShopScoring = ViewBindings.findChildViewById(rootView, id);
      if (tvShopScoring == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat, otherwise it throws
      // ClassCastException.
      return new ItemShopDetailEvaluateHeadBinding((LinearLayoutCompat) rootView, rvEvaluateHead,
          tvShopScoring);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
