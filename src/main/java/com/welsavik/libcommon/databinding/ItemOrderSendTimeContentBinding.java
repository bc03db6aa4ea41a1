/*
 * Binds the item_order_send_time_content layout, whose LinearLayoutCompat root holds an image view
 * and three text views. bind looks them up in that order through their ViewIds entries. Both
 * inflate paths end in bind, which returns a binding only when all four are found; otherwise it
 * throws a NullPointerException naming the first one it could not find.
 */
package com.welsavik.libcommon.databinding;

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

import app.res3.ViewIds;
import app.res2.LayoutIds;

public final class ItemOrderSendTimeContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivChoice;

  @NonNull
  public final AppCompatTextView tvSendTime;

  @NonNull
  public final AppCompatTextView tvSendTimeFee;

  @NonNull
  public final AppCompatTextView tvSendTimeKui;

  /**
   * Reached only from bind, so every argument has already been found.
   */
  private ItemOrderSendTimeContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivChoice, @NonNull AppCompatTextView tvSendTime,
      @NonNull AppCompatTextView tvSendTimeFee, @NonNull AppCompatTextView tvSendTimeKui) {
    this.rootView = rootView;
    this.ivChoice = ivChoice;
    this.tvSendTime = tvSendTime;
    this.tvSendTimeFee = tvSendTimeFee;
    this.tvSendTimeKui = tvSendTimeKui;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSendTimeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSendTimeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Passing false returns this layout's own root, and the
    // branch below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_order_send_time_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSendTimeContentBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw below, which is the only route taken for a
    // missing view.
    missingId: {
      id = ViewIds.ivChoice;
      AppCompatImageView ivChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivChoice == null) {
        break missingId;
      }

      id = ViewIds.tvSendTime;
      AppCompatTextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      // For example, with ivChoice and tvSendTime found but tvSendTimeFee missing, id is
      // ViewIds.tvSendTimeFee when the break runs. That resource is named in the message, and
      // tvSendTimeKui is never searched.
      id = ViewIds.tvSendTimeFee;
      AppCompatTextView tvSendTimeFee = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTimeFee == null) {
        break missingId;
      }

      id = ViewIds.tvSendTimeKui;
      AppCompatTextView tvSendTimeKui = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTimeKui == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayoutCompat, or the cast throws.
      return new ItemOrderSendTimeContentBinding((LinearLayoutCompat) rootView, ivChoice, tvSendTime,
          tvSendTimeFee, tvSendTimeKui);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
