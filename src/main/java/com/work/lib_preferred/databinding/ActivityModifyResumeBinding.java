/*
 * Binds the eleven required child views of the activity_modify_resume layout to final fields: one
 * RoundImageView and ten TextViews under a LinearLayoutCompat root. Both inflate overloads inflate
 * that layout and hand the root to bind, which also works on its own for a tree inflated
 * elsewhere. bind checks the ids one after another in the order the fields are declared. The first
 * absent id ends the search with a NullPointerException naming that resource; otherwise every view
 * is passed to the private constructor in the same order.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.pelverex.libcommon.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.res4.ResourceIds;

public final class ActivityModifyResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as RoundImageView, so the lookup in bind casts to that class, and a view of a different
   * class under this id throws ClassCastException there.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvAddResumeEdu;

  @NonNull
  public final TextView tvEditUseInfo;

  @NonNull
  public final TextView tvExpectExperience;

  @NonNull
  public final TextView tvSelfExperience;

  @NonNull
  public final TextView tvSkillExperience;

  @NonNull
  public final TextView tvUseInfoBase;

  @NonNull
  public final TextView tvWorkEmail;

  @NonNull
  public final TextView tvWorkExperience;

  @NonNull
  public final TextView tvWorkNickName;

  @NonNull
  public final TextView tvWorkPhone;

  /**
   * Takes the views in the same order bind finds them. Adding a view means adding a field, a
   * parameter here, a lookup in bind and an argument in the constructor call, all kept in step.
   */
  private ActivityModifyResumeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundImageView ivHead, @NonNull TextView tvAddResumeEdu,
      @NonNull TextView tvEditUseInfo, @NonNull TextView tvExpectExperience,
      @NonNull TextView tvSelfExperience, @NonNull TextView tvSkillExperience,
      @NonNull TextView tvUseInfoBase, @NonNull TextView tvWorkEmail,
      @NonNull TextView tvWorkExperience, @NonNull TextView tvWorkNickName,
      @NonNull TextView tvWorkPhone) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvAddResumeEdu = tvAddResumeEdu;
    this.tvEditUseInfo = tvEditUseInfo;
    this.tvExpectExperience = tvExpectExperience;
    this.tvSelfExperience = tvSelfExperience;
    this.tvSkillExperience = tvSkillExperience;
    this.tvUseInfoBase = tvUseInfoBase;
    this.tvWorkEmail = tvWorkEmail;
    this.tvWorkExperience = tvWorkExperience;
    this.tvWorkNickName = tvWorkNickName;
    this.tvWorkPhone = tvWorkPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here to build layout params; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_modify_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyResumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If ivHead through tvWorkEmail are present but tvWorkExperience is missing, the ninth check
    // breaks with id set to ResourceIds.tvWorkExperience, and tvWorkNickName and tvWorkPhone are
    // never checked.
    missingId: {
      id = ResourceIds.ivHead;
      // Casting null is allowed in Java, so an absent view reaches the null check below; a present
      // view of the wrong class fails here instead.
      RoundImageView ivHead = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = ResourceIds.tvAddResumeEdu;
      TextView tvAddResumeEdu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddResumeEdu == null) {
        break missingId;
      }

      id = ResourceIds.tvEditUseInfo;
      TextView tvEditUseInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditUseInfo == null) {
        break missingId;
      }

      id = ResourceIds.tvExpectExperience;
      TextView tvExpectExperience = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpectExperience == null) {
        break missingId;
      }

      id = ResourceIds.tvSelfExperience;
      TextView tvSelfExperience = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelfExperience == null) {
        break missingId;
      }

      id = ResourceIds.tvSkillExperience;
      TextView tvSkillExperience = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkillExperience == null) {
        break missingId;
      }

      id = ResourceIds.tvUseInfoBase;
      TextView tvUseInfoBase = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUseInfoBase == null) {
        break missingId;
      }

      id = ResourceIds.tvWorkEmail;
      TextView tvWorkEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWorkEmail == null) {
        break missingId;
      }

      id = ResourceIds.tvWorkExperience;
      TextView tvWorkExperience = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWorkExperience == null) {
        break missingId;
      }

      id = ResourceIds.tvWorkNickName;
      TextView tvWorkNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWorkNickName == null) {
        break missingId;
      }

      id = ResourceIds.tvWorkPhone;
      TextView tvWorkPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPhone == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the root is cast to LinearLayoutCompat
      // only at this point, so a root of another class fails after the child checks.
      return new ActivityModifyResumeBinding((LinearLayoutCompat) rootView, ivHead,
          tvAddResumeEdu, tvEditUseInfo, tvExpectExperience, tvSelfExperience, tvSkillExperience,
          tvUseInfoBase, tvWorkEmail, tvWorkExperience, tvWorkNickName, tvWorkPhone);
    }
    // The name comes from the resources of rootView's context and is appended to the exception
    // message, so the report names the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
