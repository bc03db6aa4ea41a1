/*
 * Binds the login layout: its ConstraintLayout root plus nine child views, among them two buttons,
 * two text inputs and a LoginAgreementFrameLayout, each exposed as a public final typed field.
 * inflate creates the view tree from LayoutIds.activity_login and passes its root to bind. bind
 * looks up each child by ID in the order the fields are declared, then either calls the private
 * constructor or throws, naming the first ID it could not find. Because the fields never change,
 * one instance stays tied to the view tree it was bound from.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavik.e_life.widget.LoginAgreementFrameLayout;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton butSendBut;

  @NonNull
  public final AppCompatButton butSubmitLogin;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final AppCompatEditText editSmsCode;

  @NonNull
  public final FrameLayout flLogin;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llTenantLogin;

  /**
   * Typed as the app's own LoginAgreementFrameLayout; if the view with this ID is some other type,
   * bind fails with ClassCastException on assignment instead of the missing-view error.
   */
  @NonNull
  public final LoginAgreementFrameLayout loginAgreement;

  @NonNull
  public final TextView tvAreaCode;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton butSendBut, @NonNull AppCompatButton butSubmitLogin,
      @NonNull AppCompatEditText editPhone, @NonNull AppCompatEditText editSmsCode,
      @NonNull FrameLayout flLogin, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayoutCompat llTenantLogin, @NonNull LoginAgreementFrameLayout loginAgreement,
      @NonNull TextView tvAreaCode) {
    this.rootView = rootView;
    this.butSendBut = butSendBut;
    this.butSubmitLogin = butSubmitLogin;
    this.editPhone = editPhone;
    this.editSmsCode = editSmsCode;
    this.flLogin = flLogin;
    this.ivClose = ivClose;
    this.llTenantLogin = llTenantLogin;
    this.loginAgreement = loginAgreement;
    this.tvAreaCode = tvAreaCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the caller is left to place the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root itself; the parent, when given, only
    // shapes that root's layout params.
    View root = inflater.inflate(LayoutIds.activity_login, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Trace of a failure: if editSmsCode is absent, the first three lookups succeed, id is left at
    // ViewIds.editSmsCode, and the break skips the other five lookups to reach the throw.
    missingId: {
      id = ViewIds.butSendBut;
      // findChildViewById searches the children below rootView, not rootView itself, and returns
      // null when no view has the ID; its generic result is assigned to the declared type.
      AppCompatButton butSendBut = ViewBindings.findChildViewById(rootView, id);
      if (butSendBut == null) {
        break missingId;
      }

      id = ViewIds.butSubmitLogin;
      AppCompatButton butSubmitLogin = ViewBindings.findChildViewById(rootView, id);
      if (butSubmitLogin == null) {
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

      id = ViewIds.flLogin;
      FrameLayout flLogin = ViewBindings.findChildViewById(rootView, id);
      if (flLogin == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.llTenantLogin;
      LinearLayoutCompat llTenantLogin = ViewBindings.findChildViewById(rootView, id);
      if (llTenantLogin == null) {
        break missingId;
      }

      id = ViewIds.loginAgreement;
      LoginAgreementFrameLayout loginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreement == null) {
        break missingId;
      }

      id = ViewIds.tvAreaCode;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast also requires the layout root to
      // be a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, butSendBut, butSubmitLogin,
          editPhone, editSmsCode, flLogin, ivClose, llTenantLogin, loginAgreement, tvAreaCode);
    }
    // The exception text is "Missing required view with ID: " followed by the resource name of id,
    // so the missing view is named rather than given as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
