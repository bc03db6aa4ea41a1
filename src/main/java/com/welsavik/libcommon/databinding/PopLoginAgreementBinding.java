/*
 * Inflates the pop_login_agreement layout, or takes a view tree built elsewhere, and finds two
 * AppCompatButton children by id, keeping them with the LinearLayoutCompat root. Both inflate
 * overloads end in bind, the only caller of the private constructor, so an instance always holds
 * both buttons.
 */
package com.welsavik.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res2.LayoutIds;

public final class PopLoginAgreementBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayoutCompat, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butCancel;

  @NonNull
  public final AppCompatButton butSure;

  private PopLoginAgreementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butCancel, @NonNull AppCompatButton butSure) {
    this.rootView = rootView;
    this.butCancel = butCancel;
    this.butSure = butSure;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the inflater. addView below does the attaching and needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.pop_login_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * butCancel is checked first, so a tree missing both buttons reports butCancel. butSure is only
   * looked up after butCancel is found.
   */
  @NonNull
  public static PopLoginAgreementBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = ViewIds.butCancel;
      AppCompatButton butCancel = ViewBindings.findChildViewById(rootView, id);
      if (butCancel == null) {
        break missingId;
      }

      id = ViewIds.butSure;
      AppCompatButton butSure = ViewBindings.findChildViewById(rootView, id);
      if (butSure == null) {
        break missingId;
      }

      return new PopLoginAgreementBinding((LinearLayoutCompat) rootView, butCancel, butSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
