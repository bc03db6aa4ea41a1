/*
 * Binds the item_shop_car_list layout, a LinearLayoutCompat root holding a count control, two
 * images and four text views, to typed final fields. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up the seven children one at a time and calls the private
 * constructor only after all are found, so a finished instance never holds a null field. getRoot
 * returns that same root view.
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

import com.welsavik.e_life.R;
import com.welsavik.libcommon.widget.OrderNumAddAndReduceLayout;

import org.raphets.roundimageview.RoundImageView;

public final class ItemShopCarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Assigned once in the constructor and never changed; it is non-null because bind throws before
   * construction if the view is absent.
   */
  @NonNull
  public final OrderNumAddAndReduceLayout flShoppingCarCount;

  @NonNull
  public final AppCompatImageView ivNeedChoice;

  @NonNull
  public final RoundImageView ivShoppingCarLogo;

  @NonNull
  public final AppCompatTextView tvShoppingCarMater;

  @NonNull
  public final AppCompatTextView tvShoppingCarName;

  @NonNull
  public final AppCompatTextView tvShoppingCarOldPrice;

  @NonNull
  public final AppCompatTextView tvShoppingCarPrice;

  private ItemShopCarListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull OrderNumAddAndReduceLayout flShoppingCarCount,
      @NonNull AppCompatImageView ivNeedChoice, @NonNull RoundImageView ivShoppingCarLogo,
      @NonNull AppCompatTextView tvShoppingCarMater, @NonNull AppCompatTextView tvShoppingCarName,
      @NonNull AppCompatTextView tvShoppingCarOldPrice,
      @NonNull AppCompatTextView tvShoppingCarPrice) {
    this.rootView = rootView;
    this.flShoppingCarCount = flShoppingCarCount;
    this.ivNeedChoice = ivNeedChoice;
    this.ivShoppingCarLogo = ivShoppingCarLogo;
    this.tvShoppingCarMater = tvShoppingCarMater;
    this.tvShoppingCarName = tvShoppingCarName;
    this.tvShoppingCarOldPrice = tvShoppingCarOldPrice;
    this.tvShoppingCarPrice = tvShoppingCarPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; a requested attach is done with addView afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCarListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its resource name.
    int id;
    // Lookups run in field order and stop at the first null. For example, if flShoppingCarCount
    // and ivNeedChoice are found but ivShoppingCarLogo is not, id still holds
    // R.id.ivShoppingCarLogo at the break, and that id goes into the message. If a view with an id
    // exists but has a different class, the typed assignment throws ClassCastException instead of
    // taking this path.
    missingId: {
      id = R.id.flShoppingCarCount;
      OrderNumAddAndReduceLayout flShoppingCarCount = ViewBindings.findChildViewById(rootView, id);
      if (flShoppingCarCount == null) {
        break missingId;
      }

      id = R.id.ivNeedChoice;
      AppCompatImageView ivNeedChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivNeedChoice == null) {
        break missingId;
      }

      id = R.id.ivShoppingCarLogo;
      RoundImageView ivShoppingCarLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCarLogo == null) {
        break missingId;
      }

      id = R.id.tvShoppingCarMater;
      AppCompatTextView tvShoppingCarMater = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCarMater == null) {
        break missingId;
      }

      id = R.id.tvShoppingCarName;
      AppCompatTextView tvShoppingCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCarName == null) {
        break missingId;
      }

      id = R.id.tvShoppingCarOldPrice;
      AppCompatTextView tvShoppingCarOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCarOldPrice == null) {
        break missingId;
      }

      id = R.id.tvShoppingCarPrice;
      AppCompatTextView tvShoppingCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCarPrice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type makes bind
      // throw ClassCastException here.
      return new ItemShopCarListBinding((LinearLayoutCompat) rootView, flShoppingCarCount,
          ivNeedChoice, ivShoppingCarLogo, tvShoppingCarMater, tvShoppingCarName,
          tvShoppingCarOldPrice, tvShoppingCarPrice);
    }
    // Reached only through a break, so id is always the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
