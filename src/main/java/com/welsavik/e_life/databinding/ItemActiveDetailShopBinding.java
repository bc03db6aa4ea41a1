/*
 * Gives a view tree rooted at a CardView typed access to its fifteen required child views through
 * public final fields. inflate builds the tree from the item_active_detail_shop layout resource
 * and passes it to bind. bind looks up each child by id under the root and throws on the first one
 * that is absent. Only then does it cast the root to CardView and call the private constructor, so
 * a returned instance has no null field.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.raphets.roundimageview.RoundImageView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ItemActiveDetailShopBinding implements ViewBinding {
  /**
   * bind casts the root to CardView only after all child lookups pass, so a missing child is
   * reported before a wrong root class would throw ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton butGetActiveCoupon;

  /**
   * Declared as RoundImageView, so the view with this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivShopImg;

  @NonNull
  public final LinearLayoutCompat llCardBgChange;

  @NonNull
  public final LinearLayoutCompat llItemShopContent;

  @NonNull
  public final AppCompatTextView shopName;

  @NonNull
  public final AppCompatTextView tvDeliveryMoney;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvOpinion;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvReduceExplain;

  @NonNull
  public final AppCompatTextView tvShopCostTime;

  @NonNull
  public final AppCompatTextView tvShopMoney;

  @NonNull
  public final AppCompatTextView tvShopMoneyMark;

  @NonNull
  public final AppCompatTextView tvShopMoneyStar;

  /**
   * Held as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewEmpty;

  private ItemActiveDetailShopBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton butGetActiveCoupon, @NonNull RoundImageView ivShopImg,
      @NonNull LinearLayoutCompat llCardBgChange, @NonNull LinearLayoutCompat llItemShopContent,
      @NonNull AppCompatTextView shopName, @NonNull AppCompatTextView tvDeliveryMoney,
      @NonNull AppCompatTextView tvOldPrice, @NonNull AppCompatTextView tvOpinion,
      @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvReduceExplain,
      @NonNull AppCompatTextView tvShopCostTime, @NonNull AppCompatTextView tvShopMoney,
      @NonNull AppCompatTextView tvShopMoneyMark, @NonNull AppCompatTextView tvShopMoneyStar,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.butGetActiveCoupon = butGetActiveCoupon;
    this.ivShopImg = ivShopImg;
    this.llCardBgChange = llCardBgChange;
    this.llItemShopContent = llItemShopContent;
    this.shopName = shopName;
    this.tvDeliveryMoney = tvDeliveryMoney;
    this.tvOldPrice = tvOldPrice;
    this.tvOpinion = tvOpinion;
    this.tvProductName = tvProductName;
    this.tvReduceExplain = tvReduceExplain;
    this.tvShopCostTime = tvShopCostTime;
    this.tvShopMoney = tvShopMoney;
    this.tvShopMoneyMark = tvShopMoneyMark;
    this.tvShopMoneyStar = tvShopMoneyStar;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ItemActiveDetailShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveDetailShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A non-null parent only provides layout params, and attaching
    // happens through addView, so bind gets the layout's own root.
    View root = inflater.inflate(LayoutIds.item_active_detail_shop, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveDetailShopBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the failure path after the block can name it.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if ivShopImg and
      // viewEmpty are both absent, only ivShopImg is reported.
      id = ViewIds.butGetActiveCoupon;
      AppCompatButton butGetActiveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (butGetActiveCoupon == null) {
        break missingId;
      }

      id = ViewIds.ivShopImg;
      RoundImageView ivShopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShopImg == null) {
        break missingId;
      }

      id = ViewIds.llCardBgChange;
      LinearLayoutCompat llCardBgChange = ViewBindings.findChildViewById(rootView, id);
      if (llCardBgChange == null) {
        break missingId;
      }

      id = ViewIds.llItemShopContent;
      LinearLayoutCompat llItemShopContent = ViewBindings.findChildViewById(rootView, id);
      if (llItemShopContent == null) {
        break missingId;
      }

      id = ViewIds.shopName;
      AppCompatTextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = ViewIds.tvDeliveryMoney;
      AppCompatTextView tvDeliveryMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMoney == null) {
        break missingId;
      }

      id = ViewIds.tvOldPrice;
      AppCompatTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = ViewIds.tvOpinion;
      AppCompatTextView tvOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinion == null) {
        break missingId;
      }

      id = ViewIds.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = ViewIds.tvReduceExplain;
      AppCompatTextView tvReduceExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceExplain == null) {
        break missingId;
      }

      id = ViewIds.tvShopCostTime;
      AppCompatTextView tvShopCostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCostTime == null) {
        break missingId;
      }

      id = ViewIds.tvShopMoney;
      AppCompatTextView tvShopMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvShopMoney == null) {
        break missingId;
      }

      id = ViewIds.tvShopMoneyMark;
      AppCompatTextView tvShopMoneyMark = ViewBindings.findChildViewById(rootView, id);
      if (tvShopMoneyMark == null) {
        break missingId;
      }

      id = ViewIds.tvShopMoneyStar;
      AppCompatTextView tvShopMoneyStar = ViewBindings.findChildViewById(rootView, id);
      if (tvShopMoneyStar == null) {
        break missingId;
      }

      id = ViewIds.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new ItemActiveDetailShopBinding((CardView) rootView, butGetActiveCoupon, ivShopImg,
          llCardBgChange, llItemShopContent, shopName, tvDeliveryMoney, tvOldPrice, tvOpinion,
          tvProductName, tvReduceExplain, tvShopCostTime, tvShopMoney, tvShopMoneyMark,
          tvShopMoneyStar, viewEmpty);
    }
    // Builds the exception message from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
