/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so the parent
 * itself acts as the binding's root. inflate adds the layout's content to parent and then binds
 * parent; bind finds the single checkbox beneath whatever view it is given and throws if it is
 * absent.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class LayoutLoginAgreementBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatCheckBox tvLoginAgreement;

  private LayoutLoginAgreementBinding(@NonNull View rootView,
      @NonNull AppCompatCheckBox tvLoginAgreement) {
    this.rootView = rootView;
    this.tvLoginAgreement = tvLoginAgreement;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because the NonNull annotation alone does not stop a null argument, and
    // the content is always attached to parent below, so there is nothing to bind without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, which is why bind is given parent
    // rather than the inflater's result.
    inflater.inflate(LayoutIds.layout_login_agreement, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLoginAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.tvLoginAgreement;
      AppCompatCheckBox tvLoginAgreement = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      return new LayoutLoginAgreementBinding(rootView, tvLoginAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
