/*
 * Binds one inflated layout, with a LinearLayoutCompat root, to typed references for its button
 * and text view. Both inflate overloads end in bind. bind looks the two children up by id in a
 * fixed order and throws a NullPointerException naming the first one that is absent, so a returned
 * binding holds every view.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.res4.ResourceIds;

public final class ActivityAccountCancellationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butAccountCancel;

  @NonNull
  public final TextView tvCancelStatusTitle3;

  private ActivityAccountCancellationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butAccountCancel, @NonNull TextView tvCancelStatusTitle3) {
    this.rootView = rootView;
    this.butAccountCancel = butAccountCancel;
    this.tvCancelStatusTitle3 = tvCancelStatusTitle3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root, not the parent; the parent only
    // supplies layout params, and the root is attached by hand below.
    View root = inflater.inflate(LayoutIds.activity_account_cancellation, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCancellationBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // id is set before each search, so a break carries the missing view's id: with the button
    // found but tvCancelStatusTitle3 absent, the message names tvCancelStatusTitle3.
    missingId: {
      id = ResourceIds.butAccountCancel;
      AppCompatButton butAccountCancel = ViewBindings.findChildViewById(rootView, id);
      if (butAccountCancel == null) {
        break missingId;
      }

      id = ResourceIds.tvCancelStatusTitle3;
      TextView tvCancelStatusTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelStatusTitle3 == null) {
        break missingId;
      }

      return new ActivityAccountCancellationBinding((LinearLayoutCompat) rootView, butAccountCancel,
          tvCancelStatusTitle3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
