/*
 * Inflates the pop_home_active_type_business layout, or takes a view tree built elsewhere, and
 * finds four children by id: a button, two image views and a RecyclerView. They are kept in public
 * final fields next to the private LinearLayoutCompat root. Both inflate overloads end in bind,
 * the only caller of the private constructor, so a binding exists only when all four were found.
 */
package com.welsavik.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res2.LayoutIds;

public final class PopHomeActiveTypeBusinessBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayoutCompat and throws
   * ClassCastException for other root types.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butActiveTypeMore;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImageActivePic;

  @NonNull
  public final RecyclerView rvBusinessList;

  private PopHomeActiveTypeBusinessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butActiveTypeMore, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivImageActivePic, @NonNull RecyclerView rvBusinessList) {
    this.rootView = rootView;
    this.butActiveTypeMore = butActiveTypeMore;
    this.ivClose = ivClose;
    this.ivImageActivePic = ivImageActivePic;
    this.rvBusinessList = rvBusinessList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHomeActiveTypeBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeActiveTypeBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and addView below attaches the view. So attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(LayoutIds.pop_home_active_type_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run butActiveTypeMore, ivClose, ivImageActivePic, then rvBusinessList. Example: a tree
   * that has the button and ivClose but neither ivImageActivePic nor rvBusinessList stops at the
   * third lookup, and the message names ivImageActivePic.
   */
  @NonNull
  public static PopHomeActiveTypeBusinessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = ViewIds.butActiveTypeMore;
      AppCompatButton butActiveTypeMore = ViewBindings.findChildViewById(rootView, id);
      if (butActiveTypeMore == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.ivImageActivePic;
      AppCompatImageView ivImageActivePic = ViewBindings.findChildViewById(rootView, id);
      if (ivImageActivePic == null) {
        break missingId;
      }

      id = ViewIds.rvBusinessList;
      RecyclerView rvBusinessList = ViewBindings.findChildViewById(rootView, id);
      if (rvBusinessList == null) {
        break missingId;
      }

      return new PopHomeActiveTypeBusinessBinding((LinearLayoutCompat) rootView, butActiveTypeMore,
          ivClose, ivImageActivePic, rvBusinessList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
