/*
 * Binds a layout rooted in a GradientLinearLayoutCompat to a button, two AppCompatEditText inputs
 * and two text views. Inflation returns the detached root, optionally adds it to a parent, then
 * hands it to bind. bind resolves the five ids in order and either builds the binding or throws a
 * NullPointerException naming the first id with no view.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelverex.libcommon.widget.GradientLinearLayoutCompat;

import res.LayoutIds;
import app.res4.ResourceIds;

public final class ActivityLoginPreferredBinding implements ViewBinding {
  @NonNull
  private final GradientLinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butLogin;

  @NonNull
  public final AppCompatEditText editPassword;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final TextView tvLoginProtocol;

  @NonNull
  public final AppCompatTextView tvSmsCodeStatus;

  /**
   * All five views arrive non-null because bind calls this only after each lookup has passed.
   */
  private ActivityLoginPreferredBinding(@NonNull GradientLinearLayoutCompat rootView,
      @NonNull AppCompatButton butLogin, @NonNull AppCompatEditText editPassword,
      @NonNull AppCompatEditText editPhone, @NonNull TextView tvLoginProtocol,
      @NonNull AppCompatTextView tvSmsCodeStatus) {
    this.rootView = rootView;
    this.butLogin = butLogin;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.tvLoginProtocol = tvLoginProtocol;
    this.tvSmsCodeStatus = tvSmsCodeStatus;
  }

  @Override
  @NonNull
  public GradientLinearLayoutCompat getRoot() {
    // Returned with its specific type, so callers can use GradientLinearLayoutCompat members
    // without casting.
    return rootView;
  }

  @NonNull
  public static ActivityLoginPreferredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPreferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view equal to the layout root; parent, if present,
    // only gives layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_login_preferred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPreferredBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      id = ResourceIds.butLogin;
      AppCompatButton butLogin = ViewBindings.findChildViewById(rootView, id);
      if (butLogin == null) {
        break missingId;
      }

      // editPassword and editPhone share a type, so the layout must keep each id on the intended
      // input; swapped ids would bind without error to the wrong fields.
      id = ResourceIds.editPassword;
      AppCompatEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = ResourceIds.editPhone;
      AppCompatEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = ResourceIds.tvLoginProtocol;
      TextView tvLoginProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginProtocol == null) {
        break missingId;
      }

      id = ResourceIds.tvSmsCodeStatus;
      // Declared AppCompatTextView here, while the verify-code binding reads the same resource id
      // as a plain TextView; each binding checks only against its own layout.
      AppCompatTextView tvSmsCodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCodeStatus == null) {
        break missingId;
      }

      // The root cast expects the layout's top view to be a GradientLinearLayoutCompat; any other
      // root class throws a ClassCastException here.
      return new ActivityLoginPreferredBinding((GradientLinearLayoutCompat) rootView, butLogin,
          editPassword, editPhone, tvLoginProtocol, tvSmsCodeStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
