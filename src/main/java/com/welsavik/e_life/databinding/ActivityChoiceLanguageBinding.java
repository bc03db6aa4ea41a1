/*
 * Binds the language-choice layout to typed view references. inflate builds the tree from
 * activity_choice_language and passes the root to bind. bind looks up seven children in field
 * order: one button, three image views and three LinearLayoutCompat rows, with one image view and
 * one row for each suffix CN, En and KH. A binding is created only when all seven are found. The
 * root must be a LinearLayoutCompat, since bind casts it, and the first missing id is reported in
 * a NullPointerException.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

/**
 * 语言选择
 */
public final class ActivityChoiceLanguageBinding implements ViewBinding {
    /**
     * Root passed to bind. getRoot returns it with this type, so callers get a LinearLayoutCompat
     * without casting.
     */
    private final LinearLayoutCompat rootView;

    public final AppCompatButton butChoiceLanguage;

    public final AppCompatImageView ivChoiceCN;

    public final AppCompatImageView ivChoiceEn;

    public final AppCompatImageView ivChoiceKH;

    public final LinearLayoutCompat llChoiceCN;

    public final LinearLayoutCompat llChoiceEn;

    public final LinearLayoutCompat llChoiceKH;

    /**
     * Only bind calls this, and only after checking every argument for null.
     */
    private ActivityChoiceLanguageBinding(LinearLayoutCompat rootView,
            AppCompatButton butChoiceLanguage, AppCompatImageView ivChoiceCN,
            AppCompatImageView ivChoiceEn, AppCompatImageView ivChoiceKH,
            LinearLayoutCompat llChoiceCN, LinearLayoutCompat llChoiceEn,
            LinearLayoutCompat llChoiceKH) {
        this.rootView = rootView;
        this.butChoiceLanguage = butChoiceLanguage;
        this.ivChoiceCN = ivChoiceCN;
        this.ivChoiceEn = ivChoiceEn;
        this.ivChoiceKH = ivChoiceKH;
        this.llChoiceCN = llChoiceCN;
        this.llChoiceEn = llChoiceEn;
        this.llChoiceKH = llChoiceKH;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent supplies layout parameters to the root,
     * and nothing is attached.
     */
    public static ActivityChoiceLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it. It is
     * also handed to the inflater so the root gets layout parameters that match it.
     */
    public static ActivityChoiceLanguageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.activity_choice_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing the exception is thrown with root
        // already attached to parent.
        return bind(root);
    }

    public static ActivityChoiceLanguageBinding bind(View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // Example: if llChoiceEn is absent, the first five lookups (butChoiceLanguage,
            // ivChoiceCN, ivChoiceEn, ivChoiceKH, llChoiceCN) succeed, and id stays
            // ViewIds.llChoiceEn for the message.
            id = ViewIds.butChoiceLanguage;
            AppCompatButton butChoiceLanguage = ViewBindings.findChildViewById(rootView, id);
            if (butChoiceLanguage == null) {
                break missingId;
            }

            id = ViewIds.ivChoiceCN;
            AppCompatImageView ivChoiceCN = ViewBindings.findChildViewById(rootView, id);
            if (ivChoiceCN == null) {
                break missingId;
            }

            id = ViewIds.ivChoiceEn;
            AppCompatImageView ivChoiceEn = ViewBindings.findChildViewById(rootView, id);
            if (ivChoiceEn == null) {
                break missingId;
            }

            id = ViewIds.ivChoiceKH;
            AppCompatImageView ivChoiceKH = ViewBindings.findChildViewById(rootView, id);
            if (ivChoiceKH == null) {
                break missingId;
            }

            id = ViewIds.llChoiceCN;
            LinearLayoutCompat llChoiceCN = ViewBindings.findChildViewById(rootView, id);
            if (llChoiceCN == null) {
                break missingId;
            }

            id = ViewIds.llChoiceEn;
            LinearLayoutCompat llChoiceEn = ViewBindings.findChildViewById(rootView, id);
            if (llChoiceEn == null) {
                break missingId;
            }

            id = ViewIds.llChoiceKH;
            LinearLayoutCompat llChoiceKH = ViewBindings.findChildViewById(rootView, id);
            if (llChoiceKH == null) {
                break missingId;
            }

            // The cast of the root happens only here, so a root of the wrong type shows up as a
            // ClassCastException after all seven child lookups have passed.
            return new ActivityChoiceLanguageBinding((LinearLayoutCompat) rootView,
                    butChoiceLanguage, ivChoiceCN, ivChoiceEn, ivChoiceKH, llChoiceCN, llChoiceEn,
                    llChoiceKH);
        }
        // Turns the failed numeric id into its package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
