/*
 * Binds the item_post_apply layout, a LinearLayoutCompat root with one button and four text views,
 * to typed public fields. inflate builds the view tree and hands it to bind. bind can also be
 * called directly on a view inflated elsewhere, such as a recycled item. bind resolves the
 * children in a fixed order and throws on the first one it cannot find, so callers never see a
 * partly filled binding.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import app.res4.ResourceIds;

public final class ItemPostApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butContactEnterprises;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvCancelJob;

  @NonNull
  public final TextView tvJobStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; bind is its only caller, and only after all five lookups have returned a view.
   */
  private ItemPostApplyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butContactEnterprises, @NonNull TextView tvApplyTime,
      @NonNull TextView tvCancelJob, @NonNull TextView tvJobStatus,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.butContactEnterprises = butContactEnterprises;
    this.tvApplyTime = tvApplyTime;
    this.tvCancelJob = tvCancelJob;
    this.tvJobStatus = tvJobStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than through the inflater, so that bind always
    // receives the layout's own root.
    View root = inflater.inflate(LayoutIds.item_post_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostApplyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. The only way out
    // without throwing is the return inside it.
    missingId: {
      id = ResourceIds.butContactEnterprises;
      AppCompatButton butContactEnterprises = ViewBindings.findChildViewById(rootView, id);
      if (butContactEnterprises == null) {
        break missingId;
      }

      id = ResourceIds.tvApplyTime;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = ResourceIds.tvCancelJob;
      TextView tvCancelJob = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelJob == null) {
        break missingId;
      }

      id = ResourceIds.tvJobStatus;
      TextView tvJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStatus == null) {
        break missingId;
      }

      id = ResourceIds.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat. A root of any other type makes
      // it fail with ClassCastException.
      return new ItemPostApplyBinding((LinearLayoutCompat) rootView, butContactEnterprises,
          tvApplyTime, tvCancelJob, tvJobStatus, tvTitle);
    }
    // Example: if both tvApplyTime and tvTitle are absent, the break happens at the tvApplyTime
    // check, so the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
