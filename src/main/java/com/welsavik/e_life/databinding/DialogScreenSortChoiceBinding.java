/*
 * Binds the dialog_screen_sort_choice layout. It finds a LinearLayoutCompat and a RecyclerView
 * under a ConstraintLayout root and keeps them as public final fields. Every path to an instance
 * goes through bind, which throws on the first child it cannot find, so callers never see a null
 * field.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

/**
 * Only two children are bound here, so bind makes two lookups before returning.
 */
public final class DialogScreenSortChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llScreenContent;

  @NonNull
  public final RecyclerView rvSkinList;

  private DialogScreenSortChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llScreenContent, @NonNull RecyclerView rvSkinList) {
    this.rootView = rootView;
    this.llScreenContent = llScreenContent;
    this.rvSkinList = rvSkinList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScreenSortChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenSortChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives this layout's root; any attachment
    // happens in the next step.
    View root = inflater.inflate(LayoutIds.dialog_screen_sort_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenSortChoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // If llScreenContent is missing, id stays at its ID and rvSkinList is never looked up. If only
    // rvSkinList is missing, id has moved on to ViewIds.rvSkinList when the break runs.
    missingId: {
      id = ViewIds.llScreenContent;
      LinearLayoutCompat llScreenContent = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llScreenContent == null) {
        break missingId;
      }

      id = ViewIds.rvSkinList;
      RecyclerView rvSkinList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSkinList == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast means the root must be a
      // ConstraintLayout.
      return new DialogScreenSortChoiceBinding((ConstraintLayout) rootView, llScreenContent,
          rvSkinList);
    }
    // Reached only by a break; the resource name of the last tried ID goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
