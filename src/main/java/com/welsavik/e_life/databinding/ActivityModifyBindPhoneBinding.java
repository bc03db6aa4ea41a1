/*
 * Binds the activity_modify_bind_phone layout to three required child views and its root. inflate
 * produces the tree and defers to bind. bind looks each view up by id and builds the binding only
 * when all three are found; otherwise it throws naming the missing one.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calleno.base.widget.NavigationBarView;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ActivityModifyBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton butModifyPayPassword;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final NavigationBarView nav;

  /**
   * Only bind calls this, after confirming each argument is non-null.
   */
  private ActivityModifyBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton butModifyPayPassword, @NonNull LinearLayoutCompat llContent,
      @NonNull NavigationBarView nav) {
    this.rootView = rootView;
    this.butModifyPayPassword = butModifyPayPassword;
    this.llContent = llContent;
    this.nav = nav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false so the returned view is the layout root, not parent. Attaching happens on the
    // next lines, which need a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_modify_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyBindPhoneBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The three lookups run in order and stop at the first null. For example, if llContent is
    // missing, nav is never searched and id names llContent in the error.
    missingId: {
      id = ViewIds.butModifyPayPassword;
      AppCompatButton butModifyPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (butModifyPayPassword == null) {
        break missingId;
      }

      id = ViewIds.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.nav;
      NavigationBarView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityModifyBindPhoneBinding((ConstraintLayout) rootView, butModifyPayPassword,
          llContent, nav);
    }
    // Reached only after a lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
