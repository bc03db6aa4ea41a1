/*
 * Binds the city-choice layout to typed view references. inflate builds the tree from
 * activity_choice_city, optionally adds it to a parent, and passes the root to bind. bind looks up
 * five children by id in field order: a button, a plain View, the navigation bar and two
 * RecyclerViews. It builds the binding only if all five are present; otherwise it throws, naming
 * the first missing id. The root must be a ConstraintLayout, because bind casts it.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calleno.base.widget.NavigationBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ActivityChoiceCityBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatButton butSureCity;

    /**
     * Typed only as View, so a view of any class with this id satisfies the lookup.
     */
    public final View line;

    public final NavigationBarView nav;

    public final RecyclerView rvCityDetailList;

    public final RecyclerView rvCityList;

    private ActivityChoiceCityBinding(ConstraintLayout rootView,
            AppCompatButton butSureCity, View line,
            NavigationBarView nav, RecyclerView rvCityDetailList,
            RecyclerView rvCityList) {
        this.rootView = rootView;
        this.butSureCity = butSureCity;
        this.line = line;
        this.nav = nav;
        this.rvCityDetailList = rvCityDetailList;
        this.rvCityList = rvCityList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityChoiceCityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is always passed to the inflater for layout parameters, while attaching is done
     * separately with addView. So parent must be non-null whenever attachToParent is true.
     */
    public static ActivityChoiceCityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.activity_choice_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows attaching, so a missing view throws after root has already been added to
        // parent.
        return bind(root);
    }

    public static ActivityChoiceCityBinding bind(View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // Example: if rvCityDetailList is absent, butSureCity, line and nav are found first,
            // and the error reports ViewIds.rvCityDetailList.
            id = ViewIds.butSureCity;
            AppCompatButton butSureCity = ViewBindings.findChildViewById(rootView, id);
            if (butSureCity == null) {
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

            id = ViewIds.rvCityDetailList;
            RecyclerView rvCityDetailList = ViewBindings.findChildViewById(rootView, id);
            if (rvCityDetailList == null) {
                break missingId;
            }

            id = ViewIds.rvCityList;
            RecyclerView rvCityList = ViewBindings.findChildViewById(rootView, id);
            if (rvCityList == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null views.
            return new ActivityChoiceCityBinding((ConstraintLayout) rootView, butSureCity, line, nav,
                    rvCityDetailList, rvCityList);
        }
        // Converts the id that failed into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
