/*
 * Binds the classify-detail layout to typed view references. inflate builds the tree from
 * activity_classify_detail, optionally attaches it to a parent, and passes the root to bind. bind
 * looks up five children by id in field order: a plain View, a LinearLayoutCompat, the navigation
 * bar and two RecyclerViews. It creates the binding only when all five are present. Otherwise it
 * throws a NullPointerException naming the first id not found. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calleno.base.widget.NavigationBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

/**
 * 分类
 */
public final class ActivityClassifyDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so a view of any class with this id satisfies the lookup.
     */
    public final View line;

    public final LinearLayoutCompat llClassify;

    public final NavigationBarView nav;

    public final RecyclerView rvClassifyType;

    public final RecyclerView rvClassifyTypeDetail;

    /**
     * Private, so only bind creates instances, and bind does so after confirming that every view
     * is non-null.
     */
    private ActivityClassifyDetailBinding(ConstraintLayout rootView, View line,
            LinearLayoutCompat llClassify, NavigationBarView nav,
            RecyclerView rvClassifyType, RecyclerView rvClassifyTypeDetail) {
        this.rootView = rootView;
        this.line = line;
        this.llClassify = llClassify;
        this.nav = nav;
        this.rvClassifyType = rvClassifyType;
        this.rvClassifyTypeDetail = rvClassifyTypeDetail;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityClassifyDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached even when attaching, so parent only shapes the root's layout parameters.
     * parent must be non-null when attachToParent is true.
     */
    public static ActivityClassifyDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.activity_classify_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Called after addView, so a missing view throws with root already inside parent.
        return bind(root);
    }

    public static ActivityClassifyDetailBinding bind(View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // Example: if rvClassifyType is absent, line, llClassify and nav are found first, and
            // id is left as ViewIds.rvClassifyType for the message.
            id = ViewIds.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = ViewIds.llClassify;
            LinearLayoutCompat llClassify = ViewBindings.findChildViewById(rootView, id);
            if (llClassify == null) {
                break missingId;
            }

            id = ViewIds.nav;
            NavigationBarView nav = ViewBindings.findChildViewById(rootView, id);
            if (nav == null) {
                break missingId;
            }

            id = ViewIds.rvClassifyType;
            RecyclerView rvClassifyType = ViewBindings.findChildViewById(rootView, id);
            if (rvClassifyType == null) {
                break missingId;
            }

            id = ViewIds.rvClassifyTypeDetail;
            RecyclerView rvClassifyTypeDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvClassifyTypeDetail == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null views.
            return new ActivityClassifyDetailBinding((ConstraintLayout) rootView, line, llClassify,
                    nav, rvClassifyType, rvClassifyTypeDetail);
        }
        // Looks up the resource name of the id that failed, so the message shows it as
        // package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
