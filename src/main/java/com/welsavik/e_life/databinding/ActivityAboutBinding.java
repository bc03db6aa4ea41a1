/*
 * Binds the about-screen layout to typed view references. Each inflate overload inflates
 * LayoutIds.activity_about and passes the root to bind. bind looks up four child views by id and
 * builds the binding only when all four are present.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calleno.base.widget.NavigationBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

/**
 * The four child views are public final fields set once by the private constructor, so a binding
 * keeps the same views for its whole life.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NavigationBarView nav;

  @NonNull
  public final AppCompatTextView tvAboutMeContent;

  @NonNull
  public final AppCompatTextView tvAboutVersion;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llContent,
      @NonNull NavigationBarView nav, @NonNull AppCompatTextView tvAboutMeContent,
      @NonNull AppCompatTextView tvAboutVersion) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.nav = nav;
    this.tvAboutMeContent = tvAboutMeContent;
    this.tvAboutVersion = tvAboutVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must put getRoot() into the view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root rather than the parent, and
    // bind can search under it. When attachToParent is true the root is added by hand, so parent
    // must then be non-null.
    View root = inflater.inflate(LayoutIds.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its id.
    int id;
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

      id = ViewIds.tvAboutMeContent;
      AppCompatTextView tvAboutMeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutMeContent == null) {
        break missingId;
      }

      id = ViewIds.tvAboutVersion;
      AppCompatTextView tvAboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here.
      return new ActivityAboutBinding((ConstraintLayout) rootView, llContent, nav,
          tvAboutMeContent, tvAboutVersion);
    }
    // Reached only through a break, so id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
