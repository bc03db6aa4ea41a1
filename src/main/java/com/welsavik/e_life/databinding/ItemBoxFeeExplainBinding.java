/*
 * Binds a fee explanation row built from LayoutIds.item_box_fee_explain: a LinearLayoutCompat root
 * with three AppCompatTextView fields for explanation, price and title. Both inflate overloads end
 * in bind. bind requires all three ids and throws a NullPointerException naming the first one
 * missing.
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

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ItemBoxFeeExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvExplain;

  @NonNull
  public final AppCompatTextView tvExplainPrice;

  @NonNull
  public final AppCompatTextView tvExplainTitle;

  private ItemBoxFeeExplainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvExplain, @NonNull AppCompatTextView tvExplainPrice,
      @NonNull AppCompatTextView tvExplainTitle) {
    this.rootView = rootView;
    this.tvExplain = tvExplain;
    this.tvExplainPrice = tvExplainPrice;
    this.tvExplainTitle = tvExplainTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxFeeExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent and no attaching. The root then carries no container LayoutParams until
    // it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxFeeExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams, so inflate returns the row. When attachToParent
    // is true, addView needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_box_fee_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxFeeExplainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run tvExplain, tvExplainPrice, tvExplainTitle. If only tvExplainTitle is missing, the
    // first two succeed and the break reports ViewIds.tvExplainTitle.
    missingId: {
      id = ViewIds.tvExplain;
      AppCompatTextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = ViewIds.tvExplainPrice;
      AppCompatTextView tvExplainPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainPrice == null) {
        break missingId;
      }

      id = ViewIds.tvExplainTitle;
      AppCompatTextView tvExplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat happens only here, after all lookups, so a wrong root
      // type surfaces as ClassCastException only when every child was found.
      return new ItemBoxFeeExplainBinding((LinearLayoutCompat) rootView, tvExplain, tvExplainPrice,
          tvExplainTitle);
    }
    // id holds the failed lookup, which getResourceName turns into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
