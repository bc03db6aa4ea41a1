/*
 * Binds the fragment_post_all layout, exposing only its search field and one list. inflate builds
 * the tree, bind looks up both children by id, and the private constructor stores them with the
 * LinearLayout root. A missing child ends binding with a NullPointerException naming its id, so
 * both fields are never null.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.ResourceIds;
import res.ResourceLayouts;

public final class FragmentPostAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editSearchWork;

  @NonNull
  public final RecyclerView rvWorkType;

  private FragmentPostAllBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editSearchWork, @NonNull RecyclerView rvWorkType) {
    this.rootView = rootView;
    this.editSearchWork = editSearchWork;
    this.rvWorkType = rvWorkType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument supplies layout params only, and attaching is done separately. Either
    // way, the returned binding's root is the inflated view, and a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(ResourceLayouts.fragment_post_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if editSearchWork exists but rvWorkType does not, id is ResourceIds.rvWorkType
    // at the break and the message names it. If editSearchWork is missing, rvWorkType is never
    // looked up.
    missingId: {
      id = ResourceIds.editSearchWork;
      AppCompatEditText editSearchWork = ViewBindings.findChildViewById(rootView, id);
      if (editSearchWork == null) {
        break missingId;
      }

      id = ResourceIds.rvWorkType;
      RecyclerView rvWorkType = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkType == null) {
        break missingId;
      }

      return new FragmentPostAllBinding((LinearLayout) rootView, editSearchWork, rvWorkType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
