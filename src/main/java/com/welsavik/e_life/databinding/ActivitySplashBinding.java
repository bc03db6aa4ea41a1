/*
 * Binds the splash layout, a FrameLayout root, to a SplashCountDownView and an AppCompatImageView.
 * inflate passes the inflated root to bind, which looks up cdView and then ivSplashBanner. It
 * builds the holder only if both exist and otherwise throws a NullPointerException named after the
 * first missing id.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.welsavik.e_life.widget.SplashCountDownView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as SplashCountDownView, so the view under this id must be that class or a subclass, or
   * the assignment in bind fails.
   */
  @NonNull
  public final SplashCountDownView cdView;

  @NonNull
  public final AppCompatImageView ivSplashBanner;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull SplashCountDownView cdView, @NonNull AppCompatImageView ivSplashBanner) {
    this.rootView = rootView;
    this.cdView = cdView;
    this.ivSplashBanner = ivSplashBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached whatever the flag says; attachToParent only controls the addView call
    // that follows, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.cdView;
      SplashCountDownView cdView = ViewBindings.findChildViewById(rootView, id);
      if (cdView == null) {
        break missingId;
      }

      id = ViewIds.ivSplashBanner;
      AppCompatImageView ivSplashBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashBanner == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, the type that getRoot returns.
      return new ActivitySplashBinding((FrameLayout) rootView, cdView, ivSplashBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
