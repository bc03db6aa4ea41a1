/*
 * Binds the five required child views of the activity_me_more layout, whose root is a
 * LinearLayoutCompat, to final fields. The inflate methods inflate that layout and pass the root
 * to bind. bind looks up each id in turn and throws a NullPointerException naming the first one
 * not found; otherwise it builds the binding through the private constructor.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.res4.ResourceIds;

public final class ActivityMeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butLoginOut;

  /**
   * Held as a plain View, so bind looks it up without a cast and any view class under this id is
   * accepted.
   */
  @NonNull
  public final View lineCompanyQualification;

  @NonNull
  public final LinearLayout llCompanyQualification;

  @NonNull
  public final LinearLayout llUserCancelAccount;

  @NonNull
  public final LinearLayout llUserProtocol;

  private ActivityMeMoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butLoginOut, @NonNull View lineCompanyQualification,
      @NonNull LinearLayout llCompanyQualification, @NonNull LinearLayout llUserCancelAccount,
      @NonNull LinearLayout llUserProtocol) {
    this.rootView = rootView;
    this.butLoginOut = butLoginOut;
    this.lineCompanyQualification = lineCompanyQualification;
    this.llCompanyQualification = llCompanyQualification;
    this.llUserCancelAccount = llUserCancelAccount;
    this.llUserProtocol = llUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent for layout params. Attaching is done on the
    // next lines, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(LayoutIds.activity_me_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ResourceIds.butLoginOut;
      // A view found under this id that is not an AppCompatButton throws ClassCastException at
      // this cast, not the missing-view exception.
      AppCompatButton butLoginOut = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (butLoginOut == null) {
        break missingId;
      }

      id = ResourceIds.lineCompanyQualification;
      View lineCompanyQualification = ViewBindings.findChildViewById(rootView, id);
      if (lineCompanyQualification == null) {
        break missingId;
      }

      id = ResourceIds.llCompanyQualification;
      LinearLayout llCompanyQualification = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCompanyQualification == null) {
        break missingId;
      }

      id = ResourceIds.llUserCancelAccount;
      LinearLayout llUserCancelAccount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUserCancelAccount == null) {
        break missingId;
      }

      id = ResourceIds.llUserProtocol;
      LinearLayout llUserProtocol = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUserProtocol == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups passed; a root other than
      // LinearLayoutCompat throws ClassCastException here.
      return new ActivityMeMoreBinding((LinearLayoutCompat) rootView, butLoginOut,
          lineCompanyQualification, llCompanyQualification, llUserCancelAccount, llUserProtocol);
    }
    // id still holds the value set just before the failing lookup. For example, it is
    // ResourceIds.llCompanyQualification when the first two views exist but the third does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
