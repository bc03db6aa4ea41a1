/*
 * Binds the activity_modify_pay_password layout to six required child views and its
 * ConstraintLayout root. Both inflate overloads end in bind, so an inflated or pre-existing tree
 * goes through the same lookups. bind checks the views one by one in field order. It constructs
 * the binding only after all are present, and otherwise raises a NullPointerException naming the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calleno.base.widget.NavigationBarView;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ActivityModifyPayPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton butModifyPayPassword;

  @NonNull
  public final AppCompatButton butSendCode;

  @NonNull
  public final AppCompatEditText editSmsCode;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final NavigationBarView nav;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private ActivityModifyPayPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton butModifyPayPassword, @NonNull AppCompatButton butSendCode,
      @NonNull AppCompatEditText editSmsCode, @NonNull LinearLayoutCompat llContent,
      @NonNull NavigationBarView nav, @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.butModifyPayPassword = butModifyPayPassword;
    this.butSendCode = butSendCode;
    this.editSmsCode = editSmsCode;
    this.llContent = llContent;
    this.nav = nav;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind to search. When
    // attachToParent is true, parent must be non-null for the manual addView.
    View root = inflater.inflate(LayoutIds.activity_modify_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPayPasswordBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // On a null result, the break skips every later lookup and the constructor. For example, with
    // editSmsCode absent, id holds its value, and llContent, nav and tvPhone are left unchecked.
    missingId: {
      id = ViewIds.butModifyPayPassword;
      AppCompatButton butModifyPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (butModifyPayPassword == null) {
        break missingId;
      }

      id = ViewIds.butSendCode;
      AppCompatButton butSendCode = ViewBindings.findChildViewById(rootView, id);
      if (butSendCode == null) {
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

      id = ViewIds.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new ActivityModifyPayPasswordBinding((ConstraintLayout) rootView, butModifyPayPassword,
          butSendCode, editSmsCode, llContent, nav, tvPhone);
    }
    // getResourceName maps the failing id to a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
