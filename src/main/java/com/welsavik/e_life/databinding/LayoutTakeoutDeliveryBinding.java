/*
 * Binds the takeout delivery address layout, whose LinearLayout root doubles as the
 * llChoiceConfirmAddress field, alongside a LinearLayoutCompat and four text views. bind takes the
 * root as that container without any lookup. It then finds the remaining five children by id in
 * order, breaking to a NullPointerException that names the first missing one. The inflate
 * overloads only create the view tree and defer to bind.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class LayoutTakeoutDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; it is never looked up by id, so it cannot be the cause of the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout llChoiceConfirmAddress;

  @NonNull
  public final LinearLayoutCompat llConfirmAddressNameContent;

  @NonNull
  public final AppCompatTextView tvAddressDetail;

  @NonNull
  public final AppCompatTextView tvAddressPhone;

  @NonNull
  public final AppCompatTextView tvAddressSex;

  @NonNull
  public final AppCompatTextView tvAddressUserName;

  private LayoutTakeoutDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChoiceConfirmAddress,
      @NonNull LinearLayoutCompat llConfirmAddressNameContent,
      @NonNull AppCompatTextView tvAddressDetail, @NonNull AppCompatTextView tvAddressPhone,
      @NonNull AppCompatTextView tvAddressSex, @NonNull AppCompatTextView tvAddressUserName) {
    this.rootView = rootView;
    this.llChoiceConfirmAddress = llChoiceConfirmAddress;
    this.llConfirmAddressNameContent = llConfirmAddressNameContent;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressPhone = tvAddressPhone;
    this.tvAddressSex = tvAddressSex;
    this.tvAddressUserName = tvAddressUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; the caller adds getRoot to a container.
   */
  @NonNull
  public static LayoutTakeoutDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeoutDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new view rather than parent,
    // which bind needs because it casts its argument to LinearLayout.
    View root = inflater.inflate(LayoutIds.layout_takeout_delivery, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind throws, the inflated view stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakeoutDeliveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the address chooser container
      LinearLayout llChoiceConfirmAddress = (LinearLayout) rootView;

      // First assignment of id; because the root cast above precedes it, a root of the wrong class
      // raises ClassCastException before any id is recorded.
      id = ViewIds.llConfirmAddressNameContent;
      LinearLayoutCompat llConfirmAddressNameContent = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llConfirmAddressNameContent == null) {
        break missingId;
      }

      id = ViewIds.tvAddressDetail;
      AppCompatTextView tvAddressDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = ViewIds.tvAddressPhone;
      AppCompatTextView tvAddressPhone = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPhone == null) {
        break missingId;
      }

      id = ViewIds.tvAddressSex;
      AppCompatTextView tvAddressSex = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSex == null) {
        break missingId;
      }

      // Last of the five checks; only when it passes does control reach the return.
      id = ViewIds.tvAddressUserName;
      AppCompatTextView tvAddressUserName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressUserName == null) {
        break missingId;
      }

      // llChoiceConfirmAddress and the first argument are the same view, cast once above and again
      // here.
      return new LayoutTakeoutDeliveryBinding((LinearLayout) rootView, llChoiceConfirmAddress,
          llConfirmAddressNameContent, tvAddressDetail, tvAddressPhone, tvAddressSex,
          tvAddressUserName);
    }
    // Turns the id left by the failing lookup into its resource name; for example, a missing
    // tvAddressPhone after tvAddressDetail was found yields that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
