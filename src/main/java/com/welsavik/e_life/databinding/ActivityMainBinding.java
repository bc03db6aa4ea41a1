/*
 * Exposes the main layout's ConstraintLayout root together with a content FrameLayout, a
 * LinearLayoutCompat, a BottomNavigationBar and an AppCompatTextView. inflate builds the tree from
 * LayoutIds.activity_main and passes its root to bind. bind looks up the four children by ID in
 * turn and either builds the binding or throws NullPointerException naming the first absent ID.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayoutCompat llHomeNoPayOrder;

  /**
   * BottomNavigationBar comes from an external library; the view with ViewIds.nbNav must be that
   * class or bind fails with ClassCastException.
   */
  @NonNull
  public final BottomNavigationBar nbNav;

  @NonNull
  public final AppCompatTextView tvHomePayTime;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContent,
      @NonNull LinearLayoutCompat llHomeNoPayOrder, @NonNull BottomNavigationBar nbNav,
      @NonNull AppCompatTextView tvHomePayTime) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llHomeNoPayOrder = llHomeNoPayOrder;
    this.nbNav = nbNav;
    this.tvHomePayTime = tvHomePayTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, so bind
    // receives the view it casts to ConstraintLayout.
    View root = inflater.inflate(LayoutIds.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The order here sets which ID is reported: if llHomeNoPayOrder and tvHomePayTime are both
    // missing, id stops at llHomeNoPayOrder and the rest are never looked up.
    missingId: {
      id = ViewIds.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = ViewIds.llHomeNoPayOrder;
      LinearLayoutCompat llHomeNoPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (llHomeNoPayOrder == null) {
        break missingId;
      }

      id = ViewIds.nbNav;
      BottomNavigationBar nbNav = ViewBindings.findChildViewById(rootView, id);
      if (nbNav == null) {
        break missingId;
      }

      id = ViewIds.tvHomePayTime;
      AppCompatTextView tvHomePayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePayTime == null) {
        break missingId;
      }

      // Runs only after all four children were found; the root itself must be a ConstraintLayout
      // for the cast.
      return new ActivityMainBinding((ConstraintLayout) rootView, flContent, llHomeNoPayOrder,
          nbNav, tvHomePayTime);
    }
    // Converts the stored int ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
