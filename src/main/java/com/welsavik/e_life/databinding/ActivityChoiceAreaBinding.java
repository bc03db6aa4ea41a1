/*
 * Binds the area-choice layout, whose root is a LinearLayoutCompat, to a single RecyclerView
 * reference. inflate builds the tree from activity_choice_area and passes its root to bind, which
 * looks up that one child and wraps it together with the root.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

/**
 * 区域选择
 */
public final class ActivityChoiceAreaBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final RecyclerView rvAreaChoice;

    private ActivityChoiceAreaBinding(LinearLayoutCompat rootView,
            RecyclerView rvAreaChoice) {
        this.rootView = rootView;
        this.rvAreaChoice = rvAreaChoice;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ActivityChoiceAreaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChoiceAreaBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflated detached, so parent only supplies layout parameters. parent must be
        // non-null when attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(LayoutIds.activity_choice_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChoiceAreaBinding bind(View rootView) {
        // With only one required view no labeled block is needed. A null lookup throws at once,
        // naming this id's resource.
        int id = ViewIds.rvAreaChoice;
        RecyclerView rvAreaChoice = ViewBindings.findChildViewById(rootView, id);
        if (rvAreaChoice == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast fails with a ClassCastException if the layout's root is not a
        // LinearLayoutCompat.
        return new ActivityChoiceAreaBinding((LinearLayoutCompat) rootView, rvAreaChoice);
    }
}
