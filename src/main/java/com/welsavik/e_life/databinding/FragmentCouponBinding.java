/*
 * Builds a typed holder for the coupon layout. inflate creates the view tree and hands it to bind,
 * which looks up the single required child llContent and fails at once if it is absent. The root
 * is cast to ConstraintLayout, so a layout whose root has another class also fails in bind.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class FragmentCouponBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root during bind, so it is never null once a binding exists.
   */
  public final LinearLayoutCompat llContent;

  private FragmentCouponBinding(ConstraintLayout rootView, LinearLayoutCompat llContent) {
    this.rootView = rootView;
    this.llContent = llContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCouponBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCouponBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true and a null parent, the addView call below throws; the one-argument
    // overload avoids this by always passing false.
    View root = inflater.inflate(LayoutIds.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCouponBinding bind(View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = ViewIds.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      return new FragmentCouponBinding((ConstraintLayout) rootView, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
