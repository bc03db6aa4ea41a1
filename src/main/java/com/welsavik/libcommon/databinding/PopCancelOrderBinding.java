/*
 * Inflates the pop_cancel_order layout, or takes a view tree built elsewhere, and finds two
 * buttons and a text view in it by id. It keeps them in final fields beside the LinearLayoutCompat
 * root. Both inflate overloads end in bind, the only caller of the private constructor, so an
 * instance exists only when all three views were found.
 */
package com.welsavik.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res2.LayoutIds;

public final class PopCancelOrderBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the given root to LinearLayoutCompat, so a
   * layout whose top view is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butCancel;

  @NonNull
  public final AppCompatButton butSure;

  @NonNull
  public final AppCompatTextView tvTwoButTitle;

  private PopCancelOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butCancel, @NonNull AppCompatButton butSure,
      @NonNull AppCompatTextView tvTwoButTitle) {
    this.rootView = rootView;
    this.butCancel = butCancel;
    this.butSure = butSure;
    this.tvTwoButTitle = tvTwoButTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here, and attaching is done by addView
    // below. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.pop_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up butCancel, then butSure, then tvTwoButTitle. If butSure and tvTwoButTitle are both
   * missing, butSure is the one reported because it is checked first.
   */
  @NonNull
  public static PopCancelOrderBinding bind(@NonNull View rootView) {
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

      id = ViewIds.tvTwoButTitle;
      AppCompatTextView tvTwoButTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoButTitle == null) {
        break missingId;
      }

      return new PopCancelOrderBinding((LinearLayoutCompat) rootView, butCancel, butSure,
          tvTwoButTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
