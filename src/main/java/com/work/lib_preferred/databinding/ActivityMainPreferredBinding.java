/*
 * Binds the views of the activity_main_preferred layout to typed final fields so callers reach
 * each one without their own lookups. Callers either use one of the two inflate methods, which
 * both end in bind, or pass an already inflated root straight to bind. bind resolves thirteen
 * child views by id in a fixed order. It stops at the first one it cannot find and throws with
 * that view's resource name. Only when every lookup succeeds does it build the instance through
 * the private constructor, and because the fields are final one binding stays tied to one view
 * tree.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.res4.ResourceIds;

public final class ActivityMainPreferredBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot with its FrameLayout
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout frContentBut;

  @NonNull
  public final FrameLayout fvMe;

  @NonNull
  public final ImageView ivAllPost;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final TextView tvAllPost;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMine;

  /**
   * Private, so every instance comes out of bind, where each argument has already been checked as
   * non-null; the constructor only stores the references.
   */
  private ActivityMainPreferredBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RelativeLayout frContentBut,
      @NonNull FrameLayout fvMe, @NonNull ImageView ivAllPost, @NonNull ImageView ivHome,
      @NonNull ImageView ivMessage, @NonNull ImageView ivMine, @NonNull LinearLayout llTab,
      @NonNull RelativeLayout rlMessage, @NonNull TextView tvAllPost, @NonNull TextView tvHome,
      @NonNull TextView tvMessage, @NonNull TextView tvMine) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.frContentBut = frContentBut;
    this.fvMe = fvMe;
    this.ivAllPost = ivAllPost;
    this.ivHome = ivHome;
    this.ivMessage = ivMessage;
    this.ivMine = ivMine;
    this.llTab = llTab;
    this.rlMessage = rlMessage;
    this.tvAllPost = tvAllPost;
    this.tvHome = tvHome;
    this.tvMessage = tvMessage;
    this.tvMine = tvMine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPreferredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root is created with no parent to take
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPreferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so the inflater can build layout params for the root, and attaching is done by hand
    // below.
    View root = inflater.inflate(LayoutIds.activity_main_preferred, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainPreferredBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding exactly the
    // id that failed. For example, if fl_container is found but frContentBut is not, the second
    // check breaks with id equal to ResourceIds.frContentBut, and the later eleven ids are never
    // looked up.
    missingId: {
      id = ResourceIds.fl_container;
      // The cast runs before the null check, so a view with this id but of another class throws
      // ClassCastException instead of reaching the missing-view path.
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = ResourceIds.frContentBut;
      RelativeLayout frContentBut = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (frContentBut == null) {
        break missingId;
      }

      id = ResourceIds.fv_me;
      FrameLayout fvMe = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fvMe == null) {
        break missingId;
      }

      id = ResourceIds.iv_all_post;
      ImageView ivAllPost = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAllPost == null) {
        break missingId;
      }

      id = ResourceIds.iv_home;
      ImageView ivHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = ResourceIds.iv_message;
      ImageView ivMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = ResourceIds.iv_mine;
      ImageView ivMine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = ResourceIds.llTab;
      LinearLayout llTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = ResourceIds.rlMessage;
      RelativeLayout rlMessage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = ResourceIds.tv_all_post;
      TextView tvAllPost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllPost == null) {
        break missingId;
      }

      id = ResourceIds.tv_home;
      TextView tvHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = ResourceIds.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = ResourceIds.tv_mine;
      TextView tvMine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root itself is cast to FrameLayout
      // here, so a root of another class throws ClassCastException only after every child check
      // has passed.
      return new ActivityMainPreferredBinding((FrameLayout) rootView, flContainer, frContentBut,
          fvMe, ivAllPost, ivHome, ivMessage, ivMine, llTab, rlMessage, tvAllPost, tvHome,
          tvMessage, tvMine);
    }
    // Reached only through a break; turns the failing numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
