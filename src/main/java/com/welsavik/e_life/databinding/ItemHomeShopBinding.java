/*
 * Binds the views of the item_home_shop layout. inflate builds the tree from
 * LayoutIds.item_home_shop and passes its root to bind. bind looks up thirteen child views by ID
 * and hands them, with the root cast to CardView, to the private constructor. Callers then read a
 * row's views from final fields instead of searching for them again. Binding either finds every
 * view or throws, so no field of a returned object is ever null.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.raphets.roundimageview.RoundImageView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ItemHomeShopBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot. Its CardView type is guaranteed only by
   * the cast in bind.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public view field is assigned once, in the constructor, from a lookup that bind has
   * already checked for null.
   */
  @NonNull
  public final RoundImageView ivShopImg;

  @NonNull
  public final LinearLayoutCompat llItemShopContent;

  @NonNull
  public final RecyclerView rvShopActiveMark;

  @NonNull
  public final AppCompatTextView shopName;

  @NonNull
  public final AppCompatTextView tvCostTime;

  @NonNull
  public final AppCompatTextView tvDeliveryMoney;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvOpinion;

  @NonNull
  public final AppCompatTextView tvPerPersonCost;

  @NonNull
  public final AppCompatTextView tvSales;

  @NonNull
  public final AppCompatTextView tvShopStar;

  @NonNull
  public final AppCompatTextView tvShopStarDW;

  @NonNull
  public final AppCompatTextView tvWorkStatus;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ItemHomeShopBinding(@NonNull CardView rootView, @NonNull RoundImageView ivShopImg,
      @NonNull LinearLayoutCompat llItemShopContent, @NonNull RecyclerView rvShopActiveMark,
      @NonNull AppCompatTextView shopName, @NonNull AppCompatTextView tvCostTime,
      @NonNull AppCompatTextView tvDeliveryMoney, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvOpinion, @NonNull AppCompatTextView tvPerPersonCost,
      @NonNull AppCompatTextView tvSales, @NonNull AppCompatTextView tvShopStar,
      @NonNull AppCompatTextView tvShopStarDW, @NonNull AppCompatTextView tvWorkStatus) {
    this.rootView = rootView;
    this.ivShopImg = ivShopImg;
    this.llItemShopContent = llItemShopContent;
    this.rvShopActiveMark = rvShopActiveMark;
    this.shopName = shopName;
    this.tvCostTime = tvCostTime;
    this.tvDeliveryMoney = tvDeliveryMoney;
    this.tvDistance = tvDistance;
    this.tvOpinion = tvOpinion;
    this.tvPerPersonCost = tvPerPersonCost;
    this.tvSales = tvSales;
    this.tvShopStar = tvShopStar;
    this.tvShopStarDW = tvShopStarDW;
    this.tvWorkStatus = tvWorkStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row. With no parent, the inflated root gets no parent-derived layout
    // params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to
    // parent while attaching nothing. Attaching is left to the explicit step below. When
    // attachToParent is true, parent must be non-null, or addView fails with NullPointerException.
    View root = inflater.inflate(LayoutIds.item_home_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and hand-made trees go through the same checks, so both fail the same way when a
    // view is absent.
    return bind(root);
  }

  @NonNull
  public static ItemHomeShopBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID of
    // the lookup that failed.
    int id;
    missingId: {
      // Each step stores its ID in id before searching, so the order of steps decides which absent
      // view is reported. For example, if ivShopImg is found but llItemShopContent is not, id
      // still equals ViewIds.llItemShopContent when the block is left.
      id = ViewIds.ivShopImg;
      // findChildViewById searches the views under rootView. It returns null when no view has this
      // ID.
      RoundImageView ivShopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShopImg == null) {
        break missingId;
      }

      id = ViewIds.llItemShopContent;
      LinearLayoutCompat llItemShopContent = ViewBindings.findChildViewById(rootView, id);
      if (llItemShopContent == null) {
        break missingId;
      }

      id = ViewIds.rvShopActiveMark;
      RecyclerView rvShopActiveMark = ViewBindings.findChildViewById(rootView, id);
      if (rvShopActiveMark == null) {
        break missingId;
      }

      id = ViewIds.shopName;
      AppCompatTextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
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

      id = ViewIds.tvOpinion;
      AppCompatTextView tvOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinion == null) {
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

      // This line is reached only when all thirteen lookups returned views. The cast throws
      // ClassCastException if the given root is not a CardView.
      return new ItemHomeShopBinding((CardView) rootView, ivShopImg, llItemShopContent,
          rvShopActiveMark, shopName, tvCostTime, tvDeliveryMoney, tvDistance, tvOpinion,
          tvPerPersonCost, tvSales, tvShopStar, tvShopStarDW, tvWorkStatus);
    }
    // This runs only after a break. getResourceName turns the failing numeric ID into a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
