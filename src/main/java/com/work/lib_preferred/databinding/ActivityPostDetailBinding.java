/*
 * Binds fourteen required child views of the activity_post_detail layout to final fields on a
 * LinearLayoutCompat root: a CircleImageView, a LinearLayoutCompat, two RecyclerViews and ten
 * TextViews. The inflate methods create the tree from that layout and pass its root to bind. bind
 * searches the ids in declaration order and stops at the first absent one with a
 * NullPointerException carrying its resource name. Otherwise it hands all fourteen views to the
 * private constructor.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.res4.ResourceIds;

public final class ActivityPostDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView ivLogo;

  /**
   * Typed as TextView, and bind casts the lookup result to TextView, so a view of another class
   * under this id throws ClassCastException.
   */
  @NonNull
  public final TextView llJobGoHome;

  /**
   * Same class as the root, but looked up as a child under its own id, not taken from the root.
   */
  @NonNull
  public final LinearLayoutCompat llSignUpJob;

  /**
   * Only the RecyclerView reference is bound here; this class sets no adapter or layout manager on
   * either list.
   */
  @NonNull
  public final RecyclerView rvJobList;

  @NonNull
  public final RecyclerView rvTagList;

  @NonNull
  public final TextView tvJobConcatName;

  @NonNull
  public final TextView tvJobDetailContent;

  @NonNull
  public final TextView tvJobPrice;

  @NonNull
  public final TextView tvJobPublisher;

  @NonNull
  public final TextView tvJobSignUp;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvJobUnit;

  @NonNull
  public final TextView tvPostJobCollect;

  @NonNull
  public final TextView tvPostJobReport;

  /**
   * Parameters follow the lookup order in bind, so a new view needs a matching field, parameter,
   * lookup and constructor argument.
   */
  private ActivityPostDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView ivLogo, @NonNull TextView llJobGoHome,
      @NonNull LinearLayoutCompat llSignUpJob, @NonNull RecyclerView rvJobList,
      @NonNull RecyclerView rvTagList, @NonNull TextView tvJobConcatName,
      @NonNull TextView tvJobDetailContent, @NonNull TextView tvJobPrice,
      @NonNull TextView tvJobPublisher, @NonNull TextView tvJobSignUp,
      @NonNull TextView tvJobTitle, @NonNull TextView tvJobUnit,
      @NonNull TextView tvPostJobCollect, @NonNull TextView tvPostJobReport) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llJobGoHome = llJobGoHome;
    this.llSignUpJob = llSignUpJob;
    this.rvJobList = rvJobList;
    this.rvTagList = rvTagList;
    this.tvJobConcatName = tvJobConcatName;
    this.tvJobDetailContent = tvJobDetailContent;
    this.tvJobPrice = tvJobPrice;
    this.tvJobPublisher = tvJobPublisher;
    this.tvJobSignUp = tvJobSignUp;
    this.tvJobTitle = tvJobTitle;
    this.tvJobUnit = tvJobUnit;
    this.tvPostJobCollect = tvPostJobCollect;
    this.tvPostJobReport = tvPostJobReport;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; the parent only shapes layout params, and attaching is done
    // below when requested.
    View root = inflater.inflate(LayoutIds.activity_post_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here, before any view
      // is looked up.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If ivLogo, llJobGoHome and llSignUpJob exist but rvJobList does not, the fourth check breaks
    // with id equal to ResourceIds.rvJobList and the remaining ten lookups are skipped.
    missingId: {
      id = ResourceIds.ivLogo;
      // A present view of a class other than CircleImageView throws ClassCastException at this
      // cast rather than the missing-view exception.
      CircleImageView ivLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ResourceIds.llJobGoHome;
      TextView llJobGoHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (llJobGoHome == null) {
        break missingId;
      }

      id = ResourceIds.llSignUpJob;
      LinearLayoutCompat llSignUpJob = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llSignUpJob == null) {
        break missingId;
      }

      id = ResourceIds.rvJobList;
      RecyclerView rvJobList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvJobList == null) {
        break missingId;
      }

      id = ResourceIds.rvTagList;
      RecyclerView rvTagList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTagList == null) {
        break missingId;
      }

      id = ResourceIds.tvJobConcatName;
      TextView tvJobConcatName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJobConcatName == null) {
        break missingId;
      }

      id = ResourceIds.tvJobDetailContent;
      TextView tvJobDetailContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJobDetailContent == null) {
        break missingId;
      }

      id = ResourceIds.tvJobPrice;
      TextView tvJobPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJobPrice == null) {
        break missingId;
      }

      id = ResourceIds.tvJobPublisher;
      TextView tvJobPublisher = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJobPublisher == null) {
        break missingId;
      }

      id = ResourceIds.tvJobSignUp;
      TextView tvJobSignUp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJobSignUp == null) {
        break missingId;
      }

      id = ResourceIds.tvJobTitle;
      TextView tvJobTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = ResourceIds.tvJobUnit;
      TextView tvJobUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJobUnit == null) {
        break missingId;
      }

      id = ResourceIds.tvPostJobCollect;
      TextView tvPostJobCollect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPostJobCollect == null) {
        break missingId;
      }

      id = ResourceIds.tvPostJobReport;
      TextView tvPostJobReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPostJobReport == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; the root cast to LinearLayoutCompat
      // happens only now, after the child checks.
      return new ActivityPostDetailBinding((LinearLayoutCompat) rootView, ivLogo, llJobGoHome,
          llSignUpJob, rvJobList, rvTagList, tvJobConcatName, tvJobDetailContent, tvJobPrice,
          tvJobPublisher, tvJobSignUp, tvJobTitle, tvJobUnit, tvPostJobCollect, tvPostJobReport);
    }
    // Reached only through a break; id names the first failing lookup, and its resource name
    // becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
