/*
 * Binds the pop_detail_sign_up layout, a LinearLayoutCompat root, to two LinearLayoutCompat
 * containers and a RecyclerView. inflate builds the tree and delegates to bind. bind locates the
 * three children in a fixed order, then returns the binding or throws naming the first absent id.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import app.res4.ResourceIds;

public final class PopDetailSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llCancel;

  @NonNull
  public final LinearLayoutCompat llSure;

  @NonNull
  public final RecyclerView rvTagList;

  /**
   * Private; bind calls it only after llCancel, llSure and rvTagList have all been found.
   */
  private PopDetailSignUpBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llCancel, @NonNull LinearLayoutCompat llSure,
      @NonNull RecyclerView rvTagList) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.llSure = llSure;
    this.rvTagList = rvTagList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDetailSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDetailSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is this layout's root, which bind then casts.
    View root = inflater.inflate(LayoutIds.pop_detail_sign_up, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDetailSignUpBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // findChildViewById searches the root's children and their descendants, not the root itself.
    // The two LinearLayoutCompat children are therefore never matched to the root even though they
    // share its type.
    missingId: {
      id = ResourceIds.llCancel;
      LinearLayoutCompat llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = ResourceIds.llSure;
      LinearLayoutCompat llSure = ViewBindings.findChildViewById(rootView, id);
      if (llSure == null) {
        break missingId;
      }

      id = ResourceIds.rvTagList;
      RecyclerView rvTagList = ViewBindings.findChildViewById(rootView, id);
      if (rvTagList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat.
      return new PopDetailSignUpBinding((LinearLayoutCompat) rootView, llCancel, llSure, rvTagList);
    }
    // Example: if llSure and rvTagList are both absent, the break at llSure leaves id set to
    // llSure, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
