/*
 * Binds a layout with a LinearLayout root to its Button and its AppCompatTextView. bind checks
 * both ids in order and throws a NullPointerException naming the first missing one, so a binding
 * only exists when both views are present.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.res4.ResourceIds;

public final class ActivityJobRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butRecharge;

  @NonNull
  public final AppCompatTextView taskAccountMoney;

  /**
   * Private so that instances come only from bind, after both lookups have succeeded.
   */
  private ActivityJobRechargeBinding(@NonNull LinearLayout rootView, @NonNull Button butRecharge,
      @NonNull AppCompatTextView taskAccountMoney) {
    this.rootView = rootView;
    this.butRecharge = butRecharge;
    this.taskAccountMoney = taskAccountMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attachToRoot is false; attaching is a separate
    // step, so bind always receives the layout root, not the parent.
    View root = inflater.inflate(LayoutIds.activity_job_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobRechargeBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      id = ResourceIds.butRecharge;
      // Typed as the framework Button, so any Button subclass in the layout under this id also
      // binds.
      Button butRecharge = ViewBindings.findChildViewById(rootView, id);
      if (butRecharge == null) {
        break missingId;
      }

      id = ResourceIds.taskAccountMoney;
      AppCompatTextView taskAccountMoney = ViewBindings.findChildViewById(rootView, id);
      if (taskAccountMoney == null) {
        break missingId;
      }

      return new ActivityJobRechargeBinding((LinearLayout) rootView, butRecharge,
          taskAccountMoney);
    }
    // Example: with butRecharge present and taskAccountMoney absent, id was last set to
    // ResourceIds.taskAccountMoney, so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
