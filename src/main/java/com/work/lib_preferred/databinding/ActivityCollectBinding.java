/*
 * Binds a layout whose root is a LinearLayoutCompat and that holds an included title bar, exposing
 * that bar as its own nested binding. bind finds the include's root view by id and hands it to
 * LayoutCommonTitlePreferredWhiteBinding.bind. If the include is missing, it throws a
 * NullPointerException naming the id.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.res4.ResourceIds;

public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutCommonTitlePreferredWhiteBinding includedCollect;

  private ActivityCollectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutCommonTitlePreferredWhiteBinding includedCollect) {
    this.rootView = rootView;
    this.includedCollect = includedCollect;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; the
    // parent, if any, only supplies layout params until addView attaches it.
    View root = inflater.inflate(LayoutIds.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      id = ResourceIds.includedCollect;
      View includedCollect = ViewBindings.findChildViewById(rootView, id);
      if (includedCollect == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the included view and can throw for views
      // missing there, after this id check has passed.
      LayoutCommonTitlePreferredWhiteBinding binding_includedCollect = LayoutCommonTitlePreferredWhiteBinding.bind(includedCollect);

      // The root must be a LinearLayoutCompat or this cast throws a ClassCastException.
      return new ActivityCollectBinding((LinearLayoutCompat) rootView, binding_includedCollect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
