/*
 * Inflates the pop_edit_nickname layout, or takes a view tree built elsewhere, and finds two
 * buttons and an AppCompatEditText in it by id, keeping them with the LinearLayoutCompat root in
 * final fields. bind is the only caller of the private constructor and both inflate overloads end
 * in it, so a binding exists only when all three views were found.
 */
package com.welsavik.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res2.LayoutIds;

public final class PopEditNicknameBinding implements ViewBinding {
  /**
   * Handed out through getRoot. The cast in bind needs the layout's top view to be a
   * LinearLayoutCompat, and any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butCancel;

  @NonNull
  public final AppCompatButton butSure;

  @NonNull
  public final AppCompatEditText editNickName;

  private PopEditNicknameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butCancel, @NonNull AppCompatButton butSure,
      @NonNull AppCompatEditText editNickName) {
    this.rootView = rootView;
    this.butCancel = butCancel;
    this.butSure = butSure;
    this.editNickName = editNickName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.pop_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up butCancel, butSure, then editNickName, and the first null stops the search. The
   * instance is built only after the third lookup succeeds.
   */
  @NonNull
  public static PopEditNicknameBinding bind(@NonNull View rootView) {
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

      id = ViewIds.editNickName;
      AppCompatEditText editNickName = ViewBindings.findChildViewById(rootView, id);
      if (editNickName == null) {
        break missingId;
      }

      return new PopEditNicknameBinding((LinearLayoutCompat) rootView, butCancel, butSure,
          editNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
