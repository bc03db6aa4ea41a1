/*
 * Binds the layout_common_title_preferred_white title bar, a RelativeLayout root, to the same six
 * child ids as LayoutCommonTitlePreferredBinding. It inflates its own layout resource. inflate
 * produces the view tree and hands it to bind. bind resolves all children in order and throws on
 * the first one missing, so every field is set on any returned binding.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import app.res4.ResourceIds;

public final class LayoutCommonTitlePreferredWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivNextTwo;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightTwo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind constructs it, once all six children are found.
   */
  private LayoutCommonTitlePreferredWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivNext, @NonNull ImageView ivNextTwo,
      @NonNull TextView tvRight, @NonNull TextView tvRightTwo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivNextTwo = ivNextTwo;
    this.tvRight = tvRight;
    this.tvRightTwo = tvRightTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitlePreferredWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitlePreferredWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the other title binding. The white layout must declare
    // every id below, or bind throws.
    View root = inflater.inflate(LayoutIds.layout_common_title_preferred_white, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitlePreferredWhiteBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // Exits normally only through the return at the end. Each null lookup breaks to the throw with
    // id still set to the failing lookup.
    missingId: {
      id = ResourceIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      // The lookup uses the snake_case resource iv_next_two although the field is ivNextTwo. An
      // error for it shows the resource spelling.
      id = ResourceIds.iv_next_two;
      ImageView ivNextTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivNextTwo == null) {
        break missingId;
      }

      id = ResourceIds.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = ResourceIds.tvRightTwo;
      TextView tvRightTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTwo == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the white layout's root to be a RelativeLayout as well.
      return new LayoutCommonTitlePreferredWhiteBinding((RelativeLayout) rootView, ivBack, ivNext,
          ivNextTwo, tvRight, tvRightTwo, tvTitle);
    }
    // Only the first missing id is reported; later lookups never run after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
