/*
 * Gives typed access to the views of the order evaluation layout, whose root is a
 * ConstraintLayout. Both inflate methods end in bind. bind looks up each of thirteen children by
 * id in field order, stops at the first one absent and throws with its resource name. Otherwise it
 * passes all thirteen to the private constructor, whose final fields callers read directly.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calleno.base.widget.NavigationBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.raphets.roundimageview.RoundImageView;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ActivityOrderEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton butSubmitEvaluate;

  @NonNull
  public final AppCompatEditText editEvaluateContent;

  @NonNull
  public final RoundImageView ivShopLogo;

  /**
   * Typed only as View, so the lookup accepts whatever widget the layout declares under this id.
   * Callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View line;

  @NonNull
  public final NavigationBarView nav;

  @NonNull
  public final AppCompatRatingBar rtingBar;

  @NonNull
  public final RecyclerView rvEvaluatePic;

  @NonNull
  public final RecyclerView rvOrderEvaluateProduct;

  @NonNull
  public final AppCompatTextView tvNickType;

  @NonNull
  public final AppCompatTextView tvRbDifference;

  @NonNull
  public final AppCompatTextView tvRbGood;

  @NonNull
  public final AppCompatTextView tvRbMiddle;

  @NonNull
  public final AppCompatTextView tvShopName;

  /**
   * Private, so instances come only from bind after all thirteen lookups have succeeded, and no
   * field can be null.
   */
  private ActivityOrderEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton butSubmitEvaluate, @NonNull AppCompatEditText editEvaluateContent,
      @NonNull RoundImageView ivShopLogo, @NonNull View line, @NonNull NavigationBarView nav,
      @NonNull AppCompatRatingBar rtingBar, @NonNull RecyclerView rvEvaluatePic,
      @NonNull RecyclerView rvOrderEvaluateProduct, @NonNull AppCompatTextView tvNickType,
      @NonNull AppCompatTextView tvRbDifference, @NonNull AppCompatTextView tvRbGood,
      @NonNull AppCompatTextView tvRbMiddle, @NonNull AppCompatTextView tvShopName) {
    this.rootView = rootView;
    this.butSubmitEvaluate = butSubmitEvaluate;
    this.editEvaluateContent = editEvaluateContent;
    this.ivShopLogo = ivShopLogo;
    this.line = line;
    this.nav = nav;
    this.rtingBar = rtingBar;
    this.rvEvaluatePic = rvEvaluatePic;
    this.rvOrderEvaluateProduct = rvOrderEvaluateProduct;
    this.tvNickType = tvNickType;
    this.tvRbDifference = tvRbDifference;
    this.tvRbGood = tvRbGood;
    this.tvRbMiddle = tvRbMiddle;
    this.tvShopName = tvShopName;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers can use the root as that layout
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflated root itself comes back. The parent only
    // supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(LayoutIds.activity_order_evaluate, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are missing only the first is named. For
   * example, butSubmitEvaluate would be reported before tvShopName.
   */
  @NonNull
  public static ActivityOrderEvaluateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = ViewIds.butSubmitEvaluate;
      AppCompatButton butSubmitEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (butSubmitEvaluate == null) {
        break missingId;
      }

      id = ViewIds.editEvaluateContent;
      AppCompatEditText editEvaluateContent = ViewBindings.findChildViewById(rootView, id);
      if (editEvaluateContent == null) {
        break missingId;
      }

      id = ViewIds.ivShopLogo;
      RoundImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.nav;
      NavigationBarView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = ViewIds.rtingBar;
      AppCompatRatingBar rtingBar = ViewBindings.findChildViewById(rootView, id);
      if (rtingBar == null) {
        break missingId;
      }

      id = ViewIds.rvEvaluatePic;
      RecyclerView rvEvaluatePic = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluatePic == null) {
        break missingId;
      }

      id = ViewIds.rvOrderEvaluateProduct;
      RecyclerView rvOrderEvaluateProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderEvaluateProduct == null) {
        break missingId;
      }

      id = ViewIds.tvNickType;
      AppCompatTextView tvNickType = ViewBindings.findChildViewById(rootView, id);
      if (tvNickType == null) {
        break missingId;
      }

      id = ViewIds.tvRbDifference;
      AppCompatTextView tvRbDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvRbDifference == null) {
        break missingId;
      }

      id = ViewIds.tvRbGood;
      AppCompatTextView tvRbGood = ViewBindings.findChildViewById(rootView, id);
      if (tvRbGood == null) {
        break missingId;
      }

      id = ViewIds.tvRbMiddle;
      AppCompatTextView tvRbMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvRbMiddle == null) {
        break missingId;
      }

      id = ViewIds.tvShopName;
      AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root throws
      // ClassCastException here.
      return new ActivityOrderEvaluateBinding((ConstraintLayout) rootView, butSubmitEvaluate,
          editEvaluateContent, ivShopLogo, line, nav, rtingBar, rvEvaluatePic, rvOrderEvaluateProduct,
          tvNickType, tvRbDifference, tvRbGood, tvRbMiddle, tvShopName);
    }
    // Only reached through a break, with id still holding the view that was not found. Its
    // resource name replaces the raw number in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
