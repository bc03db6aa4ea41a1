/*
 * Binds the view tree of the activity_business_search layout: a LinearLayoutCompat root plus an
 * edit text and two image views, each held in a final field. inflate creates the tree from the
 * layout resource and passes it to bind. bind resolves editOrderSearch, ivBack and ivCleanEdit in
 * that order and throws on the first one missing.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ActivityBusinessSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText editOrderSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Declared as a plain ImageView, so any ImageView subclass under this id passes bind, while the
   * other two children need their AppCompat types.
   */
  @NonNull
  public final ImageView ivCleanEdit;

  private ActivityBusinessSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText editOrderSearch, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivCleanEdit) {
    this.rootView = rootView;
    this.editOrderSearch = editOrderSearch;
    this.ivBack = ivBack;
    this.ivCleanEdit = ivCleanEdit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflation from adding the view; attachToParent true adds it below
    // and then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_business_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = ViewIds.editOrderSearch;
      AppCompatEditText editOrderSearch = ViewBindings.findChildViewById(rootView, id);
      if (editOrderSearch == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.ivCleanEdit;
      ImageView ivCleanEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanEdit == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a LinearLayoutCompat.
      return new ActivityBusinessSearchBinding((LinearLayoutCompat) rootView, editOrderSearch,
          ivBack, ivCleanEdit);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
