/*
 * Binds the cashier screen's layout to typed view references. inflate builds the tree from
 * activity_cashier, optionally adds it to a parent, and hands the root to bind. bind looks up
 * fourteen child views by id and passes them with the root to the private constructor. Each
 * reference is stored once in a final field, so a binding describes exactly one inflated tree. If
 * any required view is absent, bind throws instead of returning a partial binding, and it names
 * the first id in field order that was not found.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.calleno.base.widget.NavigationBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

/**
 * 收银台
 */
public final class ActivityCashierBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts it to ConstraintLayout, so a layout
     * with a different root type fails with a ClassCastException, but only after all fourteen
     * child lookups have succeeded.
     */
    private final ConstraintLayout rootView;

    public final AppCompatButton butSure;

    public final AppCompatImageView ivBalancePayStatus;

    public final AppCompatImageView ivWxStatus;

    public final AppCompatImageView ivZfbStatus;

    public final LinearLayoutCompat llBalancePay;

    /**
     * Declared as a NestedScrollView, so the view with this id in the layout must be of that class
     * or the assignment in bind fails with a ClassCastException.
     */
    public final NestedScrollView llContent;

    public final LinearLayoutCompat llWxPay;

    public final LinearLayoutCompat llZfbPay;

    public final NavigationBarView nav;

    public final AppCompatTextView tvBalancePayMoney;

    public final AppCompatTextView tvGoRecharge;

    public final AppCompatTextView tvPayShopPrice;

    public final AppCompatTextView tvPayShopTime;

    public final AppCompatTextView tvPayShopTitle;

    /**
     * Private, so instances come only from bind, and bind passes no argument until it has checked
     * that argument for null.
     */
    private ActivityCashierBinding(ConstraintLayout rootView,
            AppCompatButton butSure, AppCompatImageView ivBalancePayStatus,
            AppCompatImageView ivWxStatus, AppCompatImageView ivZfbStatus,
            LinearLayoutCompat llBalancePay, NestedScrollView llContent,
            LinearLayoutCompat llWxPay, LinearLayoutCompat llZfbPay,
            NavigationBarView nav, AppCompatTextView tvBalancePayMoney,
            AppCompatTextView tvGoRecharge, AppCompatTextView tvPayShopPrice,
            AppCompatTextView tvPayShopTime, AppCompatTextView tvPayShopTitle) {
        this.rootView = rootView;
        this.butSure = butSure;
        this.ivBalancePayStatus = ivBalancePayStatus;
        this.ivWxStatus = ivWxStatus;
        this.ivZfbStatus = ivZfbStatus;
        this.llBalancePay = llBalancePay;
        this.llContent = llContent;
        this.llWxPay = llWxPay;
        this.llZfbPay = llZfbPay;
        this.nav = nav;
        this.tvBalancePayMoney = tvBalancePayMoney;
        this.tvGoRecharge = tvGoRecharge;
        this.tvPayShopPrice = tvPayShopPrice;
        this.tvPayShopTime = tvPayShopTime;
        this.tvPayShopTitle = tvPayShopTitle;
    }

    /**
     * Returns the same root that was given to bind, and every public field is a view inside this
     * tree.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the inflater builds no layout
     * parameters from a parent for the root, and nothing is attached.
     */
    public static ActivityCashierBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached and attaches by hand afterwards. Passing parent to the inflater
     * still lets the root get layout parameters that match that parent. parent must be non-null
     * when attachToParent is true, because addView is then called on it.
     */
    public static ActivityCashierBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.activity_cashier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing the exception is thrown while root is
        // already attached to parent.
        return bind(root);
    }

    /**
     * Expects rootView to be the root of this layout. Ids are searched below it in the same order
     * as the fields, and the search stops at the first id that is not found.
     */
    public static ActivityCashierBinding bind(View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // Example: if only ivWxStatus is absent, butSure and ivBalancePayStatus are found, the
            // third lookup returns null, and the error reports ViewIds.ivWxStatus rather than any
            // later id.
            id = ViewIds.butSure;
            AppCompatButton butSure = ViewBindings.findChildViewById(rootView, id);
            if (butSure == null) {
                break missingId;
            }

            id = ViewIds.ivBalancePayStatus;
            AppCompatImageView ivBalancePayStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivBalancePayStatus == null) {
                break missingId;
            }

            id = ViewIds.ivWxStatus;
            AppCompatImageView ivWxStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivWxStatus == null) {
                break missingId;
            }

            id = ViewIds.ivZfbStatus;
            AppCompatImageView ivZfbStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivZfbStatus == null) {
                break missingId;
            }

            id = ViewIds.llBalancePay;
            LinearLayoutCompat llBalancePay = ViewBindings.findChildViewById(rootView, id);
            if (llBalancePay == null) {
                break missingId;
            }

            id = ViewIds.llContent;
            NestedScrollView llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = ViewIds.llWxPay;
            LinearLayoutCompat llWxPay = ViewBindings.findChildViewById(rootView, id);
            if (llWxPay == null) {
                break missingId;
            }

            id = ViewIds.llZfbPay;
            LinearLayoutCompat llZfbPay = ViewBindings.findChildViewById(rootView, id);
            if (llZfbPay == null) {
                break missingId;
            }

            id = ViewIds.nav;
            NavigationBarView nav = ViewBindings.findChildViewById(rootView, id);
            if (nav == null) {
                break missingId;
            }

            id = ViewIds.tvBalancePayMoney;
            AppCompatTextView tvBalancePayMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvBalancePayMoney == null) {
                break missingId;
            }

            id = ViewIds.tvGoRecharge;
            AppCompatTextView tvGoRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvGoRecharge == null) {
                break missingId;
            }

            id = ViewIds.tvPayShopPrice;
            AppCompatTextView tvPayShopPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPayShopPrice == null) {
                break missingId;
            }

            id = ViewIds.tvPayShopTime;
            AppCompatTextView tvPayShopTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPayShopTime == null) {
                break missingId;
            }

            id = ViewIds.tvPayShopTitle;
            AppCompatTextView tvPayShopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPayShopTitle == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null views, so no field of the
            // new binding is null.
            return new ActivityCashierBinding((ConstraintLayout) rootView, butSure,
                    ivBalancePayStatus, ivWxStatus, ivZfbStatus, llBalancePay, llContent, llWxPay,
                    llZfbPay, nav, tvBalancePayMoney, tvGoRecharge, tvPayShopPrice, tvPayShopTime,
                    tvPayShopTitle);
        }
        // getResourceName turns the numeric id into a package:type/entry name, so the message
        // shows the layout id instead of a bare number. It throws Resources.NotFoundException if
        // the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, means callers never receive a binding with
        // missing views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
