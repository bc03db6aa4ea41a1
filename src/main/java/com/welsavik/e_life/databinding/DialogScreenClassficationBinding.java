/*
 * Binds the dialog_screen_classfication layout. It looks up two buttons, a LinearLayoutCompat and
 * a RecyclerView under a ConstraintLayout root and stores them as public final fields. Control
 * always passes from inflate into bind, which is the only caller of the private constructor and
 * checks every child before any instance exists.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

/**
 * Holding an instance guarantees that all four fields were found under the root at bind time,
 * since bind returns only after the last check passes.
 */
public final class DialogScreenClassficationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton butReData;

  @NonNull
  public final AppCompatButton butSureData;

  @NonNull
  public final LinearLayoutCompat llScreenContent;

  @NonNull
  public final RecyclerView rvClassifyList;

  private DialogScreenClassficationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton butReData, @NonNull AppCompatButton butSureData,
      @NonNull LinearLayoutCompat llScreenContent, @NonNull RecyclerView rvClassifyList) {
    this.rootView = rootView;
    this.butReData = butReData;
    this.butSureData = butSureData;
    this.llScreenContent = llScreenContent;
    this.rvClassifyList = rvClassifyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScreenClassficationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenClassficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; a non-null parent only provides layout params.
    View root = inflater.inflate(LayoutIds.dialog_screen_classfication, parent, false);
    // If the caller asks to attach, the parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenClassficationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The checks run in the order butReData, butSureData, llScreenContent, rvClassifyList. A
    // missing butReData is reported even if the other three are also missing, because the first
    // break ends the block.
    missingId: {
      id = ViewIds.butReData;
      AppCompatButton butReData = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (butReData == null) {
        break missingId;
      }

      id = ViewIds.butSureData;
      AppCompatButton butSureData = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (butSureData == null) {
        break missingId;
      }

      id = ViewIds.llScreenContent;
      LinearLayoutCompat llScreenContent = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llScreenContent == null) {
        break missingId;
      }

      id = ViewIds.rvClassifyList;
      RecyclerView rvClassifyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvClassifyList == null) {
        break missingId;
      }

      // The only successful exit. The root is cast to ConstraintLayout here, and a root of another
      // type throws a ClassCastException.
      return new DialogScreenClassficationBinding((ConstraintLayout) rootView, butReData,
          butSureData, llScreenContent, rvClassifyList);
    }
    // Converts the failing ID to its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
