/*
 * Exposes the views of the item_shop_detail layout as typed fields: a RoundImageView logo, an
 * OrderNumAddAndReduceLayout count control and six text views under a LinearLayoutCompat root.
 * Callers either inflate the layout through one of the two inflate methods or pass an existing
 * root to bind. Both paths end in bind, which resolves all eight children before the private
 * constructor stores them.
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
import com.welsavik.libcommon.widget.OrderNumAddAndReduceLayout;

import org.raphets.roundimageview.RoundImageView;

public final class ItemShopDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like every child field, this is set only by the constructor, and bind guarantees it is
   * non-null.
   */
  @NonNull
  public final RoundImageView ivShopLogo;

  @NonNull
  public final OrderNumAddAndReduceLayout llOrderNumAdd;

  @NonNull
  public final AppCompatTextView tvActiveStr;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvShopTypeBg;

  @NonNull
  public final AppCompatTextView tvSignOrderNoSend;

  /**
   * The parameter order must match the argument order in bind; six parameters share the
   * AppCompatTextView type, so a swap would still compile but would put the wrong view in a field.
   */
  private ItemShopDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundImageView ivShopLogo, @NonNull OrderNumAddAndReduceLayout llOrderNumAdd,
      @NonNull AppCompatTextView tvActiveStr, @NonNull AppCompatTextView tvOldPrice,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvShopName,
      @NonNull AppCompatTextView tvShopTypeBg,
      @NonNull AppCompatTextView tvSignOrderNoSend) {
    this.rootView = rootView;
    this.ivShopLogo = ivShopLogo;
    this.llOrderNumAdd = llOrderNumAdd;
    this.tvActiveStr = tvActiveStr;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
    this.tvShopTypeBg = tvShopTypeBg;
    this.tvSignOrderNoSend = tvSignOrderNoSend;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent together with attachToParent false, which is the only combination that
    // works without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; with attachToParent true it is added below, so parent must
    // not be null in that case.
    View root = inflater.inflate(R.layout.item_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its resource name.
    int id;
    // Eight lookups run in declaration order. For example, if the first seven succeed and
    // tvSignOrderNoSend is missing, id is R.id.tvSignOrderNoSend when the block is left, and the
    // exception names that view.
    missingId: {
      id = R.id.ivShopLogo;
      RoundImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.llOrderNumAdd;
      OrderNumAddAndReduceLayout llOrderNumAdd = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNumAdd == null) {
        break missingId;
      }

      id = R.id.tvActiveStr;
      AppCompatTextView tvActiveStr = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveStr == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      AppCompatTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvShopTypeBg;
      AppCompatTextView tvShopTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTypeBg == null) {
        break missingId;
      }

      id = R.id.tvSignOrderNoSend;
      AppCompatTextView tvSignOrderNoSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOrderNoSend == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ItemShopDetailBinding((LinearLayoutCompat) rootView, ivShopLogo, llOrderNumAdd,
          tvActiveStr, tvOldPrice, tvPrice, tvShopName, tvShopTypeBg, tvSignOrderNoSend);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
