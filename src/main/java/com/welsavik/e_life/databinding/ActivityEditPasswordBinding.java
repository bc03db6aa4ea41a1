/*
 * Wraps the edit-password layout's root and five of its child views in one object, so callers get
 * each child as a typed field. inflate builds the view tree from LayoutIds.activity_edit_password,
 * optionally adds it to a parent, and hands the root to bind. bind resolves each child by its
 * ViewIds constant, then either builds the instance through the private constructor or throws. The
 * fields are assigned once, so an instance stays tied to the view tree it was bound from.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calleno.base.widget.NavigationBarView;
import com.calleno.base.widget.PwdEditText;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ActivityEditPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
   * same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PwdEditText editPassText;

  @NonNull
  public final LinearLayoutCompat llEditPasswordContent;

  @NonNull
  public final NavigationBarView nav;

  @NonNull
  public final AppCompatTextView tvForgetPayPassword;

  @NonNull
  public final TextView tvPayPasswordTipTitle;

  private ActivityEditPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull PwdEditText editPassText, @NonNull LinearLayoutCompat llEditPasswordContent,
      @NonNull NavigationBarView nav, @NonNull AppCompatTextView tvForgetPayPassword,
      @NonNull TextView tvPayPasswordTipTitle) {
    this.rootView = rootView;
    this.editPassText = editPassText;
    this.llEditPasswordContent = llEditPasswordContent;
    this.nav = nav;
    this.tvForgetPayPassword = tvForgetPayPassword;
    this.tvPayPasswordTipTitle = tvPayPasswordTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so no parent is used to build the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which bind needs; parent, when given, still shapes the root's layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(LayoutIds.activity_edit_password, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the ID of the view that was not found.
    missingId: {
      id = ViewIds.editPassText;
      PwdEditText editPassText = ViewBindings.findChildViewById(rootView, id);
      if (editPassText == null) {
        break missingId;
      }

      id = ViewIds.llEditPasswordContent;
      LinearLayoutCompat llEditPasswordContent = ViewBindings.findChildViewById(rootView, id);
      if (llEditPasswordContent == null) {
        break missingId;
      }

      id = ViewIds.nav;
      NavigationBarView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = ViewIds.tvForgetPayPassword;
      AppCompatTextView tvForgetPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPayPassword == null) {
        break missingId;
      }

      id = ViewIds.tvPayPasswordTipTitle;
      TextView tvPayPasswordTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPasswordTipTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given the root of a different layout.
      return new ActivityEditPasswordBinding((ConstraintLayout) rootView, editPassText,
          llEditPasswordContent, nav, tvForgetPayPassword, tvPayPasswordTipTitle);
    }
    // getResourceName turns the int ID into its resource name for the message; if nav and
    // tvForgetPayPassword are both missing, only nav is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
