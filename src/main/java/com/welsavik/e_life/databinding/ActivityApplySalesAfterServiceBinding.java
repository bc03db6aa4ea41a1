/*
 * Wraps one inflated screen layout and gives typed, non-null references to its twelve child views,
 * so callers avoid repeated id lookups. Both inflate methods build the view tree and pass its root
 * to bind. bind resolves every id in turn and calls the private constructor only after all of them
 * are found. A layout missing any of those ids makes bind throw rather than return a partly filled
 * object, so every public field is set once an instance exists.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calleno.base.widget.NavigationBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ActivityApplySalesAfterServiceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields below are final and set only by the constructor, which bind reaches only
   * after each lookup returned a non-null view.
   */
  @NonNull
  public final AppCompatButton butSubmitRegister;

  @NonNull
  public final AppCompatEditText editContentExplain;

  @NonNull
  public final AppCompatEditText editOrderAmount;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llSalesAfterReason;

  @NonNull
  public final NavigationBarView nav;

  @NonNull
  public final RecyclerView rvAddPic;

  @NonNull
  public final RecyclerView rvSalesAfter;

  @NonNull
  public final AppCompatTextView tvOrderCretaTime;

  @NonNull
  public final AppCompatTextView tvReasonContent;

  @NonNull
  public final AppCompatTextView tvShopTotalPrice;

  @NonNull
  public final AppCompatTextView tvStoreName;

  /**
   * Private, so bind is the only way to get an instance; it stores its arguments as given and does
   * no checks of its own.
   */
  private ActivityApplySalesAfterServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton butSubmitRegister, @NonNull AppCompatEditText editContentExplain,
      @NonNull AppCompatEditText editOrderAmount, @NonNull View line,
      @NonNull LinearLayoutCompat llSalesAfterReason, @NonNull NavigationBarView nav,
      @NonNull RecyclerView rvAddPic, @NonNull RecyclerView rvSalesAfter,
      @NonNull AppCompatTextView tvOrderCretaTime, @NonNull AppCompatTextView tvReasonContent,
      @NonNull AppCompatTextView tvShopTotalPrice, @NonNull AppCompatTextView tvStoreName) {
    this.rootView = rootView;
    this.butSubmitRegister = butSubmitRegister;
    this.editContentExplain = editContentExplain;
    this.editOrderAmount = editOrderAmount;
    this.line = line;
    this.llSalesAfterReason = llSalesAfterReason;
    this.nav = nav;
    this.rvAddPic = rvAddPic;
    this.rvSalesAfter = rvSalesAfter;
    this.tvOrderCretaTime = tvOrderCretaTime;
    this.tvReasonContent = tvReasonContent;
    this.tvShopTotalPrice = tvShopTotalPrice;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Returns the root handed to bind; a caller that used the one-argument inflate still has to
   * place this view somewhere itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's own layout
   * width and height attributes are dropped and the view takes whatever defaults its later
   * container gives it.
   */
  @NonNull
  public static ActivityApplySalesAfterServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplySalesAfterServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching stays
    // false here and is done by the addView below, so the root is added at most once.
    View root = inflater.inflate(LayoutIds.activity_apply_sales_after_service, parent, false);
    // Passing true with a null parent fails with NullPointerException on the addView call, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in field order and stops at the first miss; if both
   * nav and tvStoreName are absent, the error names nav because its lookup runs first.
   */
  @NonNull
  public static ActivityApplySalesAfterServiceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = ViewIds.butSubmitRegister;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // here with ClassCastException instead of reaching the missing-view message.
      AppCompatButton butSubmitRegister = ViewBindings.findChildViewById(rootView, id);
      if (butSubmitRegister == null) {
        break missingId;
      }

      id = ViewIds.editContentExplain;
      AppCompatEditText editContentExplain = ViewBindings.findChildViewById(rootView, id);
      if (editContentExplain == null) {
        break missingId;
      }

      id = ViewIds.editOrderAmount;
      AppCompatEditText editOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (editOrderAmount == null) {
        break missingId;
      }

      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.llSalesAfterReason;
      LinearLayoutCompat llSalesAfterReason = ViewBindings.findChildViewById(rootView, id);
      if (llSalesAfterReason == null) {
        break missingId;
      }

      id = ViewIds.nav;
      NavigationBarView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = ViewIds.rvAddPic;
      RecyclerView rvAddPic = ViewBindings.findChildViewById(rootView, id);
      if (rvAddPic == null) {
        break missingId;
      }

      id = ViewIds.rvSalesAfter;
      RecyclerView rvSalesAfter = ViewBindings.findChildViewById(rootView, id);
      if (rvSalesAfter == null) {
        break missingId;
      }

      id = ViewIds.tvOrderCretaTime;
      AppCompatTextView tvOrderCretaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCretaTime == null) {
        break missingId;
      }

      id = ViewIds.tvReasonContent;
      AppCompatTextView tvReasonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonContent == null) {
        break missingId;
      }

      id = ViewIds.tvShopTotalPrice;
      AppCompatTextView tvShopTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTotalPrice == null) {
        break missingId;
      }

      id = ViewIds.tvStoreName;
      AppCompatTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      return new ActivityApplySalesAfterServiceBinding((ConstraintLayout) rootView,
          butSubmitRegister, editContentExplain, editOrderAmount, line, llSalesAfterReason, nav,
          rvAddPic, rvSalesAfter, tvOrderCretaTime, tvReasonContent, tvShopTotalPrice, tvStoreName);
    }
    // Turns the numeric id left by the failed step into its package:type/entry resource name, so
    // the message shows a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
