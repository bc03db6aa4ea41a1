/*
 * Binds the withdrawal layout. It turns a root ConstraintLayout and seven required children into
 * public final fields, checked one at a time in field order. The inflate overloads inflate without
 * attaching, optionally add the root to the parent, and then hand it to bind. bind builds the
 * instance only when every lookup succeeds, and otherwise throws a NullPointerException naming the
 * first absent view.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calleno.base.widget.NavigationBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton butWithdrawal;

  @NonNull
  public final EditText editPayMoney;

  @NonNull
  public final AppCompatImageView ivPayIcon;

  /**
   * Declared as a plain View, so any widget type with this ID is accepted and no type check
   * applies.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llPayTypeWithdrawal;

  @NonNull
  public final NavigationBarView nav;

  @NonNull
  public final AppCompatTextView tvPayName;

  private ActivityWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton butWithdrawal, @NonNull EditText editPayMoney,
      @NonNull AppCompatImageView ivPayIcon, @NonNull View line,
      @NonNull LinearLayoutCompat llPayTypeWithdrawal, @NonNull NavigationBarView nav,
      @NonNull AppCompatTextView tvPayName) {
    this.rootView = rootView;
    this.butWithdrawal = butWithdrawal;
    this.editPayMoney = editPayMoney;
    this.ivPayIcon = ivPayIcon;
    this.line = line;
    this.llPayTypeWithdrawal = llPayTypeWithdrawal;
    this.nav = nav;
    this.tvPayName = tvPayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root even when a parent is given; the
    // parent still shapes the layout params.
    View root = inflater.inflate(LayoutIds.activity_withdrawal, parent, false);
    // A true flag with a null parent fails at addView, so callers must supply both together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // id is reassigned before each lookup, so after a break it identifies the view that was not
    // found. For example, if butWithdrawal, editPayMoney and ivPayIcon are found but line is
    // missing, the message names line and the last three lookups never run.
    missingId: {
      id = ViewIds.butWithdrawal;
      AppCompatButton butWithdrawal = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (butWithdrawal == null) {
        break missingId;
      }

      id = ViewIds.editPayMoney;
      // The cast is to EditText, so any EditText subclass placed at this ID passes.
      EditText editPayMoney = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editPayMoney == null) {
        break missingId;
      }

      id = ViewIds.ivPayIcon;
      AppCompatImageView ivPayIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = ViewIds.line;
      // There is no cast here because the field type is View, so a view at this ID only needs to
      // exist.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.llPayTypeWithdrawal;
      LinearLayoutCompat llPayTypeWithdrawal = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llPayTypeWithdrawal == null) {
        break missingId;
      }

      id = ViewIds.nav;
      NavigationBarView nav = (NavigationBarView) ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = ViewIds.tvPayName;
      AppCompatTextView tvPayName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      // Runs only after all seven children were found. The root must be a ConstraintLayout, or the
      // cast throws a ClassCastException.
      return new ActivityWithdrawalBinding((ConstraintLayout) rootView, butWithdrawal, editPayMoney,
          ivPayIcon, line, llPayTypeWithdrawal, nav, tvPayName);
    }
    // Resolves the failing ID to its resource name; this is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
