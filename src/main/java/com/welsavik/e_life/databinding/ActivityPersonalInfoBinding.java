/*
 * Wraps the personal-info layout under a ConstraintLayout root. Either inflate method creates the
 * tree and passes it to bind. bind checks thirteen children in field order before constructing the
 * binding. The fields pair each LinearLayoutCompat row with the AppCompatTextView that shows its
 * value, alongside a RoundImageView, a NavigationBarView and a plain View. Callers attach
 * listeners to the rows and set text on the views through these fields without further lookups.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calleno.base.widget.NavigationBarView;

import org.raphets.roundimageview.RoundImageView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

/**
 * Holds references into one inflated tree. Creating a second binding from a new inflation does not
 * update the views behind this instance.
 */
public final class ActivityPersonalInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RoundImageView ivHead;

  public final View line;

  public final LinearLayoutCompat llAddressSelect;

  public final LinearLayoutCompat llChoiceSex;

  public final LinearLayoutCompat llContent;

  public final LinearLayoutCompat llHeadImg;

  public final LinearLayoutCompat llNickName;

  public final NavigationBarView nav;

  public final AppCompatTextView tvAddress;

  public final AppCompatTextView tvFacebookBind;

  public final AppCompatTextView tvNickName;

  public final AppCompatTextView tvSex;

  public final AppCompatTextView tvWxBind;

  /**
   * Private, so the thirteen non-null references can only come through bind.
   */
  private ActivityPersonalInfoBinding(ConstraintLayout rootView,
      RoundImageView ivHead, View line,
      LinearLayoutCompat llAddressSelect, LinearLayoutCompat llChoiceSex,
      LinearLayoutCompat llContent, LinearLayoutCompat llHeadImg,
      LinearLayoutCompat llNickName, NavigationBarView nav,
      AppCompatTextView tvAddress, AppCompatTextView tvFacebookBind,
      AppCompatTextView tvNickName, AppCompatTextView tvSex,
      AppCompatTextView tvWxBind) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.line = line;
    this.llAddressSelect = llAddressSelect;
    this.llChoiceSex = llChoiceSex;
    this.llContent = llContent;
    this.llHeadImg = llHeadImg;
    this.llNickName = llNickName;
    this.nav = nav;
    this.tvAddress = tvAddress;
    this.tvFacebookBind = tvFacebookBind;
    this.tvNickName = tvNickName;
    this.tvSex = tvSex;
    this.tvWxBind = tvWxBind;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns only when all thirteen lookups succeed. Otherwise it throws NullPointerException
   * naming the first missing ID, so a layout edit that drops or renames one of these IDs fails
   * here.
   */
  public static ActivityPersonalInfoBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each null check breaks out of this block, skipping construction. The value left in id is the
    // ID of the first lookup that failed.
    missingId: {
      id = ViewIds.ivHead;
      // The lookup result is cast to RoundImageView through type inference. A layout that uses
      // another image class under this ID throws ClassCastException rather than the missing-view
      // error.
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = ViewIds.line;
      // Declared as plain View, so this check only tests that the ID exists, not its widget class.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.llAddressSelect;
      LinearLayoutCompat llAddressSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAddressSelect == null) {
        break missingId;
      }

      id = ViewIds.llChoiceSex;
      LinearLayoutCompat llChoiceSex = ViewBindings.findChildViewById(rootView, id);
      if (llChoiceSex == null) {
        break missingId;
      }

      id = ViewIds.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.llHeadImg;
      LinearLayoutCompat llHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (llHeadImg == null) {
        break missingId;
      }

      id = ViewIds.llNickName;
      LinearLayoutCompat llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      id = ViewIds.nav;
      // Example: if nav is absent, the seven lookups before it succeeded; id holds ViewIds.nav and
      // the lookups after it never run.
      NavigationBarView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = ViewIds.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = ViewIds.tvFacebookBind;
      AppCompatTextView tvFacebookBind = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebookBind == null) {
        break missingId;
      }

      id = ViewIds.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = ViewIds.tvSex;
      AppCompatTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = ViewIds.tvWxBind;
      AppCompatTextView tvWxBind = ViewBindings.findChildViewById(rootView, id);
      if (tvWxBind == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, matching getRoot's declared
      // type.
      return new ActivityPersonalInfoBinding((ConstraintLayout) rootView, ivHead, line,
          llAddressSelect, llChoiceSex, llContent, llHeadImg, llNickName, nav, tvAddress,
          tvFacebookBind, tvNickName, tvSex, tvWxBind);
    }
    // Reached only after a break. The message carries the resource name of the failing ID, not its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityPersonalInfoBinding inflate(LayoutInflater inflater) {
    // No parent means no parent-derived layout params, and the view is not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityPersonalInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs.
    // Attaching is handled by the explicit addView below.
    View root = inflater.inflate(LayoutIds.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
