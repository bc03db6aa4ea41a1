/*
 * Binds a product search result row built from LayoutIds.item_business_search_product: a
 * RoundImageView logo, an AppCompatTextView name and a plain TextView price under a
 * LinearLayoutCompat root. inflate creates the row and hands it to bind. bind requires all three
 * ids and reports the first missing one through a NullPointerException.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.raphets.roundimageview.RoundImageView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ItemBusinessSearchProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundImageView ivProductLogo;

  @NonNull
  public final AppCompatTextView tvProductName;

  /**
   * Plain TextView rather than AppCompatTextView, so any TextView subclass declared under this id
   * binds.
   */
  @NonNull
  public final TextView tvProductPrice;

  private ItemBusinessSearchProductBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundImageView ivProductLogo, @NonNull AppCompatTextView tvProductName,
      @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.ivProductLogo = ivProductLogo;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, so inflate returns the row. When attachToParent is
    // true, addView needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_business_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessSearchProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run ivProductLogo, tvProductName, tvProductPrice. If the logo is present but the name
    // is missing, the break reports ViewIds.tvProductName and the price is never searched.
    missingId: {
      id = ViewIds.ivProductLogo;
      RoundImageView ivProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductLogo == null) {
        break missingId;
      }

      id = ViewIds.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = ViewIds.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only here, so a wrong root type shows up as
      // ClassCastException after all three lookups succeed.
      return new ItemBusinessSearchProductBinding((LinearLayoutCompat) rootView, ivProductLogo,
          tvProductName, tvProductPrice);
    }
    // id holds the lookup that failed, turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
