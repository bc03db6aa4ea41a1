/*
 * Binds the activity_set layout, rooted in a ConstraintLayout, to eleven typed fields: a button, a
 * plain View, four LinearLayoutCompat containers, a NavigationBarView and four text views.
 * Inflation flows through the inflate overloads into bind, which resolves the views one id at a
 * time. bind stops at the first absent view with a NullPointerException naming it. The holder is
 * built only when all eleven resolve and its fields never change afterwards, so a caller holding
 * an instance can read any of them without null checks.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calleno.base.widget.NavigationBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

/**
 * Each inflate call produces a new view tree and a new holder; calling bind again on the same root
 * returns a new holder over the same views.
 */
public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton butQuitLogin;

  /**
   * Declared as a plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llAppVersionCheck;

  @NonNull
  public final LinearLayoutCompat llBindPhone;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llPayPassword;

  @NonNull
  public final NavigationBarView nav;

  @NonNull
  public final AppCompatTextView setPayPasswordStatus;

  @NonNull
  public final AppCompatTextView tvBindPhone;

  @NonNull
  public final AppCompatTextView tvCleanCash;

  @NonNull
  public final AppCompatTextView tvVersion;

  private ActivitySetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton butQuitLogin, @NonNull View line,
      @NonNull LinearLayoutCompat llAppVersionCheck, @NonNull LinearLayoutCompat llBindPhone,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayoutCompat llPayPassword,
      @NonNull NavigationBarView nav, @NonNull AppCompatTextView setPayPasswordStatus,
      @NonNull AppCompatTextView tvBindPhone, @NonNull AppCompatTextView tvCleanCash,
      @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.butQuitLogin = butQuitLogin;
    this.line = line;
    this.llAppVersionCheck = llAppVersionCheck;
    this.llBindPhone = llBindPhone;
    this.llContent = llContent;
    this.llPayPassword = llPayPassword;
    this.nav = nav;
    this.setPayPasswordStatus = setPayPasswordStatus;
    this.tvBindPhone = tvBindPhone;
    this.tvCleanCash = tvCleanCash;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind sees this root as its argument; attaching happens on
    // the next lines.
    View root = inflater.inflate(LayoutIds.activity_set, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The eleven lookups run in declaration order; if, say, llContent is the first missing view,
    // butQuitLogin through llBindPhone have been found, id holds ViewIds.llContent at the break,
    // and the last six lookups are skipped.
    missingId: {
      id = ViewIds.butQuitLogin;
      AppCompatButton butQuitLogin = ViewBindings.findChildViewById(rootView, id);
      if (butQuitLogin == null) {
        break missingId;
      }

      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.llAppVersionCheck;
      LinearLayoutCompat llAppVersionCheck = ViewBindings.findChildViewById(rootView, id);
      if (llAppVersionCheck == null) {
        break missingId;
      }

      id = ViewIds.llBindPhone;
      LinearLayoutCompat llBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (llBindPhone == null) {
        break missingId;
      }

      id = ViewIds.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.llPayPassword;
      LinearLayoutCompat llPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPayPassword == null) {
        break missingId;
      }

      id = ViewIds.nav;
      NavigationBarView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = ViewIds.setPayPasswordStatus;
      AppCompatTextView setPayPasswordStatus = ViewBindings.findChildViewById(rootView, id);
      if (setPayPasswordStatus == null) {
        break missingId;
      }

      id = ViewIds.tvBindPhone;
      AppCompatTextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = ViewIds.tvCleanCash;
      AppCompatTextView tvCleanCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanCash == null) {
        break missingId;
      }

      id = ViewIds.tvVersion;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the cast requires the root passed to
      // bind to be a ConstraintLayout.
      return new ActivitySetBinding((ConstraintLayout) rootView, butQuitLogin, line,
          llAppVersionCheck, llBindPhone, llContent, llPayPassword, nav, setPayPasswordStatus,
          tvBindPhone, tvCleanCash, tvVersion);
    }
    // Reads the name from the root's resources so the message shows which entry is missing; an id
    // with no resource name would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
