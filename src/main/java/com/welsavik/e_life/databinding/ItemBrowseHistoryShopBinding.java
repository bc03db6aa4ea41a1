/*
 * Binds a browse-history shop row built from LayoutIds.item_browse_history_shop: a
 * LinearLayoutCompat root with an AppCompatImageView follow icon, a RoundImageView logo and five
 * AppCompatTextView fields for cost, name, star, time and trade name. inflate produces the row
 * view and passes it to bind. bind finds all seven children before building the holder, so no
 * binding exists with a view unset. A layout without one of the ids instead produces a
 * NullPointerException carrying that id's resource name.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.raphets.roundimageview.RoundImageView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ItemBrowseHistoryShopBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind makes a non-LinearLayoutCompat root fail with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The two image fields have different types, AppCompatImageView here and RoundImageView for
   * ivShopLogo. A layout that puts the other type under either id fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final AppCompatImageView ivFollow;

  @NonNull
  public final RoundImageView ivShopLogo;

  @NonNull
  public final AppCompatTextView tvPerPersonCost;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvStar;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTradeName;

  private ItemBrowseHistoryShopBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivFollow, @NonNull RoundImageView ivShopLogo,
      @NonNull AppCompatTextView tvPerPersonCost, @NonNull AppCompatTextView tvShopName,
      @NonNull AppCompatTextView tvStar, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTradeName) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.ivShopLogo = ivShopLogo;
    this.tvPerPersonCost = tvPerPersonCost;
    this.tvShopName = tvShopName;
    this.tvStar = tvStar;
    this.tvTime = tvTime;
    this.tvTradeName = tvTradeName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowseHistoryShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so nothing is attached and the root lacks
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowseHistoryShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the row. Attaching afterwards through
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_browse_history_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowseHistoryShopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if ivFollow, ivShopLogo and tvPerPersonCost are found but tvShopName is not,
    // the fourth check breaks with id set to ViewIds.tvShopName. tvStar, tvTime and tvTradeName
    // are then never searched.
    missingId: {
      id = ViewIds.ivFollow;
      AppCompatImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = ViewIds.ivShopLogo;
      RoundImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = ViewIds.tvPerPersonCost;
      AppCompatTextView tvPerPersonCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPerPersonCost == null) {
        break missingId;
      }

      id = ViewIds.tvShopName;
      AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = ViewIds.tvStar;
      AppCompatTextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = ViewIds.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ViewIds.tvTradeName;
      AppCompatTextView tvTradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every argument is non-null.
      return new ItemBrowseHistoryShopBinding((LinearLayoutCompat) rootView, ivFollow, ivShopLogo,
          tvPerPersonCost, tvShopName, tvStar, tvTime, tvTradeName);
    }
    // Only a break reaches this point, and getResourceName converts the stored numeric id into its
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
