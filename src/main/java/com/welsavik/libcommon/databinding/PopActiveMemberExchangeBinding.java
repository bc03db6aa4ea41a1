/*
 * Binds pop_active_member_exchange, a LinearLayoutCompat root with a button, a close image and a
 * text view. inflate builds the tree and bind resolves butBuyMember, ivClose and tvContentFinish
 * in that order, throwing with the first missing id. The binding installs no click handling;
 * callers wire butBuyMember and ivClose through the public fields.
 */
package com.welsavik.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res2.LayoutIds;

public final class PopActiveMemberExchangeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the same instance on every call.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butBuyMember;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvContentFinish;

  private PopActiveMemberExchangeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butBuyMember, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvContentFinish) {
    this.rootView = rootView;
    this.butBuyMember = butBuyMember;
    this.ivClose = ivClose;
    this.tvContentFinish = tvContentFinish;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopActiveMemberExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from XML; the three-argument form is needed
    // when a container's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopActiveMemberExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's root; attaching is done manually
    // next when requested.
    View root = inflater.inflate(LayoutIds.pop_active_member_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopActiveMemberExchangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked first, so a layout lacking both it and ivClose reports butBuyMember.
      id = ViewIds.butBuyMember;
      AppCompatButton butBuyMember = ViewBindings.findChildViewById(rootView, id);
      if (butBuyMember == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.tvContentFinish;
      AppCompatTextView tvContentFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvContentFinish == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayoutCompat.
      return new PopActiveMemberExchangeBinding((LinearLayoutCompat) rootView, butBuyMember,
          ivClose, tvContentFinish);
    }
    // The message is built from the resource name so the missing element can be found in the
    // layout by its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
