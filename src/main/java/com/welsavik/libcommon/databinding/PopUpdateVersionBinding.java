/*
 * Binds the pop_update_version layout, whose root is a FrameLayout, to a button and three text
 * views. The inflate overloads produce the tree and hand it to bind, which resolves the four
 * children in order. bind either returns a holder with all of them or throws NullPointerException
 * naming the first missing one.
 */
package com.welsavik.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res2.LayoutIds;

public final class PopUpdateVersionBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns a FrameLayout and bind's cast requires the layout
   * root to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton butUpdateApp;

  /**
   * tvForceTip, tvUpdateContent and tvVersionName are all AppCompatTextView, distinguished only by
   * id.
   */
  @NonNull
  public final AppCompatTextView tvForceTip;

  @NonNull
  public final AppCompatTextView tvUpdateContent;

  @NonNull
  public final AppCompatTextView tvVersionName;

  private PopUpdateVersionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton butUpdateApp, @NonNull AppCompatTextView tvForceTip,
      @NonNull AppCompatTextView tvUpdateContent, @NonNull AppCompatTextView tvVersionName) {
    this.rootView = rootView;
    this.butUpdateApp = butUpdateApp;
    this.tvForceTip = tvForceTip;
    this.tvUpdateContent = tvUpdateContent;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the returned view is the FrameLayout root. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(LayoutIds.pop_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpdateVersionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // If tvUpdateContent is the first null, id equals ViewIds.tvUpdateContent and tvVersionName is
    // not looked up.
    missingId: {
      id = ViewIds.butUpdateApp;
      AppCompatButton butUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (butUpdateApp == null) {
        break missingId;
      }

      id = ViewIds.tvForceTip;
      AppCompatTextView tvForceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvForceTip == null) {
        break missingId;
      }

      id = ViewIds.tvUpdateContent;
      AppCompatTextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = ViewIds.tvVersionName;
      AppCompatTextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // ClassCastException if the root is not a FrameLayout.
      return new PopUpdateVersionBinding((FrameLayout) rootView, butUpdateApp, tvForceTip,
          tvUpdateContent, tvVersionName);
    }
    // Turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
