/*
 * Binds a seven-view layout under a ConstraintLayout root: two buttons, two edit fields, a
 * LinearLayoutCompat container, the nav view and a text view. Both inflate overloads build the
 * tree and defer to bind. bind checks the ids one by one in declaration order and builds the
 * instance only once all are present. A missing id stops the checks and raises a
 * NullPointerException carrying that id's resource name, so no binding is ever returned with a
 * null field.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot; bind supplies it by casting its argument to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton butModifyBindPhone;

  @NonNull
  public final AppCompatButton butSendBut;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final AppCompatEditText editSmsCode;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final NavigationBarView nav;

  @NonNull
  public final AppCompatTextView tvChangeCountryCode;

  /**
   * Only bind creates instances, so every field here was confirmed non-null before this runs.
   */
  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton butModifyBindPhone, @NonNull AppCompatButton butSendBut,
      @NonNull AppCompatEditText editPhone, @NonNull AppCompatEditText editSmsCode,
      @NonNull LinearLayoutCompat llContent, @NonNull NavigationBarView nav,
      @NonNull AppCompatTextView tvChangeCountryCode) {
    this.rootView = rootView;
    this.butModifyBindPhone = butModifyBindPhone;
    this.butSendBut = butSendBut;
    this.editPhone = editPhone;
    this.editSmsCode = editSmsCode;
    this.llContent = llContent;
    this.nav = nav;
    this.tvChangeCountryCode = tvChangeCountryCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params, so the root's layout_ attributes
    // are ignored until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching so the params match it; attaching is left to
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves ids in declaration order and reports only the first one missing; with editPhone and
   * tvChangeCountryCode both absent, editPhone is named.
   */
  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is written before every lookup so that, on a break, it still points at the view that
      // was not found.
      id = ViewIds.butModifyBindPhone;
      // The lookup result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException here instead.
      AppCompatButton butModifyBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (butModifyBindPhone == null) {
        break missingId;
      }

      id = ViewIds.butSendBut;
      AppCompatButton butSendBut = ViewBindings.findChildViewById(rootView, id);
      if (butSendBut == null) {
        break missingId;
      }

      id = ViewIds.editPhone;
      AppCompatEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = ViewIds.editSmsCode;
      AppCompatEditText editSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (editSmsCode == null) {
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

      id = ViewIds.tvChangeCountryCode;
      AppCompatTextView tvChangeCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCountryCode == null) {
        break missingId;
      }

      // All seven lookups succeeded; this cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, butModifyBindPhone,
          butSendBut, editPhone, editSmsCode, llContent, nav, tvChangeCountryCode);
    }
    // Maps the failing numeric id to its package:type/entry name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
