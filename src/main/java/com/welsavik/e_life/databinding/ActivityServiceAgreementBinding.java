/*
 * Binds the service agreement screen's layout to typed fields for a NestedScrollView, a
 * NavigationBarView and a text view. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves the three views by id in a set order and constructs the immutable holder
 * only after every lookup succeeds. The first failure ends in a NullPointerException carrying that
 * view's resource name.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.calleno.base.widget.NavigationBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ActivityServiceAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a NestedScrollView in the layout, since bind assigns the looked-up view to this type.
   */
  @NonNull
  public final NestedScrollView llContent;

  @NonNull
  public final NavigationBarView nav;

  @NonNull
  public final AppCompatTextView tvServiceAgreementContent;

  private ActivityServiceAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView llContent, @NonNull NavigationBarView nav,
      @NonNull AppCompatTextView tvServiceAgreementContent) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.nav = nav;
    this.tvServiceAgreementContent = tvServiceAgreementContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, which is the combination that never reaches
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_service_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceAgreementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of lookups decides which id is reported: with nav and the content text both
    // missing, the block breaks at nav and the text view's id is never checked.
    missingId: {
      id = ViewIds.llContent;
      NestedScrollView llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.nav;
      NavigationBarView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = ViewIds.tvServiceAgreementContent;
      AppCompatTextView tvServiceAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreementContent == null) {
        break missingId;
      }

      return new ActivityServiceAgreementBinding((ConstraintLayout) rootView, llContent, nav,
          tvServiceAgreementContent);
    }
    // getResourceName yields a package-qualified name for the id, so the exception message shows a
    // readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
