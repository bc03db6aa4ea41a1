/*
 * Binds a bank card row built from LayoutIds.item_bank_list: a LinearLayoutCompat root holding a
 * SwipeLayout, a delete TextView and four AppCompatTextView fields for name, number, time and
 * type. inflate builds the row and passes it to bind. bind looks up seven children in a fixed
 * order and stops at the first absent one, throwing a NullPointerException with that id's resource
 * name. Every public field is final and set only in the private constructor, so a binding keeps
 * the views it was bound to.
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

import com.daimajia.swipe.SwipeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ItemBankListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayoutCompat, so another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llItemBank;

  /**
   * Looked up under ViewIds.swipe_layout rather than an id matching the field name.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Plain TextView, unlike the four AppCompatTextView fields, so any TextView subclass under this
   * id binds.
   */
  @NonNull
  public final TextView tvBankDelete;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatTextView tvBankNum;

  @NonNull
  public final AppCompatTextView tvBankTime;

  @NonNull
  public final AppCompatTextView tvBankType;

  private ItemBankListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llItemBank, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvBankDelete, @NonNull AppCompatTextView tvBankName,
      @NonNull AppCompatTextView tvBankNum, @NonNull AppCompatTextView tvBankTime,
      @NonNull AppCompatTextView tvBankType) {
    this.rootView = rootView;
    this.llItemBank = llItemBank;
    this.swipeLayout = swipeLayout;
    this.tvBankDelete = tvBankDelete;
    this.tvBankName = tvBankName;
    this.tvBankNum = tvBankNum;
    this.tvBankTime = tvBankTime;
    this.tvBankType = tvBankType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root has no container LayoutParams until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the row itself. Attaching then happens via addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if llItemBank and swipeLayout are found but tvBankDelete is missing, id holds
    // ViewIds.tvBankDelete at the break and the message names it. tvBankName and the later ids are
    // never searched.
    missingId: {
      id = ViewIds.llItemBank;
      LinearLayoutCompat llItemBank = ViewBindings.findChildViewById(rootView, id);
      if (llItemBank == null) {
        break missingId;
      }

      id = ViewIds.swipe_layout;
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = ViewIds.tvBankDelete;
      TextView tvBankDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvBankDelete == null) {
        break missingId;
      }

      id = ViewIds.tvBankName;
      AppCompatTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = ViewIds.tvBankNum;
      AppCompatTextView tvBankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNum == null) {
        break missingId;
      }

      id = ViewIds.tvBankTime;
      AppCompatTextView tvBankTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBankTime == null) {
        break missingId;
      }

      id = ViewIds.tvBankType;
      AppCompatTextView tvBankType = ViewBindings.findChildViewById(rootView, id);
      if (tvBankType == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null, and the views are passed in the
      // constructor's parameter order.
      return new ItemBankListBinding((LinearLayoutCompat) rootView, llItemBank, swipeLayout,
          tvBankDelete, tvBankName, tvBankNum, tvBankTime, tvBankType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
