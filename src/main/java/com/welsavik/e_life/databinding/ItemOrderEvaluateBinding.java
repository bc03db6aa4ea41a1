/*
 * Inflates or wraps the item_order_evaluate layout and exposes its LinearLayout root, a
 * RoundImageView and three AppCompatTextViews. Both inflate overloads end in bind, which looks up
 * the four children by id in declaration order. If any lookup returns null, bind throws a
 * NullPointerException naming the first missing resource, so a constructed binding has every field
 * set.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.raphets.roundimageview.RoundImageView;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ItemOrderEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivProductLogo;

  @NonNull
  public final AppCompatTextView tvBadC;

  @NonNull
  public final AppCompatTextView tvGoodZ;

  @NonNull
  public final AppCompatTextView tvProductName;

  /**
   * The constructor is private and is reached only from bind, after all four lookups succeed.
   */
  private ItemOrderEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivProductLogo, @NonNull AppCompatTextView tvBadC,
      @NonNull AppCompatTextView tvGoodZ, @NonNull AppCompatTextView tvProductName) {
    this.rootView = rootView;
    this.ivProductLogo = ivProductLogo;
    this.tvBadC = tvBadC;
    this.tvGoodZ = tvGoodZ;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. If attachToParent is true the root is then added
    // by hand, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_order_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups fixes which id is reported. With tvBadC and tvGoodZ both missing, id
    // still holds tvBadC when the block is left.
    missingId: {
      id = ViewIds.ivProductLogo;
      RoundImageView ivProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductLogo == null) {
        break missingId;
      }

      id = ViewIds.tvBadC;
      AppCompatTextView tvBadC = ViewBindings.findChildViewById(rootView, id);
      if (tvBadC == null) {
        break missingId;
      }

      id = ViewIds.tvGoodZ;
      AppCompatTextView tvGoodZ = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodZ == null) {
        break missingId;
      }

      id = ViewIds.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // This root is a plain LinearLayout rather than a LinearLayoutCompat, so the cast and
      // getRoot() both use that type.
      return new ItemOrderEvaluateBinding((LinearLayout) rootView, ivProductLogo, tvBadC, tvGoodZ,
          tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
