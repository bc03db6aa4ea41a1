/*
 * Collects the views of the activity_resumer_preview layout, a RoundImageView plus seven TextViews
 * under a LinearLayoutCompat root, into one object. Each inflate overload builds the layout and
 * passes the root to bind, and bind can also wrap a tree inflated by other code. bind fills the
 * private constructor only once all eight lookups succeed, so no field of a returned binding is
 * ever null.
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

import com.work.lib_preferred.R;

public final class ActivityResumerPreviewBinding implements ViewBinding {
  /**
   * Root view of the bound layout, returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvPreviewEduExplain;

  @NonNull
  public final TextView tvPreviewExpectExperience;

  @NonNull
  public final TextView tvPreviewInfo;

  @NonNull
  public final TextView tvPreviewNickName;

  @NonNull
  public final TextView tvPreviewSelfExperience;

  @NonNull
  public final TextView tvPreviewSkillExperience;

  @NonNull
  public final TextView tvPreviewWorkExperience;

  /**
   * Kept private so that the only path in is through bind's existence checks.
   */
  private ActivityResumerPreviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundImageView ivHead, @NonNull TextView tvPreviewEduExplain,
      @NonNull TextView tvPreviewExpectExperience, @NonNull TextView tvPreviewInfo,
      @NonNull TextView tvPreviewNickName, @NonNull TextView tvPreviewSelfExperience,
      @NonNull TextView tvPreviewSkillExperience, @NonNull TextView tvPreviewWorkExperience) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvPreviewEduExplain = tvPreviewEduExplain;
    this.tvPreviewExpectExperience = tvPreviewExpectExperience;
    this.tvPreviewInfo = tvPreviewInfo;
    this.tvPreviewNickName = tvPreviewNickName;
    this.tvPreviewSelfExperience = tvPreviewSelfExperience;
    this.tvPreviewSkillExperience = tvPreviewSkillExperience;
    this.tvPreviewWorkExperience = tvPreviewWorkExperience;
  }

  /**
   * Returns the root with its concrete type so callers can use LinearLayoutCompat members
   * directly.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityResumerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs to search. A
    // true attachToParent then calls addView on parent, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_resumer_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumerPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    // Each check records its id before searching, so a break always carries the id of the first
    // view that was not found. With ivHead present but tvPreviewEduExplain absent, the error names
    // tvPreviewEduExplain.
    missingId: {
      id = R.id.ivHead;
      // RoundImageView is taken from a library outside this package. The binding only confirms a
      // view with this id exists under the root.
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvPreviewEduExplain;
      TextView tvPreviewEduExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewEduExplain == null) {
        break missingId;
      }

      id = R.id.tvPreviewExpectExperience;
      TextView tvPreviewExpectExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewExpectExperience == null) {
        break missingId;
      }

      id = R.id.tvPreviewInfo;
      TextView tvPreviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewInfo == null) {
        break missingId;
      }

      id = R.id.tvPreviewNickName;
      TextView tvPreviewNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewNickName == null) {
        break missingId;
      }

      id = R.id.tvPreviewSelfExperience;
      TextView tvPreviewSelfExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewSelfExperience == null) {
        break missingId;
      }

      id = R.id.tvPreviewSkillExperience;
      TextView tvPreviewSkillExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewSkillExperience == null) {
        break missingId;
      }

      id = R.id.tvPreviewWorkExperience;
      TextView tvPreviewWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewWorkExperience == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ActivityResumerPreviewBinding((LinearLayoutCompat) rootView, ivHead,
          tvPreviewEduExplain, tvPreviewExpectExperience, tvPreviewInfo, tvPreviewNickName,
          tvPreviewSelfExperience, tvPreviewSkillExperience, tvPreviewWorkExperience);
    }
    // The int id is mapped back to its resource name so the exception text says which view is
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
