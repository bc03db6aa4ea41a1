/*
 * Binds the store-qualification layout: a LinearLayoutCompat root with an AppCompatButton and
 * three RecyclerViews, stored in public final fields. bind checks for the four children in order
 * and builds the holder only when each one is present. Both inflate overloads feed their inflated
 * root into bind. The button and lists are fixed at construction.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class FragmentStoreQualificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butNext;

  @NonNull
  public final RecyclerView rvBusinessLicense;

  @NonNull
  public final RecyclerView rvFoodBusinessLicense;

  @NonNull
  public final RecyclerView rvSpecialQualification;

  /**
   * Private so that instances come only from bind, which guarantees that each argument was found
   * in the layout.
   */
  private FragmentStoreQualificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butNext, @NonNull RecyclerView rvBusinessLicense,
      @NonNull RecyclerView rvFoodBusinessLicense, @NonNull RecyclerView rvSpecialQualification) {
    this.rootView = rootView;
    this.butNext = butNext;
    this.rvBusinessLicense = rvBusinessLicense;
    this.rvFoodBusinessLicense = rvFoodBusinessLicense;
    this.rvSpecialQualification = rvSpecialQualification;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for its layout params, with attach set to false for the inflater. The
    // attach step is done by addView, so bind receives the same root either way.
    View root = inflater.inflate(LayoutIds.fragment_store_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreQualificationBinding bind(@NonNull View rootView) {
    // Falls through to the exception naming the first required view that is missing.
    int id;
    missingId: {
      // The button is looked up first, so a layout missing both it and a list reports butNext.
      id = ViewIds.butNext;
      AppCompatButton butNext = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (butNext == null) {
        break missingId;
      }

      id = ViewIds.rvBusinessLicense;
      RecyclerView rvBusinessLicense = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBusinessLicense == null) {
        break missingId;
      }

      id = ViewIds.rvFoodBusinessLicense;
      RecyclerView rvFoodBusinessLicense = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFoodBusinessLicense == null) {
        break missingId;
      }

      id = ViewIds.rvSpecialQualification;
      // This is the last of the four lookups; once it passes, all required views exist and
      // construction follows.
      RecyclerView rvSpecialQualification = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialQualification == null) {
        break missingId;
      }

      return new FragmentStoreQualificationBinding((LinearLayoutCompat) rootView, butNext,
          rvBusinessLicense, rvFoodBusinessLicense, rvSpecialQualification);
    }
    // getResourceName turns the numeric id into its resource name for the message, so the error
    // shows which view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
