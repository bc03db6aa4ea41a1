/*
 * Binds a layout with a LinearLayoutCompat root to the single LinearLayoutCompat child it needs,
 * llZizhiImage. Inflation goes through bind, which throws a NullPointerException naming the id if
 * that child is absent, so callers get either a complete binding or an exception.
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

public final class ActivityCompanyQualificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llZizhiImage;

  private ActivityCompanyQualificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llZizhiImage) {
    this.rootView = rootView;
    this.llZizhiImage = llZizhiImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the returned view is the layout's root even when a parent
    // is given; it is added to parent only on request, and parent must then be non-null.
    View root = inflater.inflate(LayoutIds.activity_company_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyQualificationBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      id = ResourceIds.llZizhiImage;
      // The search covers only the root's descendants, and the found view must be a
      // LinearLayoutCompat or the assignment throws a ClassCastException.
      LinearLayoutCompat llZizhiImage = ViewBindings.findChildViewById(rootView, id);
      if (llZizhiImage == null) {
        break missingId;
      }

      return new ActivityCompanyQualificationBinding((LinearLayoutCompat) rootView, llZizhiImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
