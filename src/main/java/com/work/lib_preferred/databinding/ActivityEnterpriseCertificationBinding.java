/*
 * Binds a layout with a LinearLayoutCompat root to fourteen children: a button, four
 * AppCompatEditText inputs, two FrameLayouts, three RoundImageViews, two LinearLayoutCompat rows
 * and two text views. Both inflate overloads funnel into bind, which resolves the children by id
 * one after another. It builds the binding only after every lookup succeeds. The first id that has
 * no view stops the chain and is reported in a NullPointerException, so a partly filled binding is
 * never returned.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelverex.libcommon.widget.RoundImageView;

import res.LayoutIds;
import app.res4.ResourceIds;

public final class ActivityEnterpriseCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butSubmit;

  @NonNull
  public final AppCompatEditText editEnterpriseContent;

  @NonNull
  public final AppCompatEditText editEnterpriseName;

  @NonNull
  public final AppCompatEditText editEnterprisePhone;

  @NonNull
  public final AppCompatEditText editEnterpriseWX;

  @NonNull
  public final FrameLayout flImageOtherCer;

  @NonNull
  public final FrameLayout flImageYYZZ;

  @NonNull
  public final RoundImageView ivInfoHead;

  @NonNull
  public final RoundImageView ivOtherCerImage;

  @NonNull
  public final RoundImageView ivYYZZImageCer;

  @NonNull
  public final LinearLayoutCompat llIndustryChoice;

  @NonNull
  public final LinearLayoutCompat llWorkScale;

  @NonNull
  public final TextView tvIndustryChoice;

  @NonNull
  public final TextView tvWorkScale;

  /**
   * Private: only bind calls it, after all fourteen lookups returned non-null views, so every
   * public field is non-null once a binding exists.
   */
  private ActivityEnterpriseCertificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butSubmit, @NonNull AppCompatEditText editEnterpriseContent,
      @NonNull AppCompatEditText editEnterpriseName,
      @NonNull AppCompatEditText editEnterprisePhone, @NonNull AppCompatEditText editEnterpriseWX,
      @NonNull FrameLayout flImageOtherCer, @NonNull FrameLayout flImageYYZZ,
      @NonNull RoundImageView ivInfoHead, @NonNull RoundImageView ivOtherCerImage,
      @NonNull RoundImageView ivYYZZImageCer, @NonNull LinearLayoutCompat llIndustryChoice,
      @NonNull LinearLayoutCompat llWorkScale, @NonNull TextView tvIndustryChoice,
      @NonNull TextView tvWorkScale) {
    this.rootView = rootView;
    this.butSubmit = butSubmit;
    this.editEnterpriseContent = editEnterpriseContent;
    this.editEnterpriseName = editEnterpriseName;
    this.editEnterprisePhone = editEnterprisePhone;
    this.editEnterpriseWX = editEnterpriseWX;
    this.flImageOtherCer = flImageOtherCer;
    this.flImageYYZZ = flImageYYZZ;
    this.ivInfoHead = ivInfoHead;
    this.ivOtherCerImage = ivOtherCerImage;
    this.ivYYZZImageCer = ivYYZZImageCer;
    this.llIndustryChoice = llIndustryChoice;
    this.llWorkScale = llWorkScale;
    this.tvIndustryChoice = tvIndustryChoice;
    this.tvWorkScale = tvWorkScale;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent; bind
    // relies on that view being the layout root when it casts it.
    View root = inflater.inflate(LayoutIds.activity_enterprise_certification, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      // Lookups run in constructor-parameter order and stop at the first miss: if both flImageYYZZ
      // and tvWorkScale are absent, the break happens at flImageYYZZ, tvWorkScale is never
      // searched, and only flImageYYZZ is named.
      id = ResourceIds.butSubmit;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with a ClassCastException at the assignment, not with the missing-view exception.
      AppCompatButton butSubmit = ViewBindings.findChildViewById(rootView, id);
      if (butSubmit == null) {
        break missingId;
      }

      // The four AppCompatEditText lookups share one type, so swapping two of these ids in the
      // layout would still bind without error, only to the wrong inputs.
      id = ResourceIds.editEnterpriseContent;
      AppCompatEditText editEnterpriseContent = ViewBindings.findChildViewById(rootView, id);
      if (editEnterpriseContent == null) {
        break missingId;
      }

      id = ResourceIds.editEnterpriseName;
      AppCompatEditText editEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (editEnterpriseName == null) {
        break missingId;
      }

      id = ResourceIds.editEnterprisePhone;
      AppCompatEditText editEnterprisePhone = ViewBindings.findChildViewById(rootView, id);
      if (editEnterprisePhone == null) {
        break missingId;
      }

      id = ResourceIds.editEnterpriseWX;
      AppCompatEditText editEnterpriseWX = ViewBindings.findChildViewById(rootView, id);
      if (editEnterpriseWX == null) {
        break missingId;
      }

      id = ResourceIds.flImageOtherCer;
      FrameLayout flImageOtherCer = ViewBindings.findChildViewById(rootView, id);
      if (flImageOtherCer == null) {
        break missingId;
      }

      id = ResourceIds.flImageYYZZ;
      FrameLayout flImageYYZZ = ViewBindings.findChildViewById(rootView, id);
      if (flImageYYZZ == null) {
        break missingId;
      }

      id = ResourceIds.ivInfoHead;
      // The three RoundImageView lookups expect that widget class in the layout; a plain ImageView
      // under these ids would fail the implicit cast.
      RoundImageView ivInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoHead == null) {
        break missingId;
      }

      id = ResourceIds.ivOtherCerImage;
      RoundImageView ivOtherCerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherCerImage == null) {
        break missingId;
      }

      id = ResourceIds.ivYYZZImageCer;
      RoundImageView ivYYZZImageCer = ViewBindings.findChildViewById(rootView, id);
      if (ivYYZZImageCer == null) {
        break missingId;
      }

      id = ResourceIds.llIndustryChoice;
      LinearLayoutCompat llIndustryChoice = ViewBindings.findChildViewById(rootView, id);
      if (llIndustryChoice == null) {
        break missingId;
      }

      id = ResourceIds.llWorkScale;
      LinearLayoutCompat llWorkScale = ViewBindings.findChildViewById(rootView, id);
      if (llWorkScale == null) {
        break missingId;
      }

      id = ResourceIds.tvIndustryChoice;
      TextView tvIndustryChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryChoice == null) {
        break missingId;
      }

      id = ResourceIds.tvWorkScale;
      TextView tvWorkScale = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkScale == null) {
        break missingId;
      }

      // Reached only when no break occurred; the root cast requires the layout's top view to be a
      // LinearLayoutCompat.
      return new ActivityEnterpriseCertificationBinding((LinearLayoutCompat) rootView, butSubmit,
          editEnterpriseContent, editEnterpriseName, editEnterprisePhone, editEnterpriseWX,
          flImageOtherCer, flImageYYZZ, ivInfoHead, ivOtherCerImage, ivYYZZImageCer,
          llIndustryChoice, llWorkScale, tvIndustryChoice, tvWorkScale);
    }
    // Here id holds the last id assigned, which is the one whose lookup returned null;
    // getResourceName renders it as a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
