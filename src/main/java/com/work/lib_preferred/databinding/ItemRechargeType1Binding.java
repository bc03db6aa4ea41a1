/*
 * Binds the item_recharge_type_1 layout, a LinearLayout root with two ImageViews and two
 * TextViews, to typed fields. Callers either inflate it here or pass an existing view to bind.
 * bind looks up all four children in a fixed order and returns a binding only when none is
 * missing; otherwise it throws.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import app.res4.ResourceIds;

public final class ItemRechargeType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final TextView tvPayTypeMsg;

  @NonNull
  public final TextView tvPayTypeTitle;

  /**
   * Private; only bind creates instances, once all four lookups have found a view.
   */
  private ItemRechargeType1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoice,
      @NonNull ImageView ivPayType, @NonNull TextView tvPayTypeMsg,
      @NonNull TextView tvPayTypeTitle) {
    this.rootView = rootView;
    this.ivChoice = ivChoice;
    this.ivPayType = ivPayType;
    this.tvPayTypeMsg = tvPayTypeMsg;
    this.tvPayTypeTitle = tvPayTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params keeps the returned root the item itself, so bind can
    // cast it.
    View root = inflater.inflate(LayoutIds.item_recharge_type_1, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails with a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeType1Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // Lookups run in the order ivChoice, ivPayType, tvPayTypeMsg, tvPayTypeTitle. That order
    // decides which id the error reports when several are absent.
    missingId: {
      id = ResourceIds.ivChoice;
      ImageView ivChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivChoice == null) {
        break missingId;
      }

      // ivChoice and ivPayType have the same type, so only the distinct ids keep them apart.
      // Swapping these ids would bind without error.
      id = ResourceIds.ivPayType;
      ImageView ivPayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPayType == null) {
        break missingId;
      }

      id = ResourceIds.tvPayTypeMsg;
      TextView tvPayTypeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeMsg == null) {
        break missingId;
      }

      id = ResourceIds.tvPayTypeTitle;
      TextView tvPayTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout root to be that class or a subclass of it.
      return new ItemRechargeType1Binding((LinearLayout) rootView, ivChoice, ivPayType, tvPayTypeMsg,
          tvPayTypeTitle);
    }
    // Example: if only tvPayTypeMsg is missing, id was last set at its lookup, so the message ends
    // with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
