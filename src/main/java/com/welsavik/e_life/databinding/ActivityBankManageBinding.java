/*
 * Binds a seven-view layout under a ConstraintLayout root: a button, an edit field, a separator
 * view, two LinearLayoutCompat containers, the nav view and a text view. The inflate methods
 * produce the tree and pass it to bind. bind finds each view by id in declaration order and
 * constructs the binding only if every one is found. Otherwise it throws a NullPointerException
 * that names the first missing id.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calleno.base.widget.NavigationBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ActivityBankManageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton butBankNext;

  @NonNull
  public final AppCompatEditText editBankNum;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llChoiceBank;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final NavigationBarView nav;

  @NonNull
  public final AppCompatTextView tvBankName;

  /**
   * Private, so a binding exists only after bind has found all seven views; the fields are then
   * final and non-null.
   */
  private ActivityBankManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton butBankNext, @NonNull AppCompatEditText editBankNum,
      @NonNull View line, @NonNull LinearLayoutCompat llChoiceBank,
      @NonNull LinearLayoutCompat llContent, @NonNull NavigationBarView nav,
      @NonNull AppCompatTextView tvBankName) {
    this.rootView = rootView;
    this.butBankNext = butBankNext;
    this.editBankNum = editBankNum;
    this.line = line;
    this.llChoiceBank = llChoiceBank;
    this.llContent = llContent;
    this.nav = nav;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, since attach is false; the addView below
    // attaches, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_bank_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and the first miss ends them; if both llChoiceBank and
   * tvBankName were missing, the message would name llChoiceBank.
   */
  @NonNull
  public static ActivityBankManageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = ViewIds.butBankNext;
      // The generic lookup is cast to AppCompatButton, so a different view class under this id
      // throws ClassCastException here rather than the missing-view error.
      AppCompatButton butBankNext = ViewBindings.findChildViewById(rootView, id);
      if (butBankNext == null) {
        break missingId;
      }

      id = ViewIds.editBankNum;
      AppCompatEditText editBankNum = ViewBindings.findChildViewById(rootView, id);
      if (editBankNum == null) {
        break missingId;
      }

      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.llChoiceBank;
      LinearLayoutCompat llChoiceBank = ViewBindings.findChildViewById(rootView, id);
      if (llChoiceBank == null) {
        break missingId;
      }

      id = ViewIds.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.nav;
      NavigationBarView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = ViewIds.tvBankName;
      AppCompatTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityBankManageBinding((ConstraintLayout) rootView, butBankNext, editBankNum,
          line, llChoiceBank, llContent, nav, tvBankName);
    }
    // id still holds the value assigned before the failed lookup; this converts it to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
