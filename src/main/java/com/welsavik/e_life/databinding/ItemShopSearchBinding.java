/*
 * Gives typed access to the views of one shop search result row: a round logo, a nested
 * RecyclerView and ten text views under a LinearLayoutCompat root. The inflate overloads inflate
 * the layout and delegate to bind. bind resolves the twelve children one after another in a fixed
 * order and stops at the first one that is absent. When that happens, it throws a
 * NullPointerException with that view's resource name. After a successful bind, every public field
 * is non-null and final, so callers can read them without checks.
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

import org.raphets.roundimageview.RoundImageView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ItemShopSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundImageView ivShopLogo;

  /**
   * Only located here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final AppCompatTextView tvActiveStr;

  @NonNull
  public final AppCompatTextView tvCostTime;

  @NonNull
  public final AppCompatTextView tvDeliveryMoney;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvPerPersonCost;

  @NonNull
  public final AppCompatTextView tvSales;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvShopStar;

  @NonNull
  public final AppCompatTextView tvShopStarDW;

  @NonNull
  public final AppCompatTextView tvWorkStatus;

  /**
   * Private, so the only way to get an instance is through bind, which has already confirmed all
   * twelve children exist.
   */
  private ItemShopSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundImageView ivShopLogo, @NonNull RecyclerView rvProduct,
      @NonNull AppCompatTextView tvActiveStr, @NonNull AppCompatTextView tvCostTime,
      @NonNull AppCompatTextView tvDeliveryMoney, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvPerPersonCost, @NonNull AppCompatTextView tvSales,
      @NonNull AppCompatTextView tvShopName, @NonNull AppCompatTextView tvShopStar,
      @NonNull AppCompatTextView tvShopStarDW, @NonNull AppCompatTextView tvWorkStatus) {
    this.rootView = rootView;
    this.ivShopLogo = ivShopLogo;
    this.rvProduct = rvProduct;
    this.tvActiveStr = tvActiveStr;
    this.tvCostTime = tvCostTime;
    this.tvDeliveryMoney = tvDeliveryMoney;
    this.tvDistance = tvDistance;
    this.tvPerPersonCost = tvPerPersonCost;
    this.tvSales = tvSales;
    this.tvShopName = tvShopName;
    this.tvShopStar = tvShopStar;
    this.tvShopStarDW = tvShopStarDW;
    this.tvWorkStatus = tvWorkStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build correct layout params
    // without adding the view; the following lines add it only on request and then require a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.item_shop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopSearchBinding bind(@NonNull View rootView) {
    // Updated before each of the twelve lookups, so when a break jumps out of the labeled block it
    // still holds the id of the lookup that returned null.
    int id;
    missingId: {
      // The order of these checks decides which view is reported; for example, if tvCostTime and
      // tvSales are both missing, the exception names tvCostTime because it is checked first.
      id = ViewIds.ivShopLogo;
      RoundImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = ViewIds.rvProduct;
      // Typed lookup: the generic return is assigned to RecyclerView, so a view with this id but a
      // different class would fail with a ClassCastException, not a null.
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = ViewIds.tvActiveStr;
      AppCompatTextView tvActiveStr = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveStr == null) {
        break missingId;
      }

      id = ViewIds.tvCostTime;
      AppCompatTextView tvCostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCostTime == null) {
        break missingId;
      }

      id = ViewIds.tvDeliveryMoney;
      AppCompatTextView tvDeliveryMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMoney == null) {
        break missingId;
      }

      id = ViewIds.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = ViewIds.tvPerPersonCost;
      AppCompatTextView tvPerPersonCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPerPersonCost == null) {
        break missingId;
      }

      id = ViewIds.tvSales;
      AppCompatTextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = ViewIds.tvShopName;
      AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = ViewIds.tvShopStar;
      AppCompatTextView tvShopStar = ViewBindings.findChildViewById(rootView, id);
      if (tvShopStar == null) {
        break missingId;
      }

      id = ViewIds.tvShopStarDW;
      AppCompatTextView tvShopStarDW = ViewBindings.findChildViewById(rootView, id);
      if (tvShopStarDW == null) {
        break missingId;
      }

      id = ViewIds.tvWorkStatus;
      AppCompatTextView tvWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkStatus == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat only after all twelve lookups succeed; a layout with
      // a different root type fails here with a ClassCastException.
      return new ItemShopSearchBinding((LinearLayoutCompat) rootView, ivShopLogo, rvProduct,
          tvActiveStr, tvCostTime, tvDeliveryMoney, tvDistance, tvPerPersonCost, tvSales,
          tvShopName, tvShopStar, tvShopStarDW, tvWorkStatus);
    }
    // Resolves the failing id to its resource name for the message; this line runs only after a
    // break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
