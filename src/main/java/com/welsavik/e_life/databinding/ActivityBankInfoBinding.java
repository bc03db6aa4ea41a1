/*
 * Binds a thirteen-view form layout under a ConstraintLayout root. It holds two buttons, four edit
 * fields, four text views, a separator view, a content container and the nav view. Inflating goes
 * through bind, which looks up each id in declaration order and calls the private constructor only
 * once all thirteen are present. If any id is absent, bind throws with that id's resource name, so
 * a returned binding never carries a null field.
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

public final class ActivityBankInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind passes in the view it was given after casting it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and filled once by the constructor after bind has confirmed it
   * exists.
   */
  @NonNull
  public final AppCompatButton butBankNext;

  @NonNull
  public final AppCompatButton butGetBankCode;

  @NonNull
  public final AppCompatEditText editBankIdCard;

  @NonNull
  public final AppCompatEditText editBankPhoneCode;

  @NonNull
  public final AppCompatEditText editBankUser;

  @NonNull
  public final AppCompatEditText editSmsCode;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final NavigationBarView nav;

  @NonNull
  public final AppCompatTextView tvBankAgreement;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatTextView tvBankNum;

  @NonNull
  public final AppCompatTextView tvPhoneCode;

  /**
   * Private so that instances come only from bind; it copies the references without checking them
   * again.
   */
  private ActivityBankInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton butBankNext, @NonNull AppCompatButton butGetBankCode,
      @NonNull AppCompatEditText editBankIdCard, @NonNull AppCompatEditText editBankPhoneCode,
      @NonNull AppCompatEditText editBankUser, @NonNull AppCompatEditText editSmsCode,
      @NonNull View line, @NonNull LinearLayoutCompat llContent, @NonNull NavigationBarView nav,
      @NonNull AppCompatTextView tvBankAgreement, @NonNull AppCompatTextView tvBankName,
      @NonNull AppCompatTextView tvBankNum, @NonNull AppCompatTextView tvPhoneCode) {
    this.rootView = rootView;
    this.butBankNext = butBankNext;
    this.butGetBankCode = butGetBankCode;
    this.editBankIdCard = editBankIdCard;
    this.editBankPhoneCode = editBankPhoneCode;
    this.editBankUser = editBankUser;
    this.editSmsCode = editSmsCode;
    this.line = line;
    this.llContent = llContent;
    this.nav = nav;
    this.tvBankAgreement = tvBankAgreement;
    this.tvBankName = tvBankName;
    this.tvBankNum = tvBankNum;
    this.tvPhoneCode = tvPhoneCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params; whoever
    // adds the returned root later decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root gets params fitting that parent;
    // the explicit addView below does the attaching instead.
    View root = inflater.inflate(LayoutIds.activity_bank_info, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every id in a fixed order and exits at the first that is missing; if editBankUser and
   * tvPhoneCode were both absent, the error would name editBankUser because it is checked earlier.
   */
  @NonNull
  public static ActivityBankInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it identifies exactly the view that
      // was not found.
      id = ViewIds.butBankNext;
      // The generic return is cast to the declared type, so a view with the right id but the wrong
      // class throws ClassCastException here rather than the missing-view error.
      AppCompatButton butBankNext = ViewBindings.findChildViewById(rootView, id);
      if (butBankNext == null) {
        break missingId;
      }

      id = ViewIds.butGetBankCode;
      AppCompatButton butGetBankCode = ViewBindings.findChildViewById(rootView, id);
      if (butGetBankCode == null) {
        break missingId;
      }

      id = ViewIds.editBankIdCard;
      AppCompatEditText editBankIdCard = ViewBindings.findChildViewById(rootView, id);
      if (editBankIdCard == null) {
        break missingId;
      }

      id = ViewIds.editBankPhoneCode;
      AppCompatEditText editBankPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (editBankPhoneCode == null) {
        break missingId;
      }

      id = ViewIds.editBankUser;
      AppCompatEditText editBankUser = ViewBindings.findChildViewById(rootView, id);
      if (editBankUser == null) {
        break missingId;
      }

      id = ViewIds.editSmsCode;
      AppCompatEditText editSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (editSmsCode == null) {
        break missingId;
      }

      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = ViewIds.tvBankAgreement;
      AppCompatTextView tvBankAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAgreement == null) {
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

      id = ViewIds.tvPhoneCode;
      AppCompatTextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new ActivityBankInfoBinding((ConstraintLayout) rootView, butBankNext, butGetBankCode,
          editBankIdCard, editBankPhoneCode, editBankUser, editSmsCode, line, llContent, nav,
          tvBankAgreement, tvBankName, tvBankNum, tvPhoneCode);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
