/*
 * Gives typed access to the login-next layout: its ConstraintLayout root, two AppCompatButtons, a
 * FrameLayout and a LinearLayoutCompat. inflate creates the tree from
 * LayoutIds.activity_login_next and hands the root to bind. bind finds each child by ID and throws
 * for the first one missing; otherwise it builds the binding, whose fields never change
 * afterwards.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ActivityLoginNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton butSubmitRegister;

  @NonNull
  public final FrameLayout flLogin;

  /**
   * Unlike ivClose in the login binding, this one is an AppCompatButton; the type must match the
   * view with this ID in activity_login_next, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton ivClose;

  @NonNull
  public final LinearLayoutCompat llTenantLogin;

  private ActivityLoginNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton butSubmitRegister, @NonNull FrameLayout flLogin,
      @NonNull AppCompatButton ivClose, @NonNull LinearLayoutCompat llTenantLogin) {
    this.rootView = rootView;
    this.butSubmitRegister = butSubmitRegister;
    this.flLogin = flLogin;
    this.ivClose = ivClose;
    this.llTenantLogin = llTenantLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind casts to ConstraintLayout; parent
    // only supplies layout params.
    View root = inflater.inflate(LayoutIds.activity_login_next, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run butSubmitRegister, flLogin, ivClose, llTenantLogin; a break leaves id at the
    // failing one, so with flLogin and llTenantLogin both absent the error names flLogin.
    missingId: {
      id = ViewIds.butSubmitRegister;
      AppCompatButton butSubmitRegister = ViewBindings.findChildViewById(rootView, id);
      if (butSubmitRegister == null) {
        break missingId;
      }

      id = ViewIds.flLogin;
      FrameLayout flLogin = ViewBindings.findChildViewById(rootView, id);
      if (flLogin == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      AppCompatButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.llTenantLogin;
      LinearLayoutCompat llTenantLogin = ViewBindings.findChildViewById(rootView, id);
      if (llTenantLogin == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityLoginNextBinding((ConstraintLayout) rootView, butSubmitRegister, flLogin,
          ivClose, llTenantLogin);
    }
    // The int ID is turned into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
