/*
 * Binds the view tree of the activity_business_search_type layout, holding its LinearLayoutCompat
 * root, one edit text, one image view and two RecyclerViews in final fields. inflate builds the
 * tree and calls bind, which resolves the four children by id in declaration order. bind throws a
 * NullPointerException naming the first absent id, so a partly bound object is never returned.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ActivityBusinessSearchTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText editSearchBusiness;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Both lists share the RecyclerView type, so swapping their argument order in bind would compile
   * yet cross-wire the fields.
   */
  @NonNull
  public final RecyclerView ivHotSearchType;

  @NonNull
  public final RecyclerView ivSearchType;

  private ActivityBusinessSearchTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText editSearchBusiness, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView ivHotSearchType, @NonNull RecyclerView ivSearchType) {
    this.rootView = rootView;
    this.editSearchBusiness = editSearchBusiness;
    this.ivBack = ivBack;
    this.ivHotSearchType = ivHotSearchType;
    this.ivSearchType = ivSearchType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching; attaching happens below, and attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_business_search_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessSearchTypeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = ViewIds.editSearchBusiness;
      AppCompatEditText editSearchBusiness = ViewBindings.findChildViewById(rootView, id);
      if (editSearchBusiness == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.ivHotSearchType;
      RecyclerView ivHotSearchType = ViewBindings.findChildViewById(rootView, id);
      if (ivHotSearchType == null) {
        break missingId;
      }

      // Reached only after the three earlier ids resolved; if this view is absent, id is
      // ViewIds.ivSearchType when the exception message is built.
      id = ViewIds.ivSearchType;
      RecyclerView ivSearchType = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchType == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a LinearLayoutCompat, even though
      // all four children were found.
      return new ActivityBusinessSearchTypeBinding((LinearLayoutCompat) rootView,
          editSearchBusiness, ivBack, ivHotSearchType, ivSearchType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
