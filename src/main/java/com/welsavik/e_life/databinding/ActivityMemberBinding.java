/*
 * Binds the member screen layout to typed references for its ten required child views. Both
 * inflate overloads build the view tree from the layout resource and hand its root to bind, so
 * every path goes through the same lookups. bind searches for each view by id in a fixed order and
 * calls the private constructor only when all ten are found, which is why every field can be
 * non-null. The first view that is absent stops binding with a NullPointerException naming that
 * view's resource.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calleno.base.widget.NavigationBarView;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ActivityMemberBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is exposed through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton butGoBuyMember;

  @NonNull
  public final AppCompatButton butMemberSeeOrderDetail;

  @NonNull
  public final NestedScrollView llContent;

  @NonNull
  public final LinearLayoutCompat llMemberContent;

  @NonNull
  public final LinearLayoutCompat llMemberOrderDetail;

  @NonNull
  public final NavigationBarView nav;

  @NonNull
  public final RecyclerView rvMemberList;

  @NonNull
  public final AppCompatTextView tvHavePayOrderOrCancelOrder;

  @NonNull
  public final AppCompatTextView tvMemberExplain;

  @NonNull
  public final AppCompatTextView tvMemberRedBgMoney;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * references without checking them again.
   */
  private ActivityMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton butGoBuyMember, @NonNull AppCompatButton butMemberSeeOrderDetail,
      @NonNull NestedScrollView llContent, @NonNull LinearLayoutCompat llMemberContent,
      @NonNull LinearLayoutCompat llMemberOrderDetail, @NonNull NavigationBarView nav,
      @NonNull RecyclerView rvMemberList, @NonNull AppCompatTextView tvHavePayOrderOrCancelOrder,
      @NonNull AppCompatTextView tvMemberExplain, @NonNull AppCompatTextView tvMemberRedBgMoney) {
    this.rootView = rootView;
    this.butGoBuyMember = butGoBuyMember;
    this.butMemberSeeOrderDetail = butMemberSeeOrderDetail;
    this.llContent = llContent;
    this.llMemberContent = llMemberContent;
    this.llMemberOrderDetail = llMemberOrderDetail;
    this.nav = nav;
    this.rvMemberList = rvMemberList;
    this.tvHavePayOrderOrCancelOrder = tvHavePayOrderOrCancelOrder;
    this.tvMemberExplain = tvMemberExplain;
    this.tvMemberRedBgMoney = tvMemberRedBgMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, LayoutInflater returns
    // parent instead of the layout's own root, and bind would then search and cast the wrong view.
    // Passing parent still lets the root's layout params be generated for that container.
    View root = inflater.inflate(LayoutIds.activity_member, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out, skipping the constructor, and control falls to
    // the throw with id still set to the lookup that failed. Lookups stop at the first miss. For
    // example, if llMemberOrderDetail is absent, nav and the four views after it are never
    // searched.
    missingId: {
      id = ViewIds.butGoBuyMember;
      AppCompatButton butGoBuyMember = ViewBindings.findChildViewById(rootView, id);
      if (butGoBuyMember == null) {
        break missingId;
      }

      id = ViewIds.butMemberSeeOrderDetail;
      AppCompatButton butMemberSeeOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (butMemberSeeOrderDetail == null) {
        break missingId;
      }

      id = ViewIds.llContent;
      NestedScrollView llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.llMemberContent;
      LinearLayoutCompat llMemberContent = ViewBindings.findChildViewById(rootView, id);
      if (llMemberContent == null) {
        break missingId;
      }

      id = ViewIds.llMemberOrderDetail;
      LinearLayoutCompat llMemberOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (llMemberOrderDetail == null) {
        break missingId;
      }

      id = ViewIds.nav;
      NavigationBarView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = ViewIds.rvMemberList;
      RecyclerView rvMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberList == null) {
        break missingId;
      }

      id = ViewIds.tvHavePayOrderOrCancelOrder;
      AppCompatTextView tvHavePayOrderOrCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvHavePayOrderOrCancelOrder == null) {
        break missingId;
      }

      id = ViewIds.tvMemberExplain;
      AppCompatTextView tvMemberExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberExplain == null) {
        break missingId;
      }

      id = ViewIds.tvMemberRedBgMoney;
      AppCompatTextView tvMemberRedBgMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRedBgMoney == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityMemberBinding((ConstraintLayout) rootView, butGoBuyMember,
          butMemberSeeOrderDetail, llContent, llMemberContent, llMemberOrderDetail, nav,
          rvMemberList, tvHavePayOrderOrCancelOrder, tvMemberExplain, tvMemberRedBgMoney);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
