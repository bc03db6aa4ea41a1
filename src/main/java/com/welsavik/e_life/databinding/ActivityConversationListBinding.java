/*
 * Binds the activity_conversation_list layout, whose root is a ConstraintLayout, to two typed
 * children: a content container and a NavigationBarView. The inflate overloads build the tree, and
 * bind checks that both ids are present before constructing the binding. A missing id is reported
 * by its resource name in a NullPointerException.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calleno.base.widget.NavigationBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ActivityConversationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NavigationBarView nav;

  /**
   * Only bind calls this, and only after both lookups returned non-null views.
   */
  private ActivityConversationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull NavigationBarView nav) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.nav = nav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment so the inflated root, not the parent, is returned; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.activity_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationListBinding bind(@NonNull View rootView) {
    int id;
    // The first of the two ids not found ends the block, with id still holding that id for the
    // message.
    missingId: {
      id = ViewIds.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.nav;
      NavigationBarView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityConversationListBinding((ConstraintLayout) rootView, llContent, nav);
    }
    // Resolves the failed id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
