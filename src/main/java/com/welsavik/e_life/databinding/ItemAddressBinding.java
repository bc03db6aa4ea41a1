/*
 * Binds an address list row built from LayoutIds.item_address. inflate creates the row view and
 * hands it to bind, which looks up ten child views by id and wraps them, with the FrameLayout
 * root, in one holder whose fields are all final. Callers either inflate a new row or call bind on
 * a view they already hold. Both paths end in bind, so a layout lacking any of the ten ids fails
 * there with a NullPointerException naming that id.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.daimajia.swipe.SwipeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ItemAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to FrameLayout, so a layout whose root is
   * another type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivChoiceIcon;

  @NonNull
  public final LinearLayoutCompat llDeliveryStatusBg;

  @NonNull
  public final LinearLayoutCompat llItemAddress;

  /**
   * Looked up under ViewIds.swipe_layout, the only id in this row spelled differently from its
   * field.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvAddressDelete;

  @NonNull
  public final AppCompatTextView tvAddressDetailInfo;

  @NonNull
  public final AppCompatTextView tvAddressItemPhone;

  @NonNull
  public final AppCompatTextView tvAddressItemUserName;

  /**
   * Held as an AppCompatImageView, unlike every other tv field here, so only image methods apply
   * to it.
   */
  @NonNull
  public final AppCompatImageView tvEditAddress;

  @NonNull
  public final AppCompatTextView tvIsDefault;

  /**
   * Private, so bind is the only caller. bind passes each view only after its own null check,
   * which keeps every public field non-null.
   */
  private ItemAddressBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivChoiceIcon, @NonNull LinearLayoutCompat llDeliveryStatusBg,
      @NonNull LinearLayoutCompat llItemAddress, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvAddressDelete, @NonNull AppCompatTextView tvAddressDetailInfo,
      @NonNull AppCompatTextView tvAddressItemPhone,
      @NonNull AppCompatTextView tvAddressItemUserName,
      @NonNull AppCompatImageView tvEditAddress, @NonNull AppCompatTextView tvIsDefault) {
    this.rootView = rootView;
    this.ivChoiceIcon = ivChoiceIcon;
    this.llDeliveryStatusBg = llDeliveryStatusBg;
    this.llItemAddress = llItemAddress;
    this.swipeLayout = swipeLayout;
    this.tvAddressDelete = tvAddressDelete;
    this.tvAddressDetailInfo = tvAddressDetailInfo;
    this.tvAddressItemPhone = tvAddressItemPhone;
    this.tvAddressItemUserName = tvAddressItemUserName;
    this.tvEditAddress = tvEditAddress;
    this.tvIsDefault = tvIsDefault;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent build LayoutParams for the root while
    // inflate still returns the row, not the parent. attachToParent true then needs a non-null
    // parent for addView.
    View root = inflater.inflate(LayoutIds.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes its id before searching. For example, if ivChoiceIcon and
    // llDeliveryStatusBg exist but llItemAddress does not, the third check breaks with id equal to
    // ViewIds.llItemAddress, and the later ids are never searched.
    missingId: {
      id = ViewIds.ivChoiceIcon;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup, so that case fails at this first check.
      AppCompatImageView ivChoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChoiceIcon == null) {
        break missingId;
      }

      id = ViewIds.llDeliveryStatusBg;
      LinearLayoutCompat llDeliveryStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryStatusBg == null) {
        break missingId;
      }

      id = ViewIds.llItemAddress;
      LinearLayoutCompat llItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (llItemAddress == null) {
        break missingId;
      }

      id = ViewIds.swipe_layout;
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = ViewIds.tvAddressDelete;
      TextView tvAddressDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDelete == null) {
        break missingId;
      }

      id = ViewIds.tvAddressDetailInfo;
      AppCompatTextView tvAddressDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetailInfo == null) {
        break missingId;
      }

      id = ViewIds.tvAddressItemPhone;
      AppCompatTextView tvAddressItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressItemPhone == null) {
        break missingId;
      }

      id = ViewIds.tvAddressItemUserName;
      AppCompatTextView tvAddressItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressItemUserName == null) {
        break missingId;
      }

      id = ViewIds.tvEditAddress;
      AppCompatImageView tvEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddress == null) {
        break missingId;
      }

      id = ViewIds.tvIsDefault;
      AppCompatTextView tvIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvIsDefault == null) {
        break missingId;
      }

      return new ItemAddressBinding((FrameLayout) rootView, ivChoiceIcon, llDeliveryStatusBg,
          llItemAddress, swipeLayout, tvAddressDelete, tvAddressDetailInfo, tvAddressItemPhone,
          tvAddressItemUserName, tvEditAddress, tvIsDefault);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
