/*
 * Binds the item_shop_detail_evaluate_head_content layout to typed fields. The root view fills two
 * fields, the private root and llChoiceBg, and only the text view is looked up by id. Both inflate
 * overloads end in bind, which is also the entry point for a view that already holds this layout.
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

import com.welsavik.e_life.R;

public final class ItemShopDetailEvaluateHeadContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as the view returned by getRoot, not a separate child, so a change made
   * through either reference affects one view.
   */
  @NonNull
  public final LinearLayoutCompat llChoiceBg;

  @NonNull
  public final AppCompatTextView tvChoiceText;

  private ItemShopDetailEvaluateHeadContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llChoiceBg, @NonNull AppCompatTextView tvChoiceText) {
    this.rootView = rootView;
    this.llChoiceBg = llChoiceBg;
    this.tvChoiceText = tvChoiceText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDetailEvaluateHeadContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDetailEvaluateHeadContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent afterwards only on request, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_detail_evaluate_head_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopDetailEvaluateHeadContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its resource name.
    int id;
    // The root cast runs before any id is assigned, so a root that is not a LinearLayoutCompat
    // throws ClassCastException instead of reaching the missing-view message; after that,
    // tvChoiceText is the one view that can cause the break.
    missingId: {
      // The root layout itself is the choice background.
      LinearLayoutCompat llChoiceBg = (LinearLayoutCompat) rootView;

      id = R.id.tvChoiceText;
      AppCompatTextView tvChoiceText = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceText == null) {
        break missingId;
      }

      // Both LinearLayoutCompat arguments are the same rootView object.
      return new ItemShopDetailEvaluateHeadContentBinding((LinearLayoutCompat) rootView, llChoiceBg,
          tvChoiceText);
    }
    // With a single lookup, id here can only be R.id.tvChoiceText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
