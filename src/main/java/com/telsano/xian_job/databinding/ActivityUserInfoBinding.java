/*
 * Holds typed references to fifteen views of the activity_user_info layout, whose root must be a
 * ScrollView. The views are images, rows and texts named for the superior master, the Wx and
 * Alipay bind entries, and the phone and real-name settings. inflate inflates the layout and
 * passes it to bind. bind looks each id up in a fixed order, stops at the first missing one, and
 * reports that id by resource name. getRoot returns the root typed as ScrollView, so callers can
 * use scroll methods without casting.
 */
package com.telsano.xian_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prinezo.xianjz.R;

/** Typed references to the views of the activity_user_info layout (the ones UserInfoActivity reads through its binding). */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root. A layout with another root class fails with
   * ClassCastException in bind, and only after all fifteen lookups succeed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivAllowSuperiorMaster;

  @NonNull
  public final ImageView ivAlipayBindRightAllow;

  @NonNull
  public final ImageView ivSuperiorMasterHead;

  @NonNull
  public final ImageView ivWxBindRightAllow;

  @NonNull
  public final LinearLayout llSetModifyPhone;

  @NonNull
  public final LinearLayout llSetRealName;

  @NonNull
  public final LinearLayout llSuperiorMasterInfo;

  @NonNull
  public final TextView tvAlipayBindChange;

  @NonNull
  public final TextView tvPhoneStatusTitle;

  @NonNull
  public final TextView tvRealNameBindChange;

  @NonNull
  public final TextView tvSetRealNameBindResult;

  @NonNull
  public final TextView tvSetWxBindChange;

  @NonNull
  public final TextView tvSuperiorMaster;

  @NonNull
  public final TextView tvSuperiorMasterId;

  @NonNull
  public final TextView tvSuperiorMasterName;

  /**
   * Only stores references. bind is the sole caller and checks each view first, so every field is
   * non-null once an instance exists.
   */
  private ActivityUserInfoBinding(@NonNull ScrollView rootView, @NonNull ImageView ivAllowSuperiorMaster, @NonNull ImageView ivAlipayBindRightAllow, @NonNull ImageView ivSuperiorMasterHead, @NonNull ImageView ivWxBindRightAllow, @NonNull LinearLayout llSetModifyPhone, @NonNull LinearLayout llSetRealName, @NonNull LinearLayout llSuperiorMasterInfo, @NonNull TextView tvAlipayBindChange, @NonNull TextView tvPhoneStatusTitle, @NonNull TextView tvRealNameBindChange, @NonNull TextView tvSetRealNameBindResult, @NonNull TextView tvSetWxBindChange, @NonNull TextView tvSuperiorMaster, @NonNull TextView tvSuperiorMasterId, @NonNull TextView tvSuperiorMasterName) {
    this.rootView = rootView;
    this.ivAllowSuperiorMaster = ivAllowSuperiorMaster;
    this.ivAlipayBindRightAllow = ivAlipayBindRightAllow;
    this.ivSuperiorMasterHead = ivSuperiorMasterHead;
    this.ivWxBindRightAllow = ivWxBindRightAllow;
    this.llSetModifyPhone = llSetModifyPhone;
    this.llSetRealName = llSetRealName;
    this.llSuperiorMasterInfo = llSuperiorMasterInfo;
    this.tvAlipayBindChange = tvAlipayBindChange;
    this.tvPhoneStatusTitle = tvPhoneStatusTitle;
    this.tvRealNameBindChange = tvRealNameBindChange;
    this.tvSetRealNameBindResult = tvSetRealNameBindResult;
    this.tvSetWxBindChange = tvSetWxBindChange;
    this.tvSuperiorMaster = tvSuperiorMaster;
    this.tvSuperiorMasterId = tvSuperiorMasterId;
    this.tvSuperiorMasterName = tvSuperiorMasterName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is neither attached nor given parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here. With attachToParent true it must be non-null,
    // since the root is added afterward by addView.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that its last assigned value survives the break
    // and identifies the lookup that failed.
    int id;
    missingId: {
      // Lookups run in a fixed order, and each null leaves the block at once, so later ids are not
      // looked up. Example: if ivAllowSuperiorMaster is found and ivAlipayBindRightAllow is
      // missing, id holds R.id.ivAlipayBindRightAllow when control reaches the throw.
      id = R.id.ivAllowSuperiorMaster;
      // findChildViewById searches the root's children and their subtrees but not the root view
      // itself. Its generic result is assigned to the declared type, so an id on a view of another
      // class throws ClassCastException here.
      ImageView ivAllowSuperiorMaster = ViewBindings.findChildViewById(rootView, id);
      if (ivAllowSuperiorMaster == null) {
        break missingId;
      }

      id = R.id.ivAlipayBindRightAllow;
      ImageView ivAlipayBindRightAllow = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipayBindRightAllow == null) {
        break missingId;
      }

      id = R.id.ivSuperiorMasterHead;
      ImageView ivSuperiorMasterHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperiorMasterHead == null) {
        break missingId;
      }

      id = R.id.ivWxBindRightAllow;
      ImageView ivWxBindRightAllow = ViewBindings.findChildViewById(rootView, id);
      if (ivWxBindRightAllow == null) {
        break missingId;
      }

      id = R.id.llSetModifyPhone;
      LinearLayout llSetModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (llSetModifyPhone == null) {
        break missingId;
      }

      id = R.id.llSetRealName;
      LinearLayout llSetRealName = ViewBindings.findChildViewById(rootView, id);
      if (llSetRealName == null) {
        break missingId;
      }

      id = R.id.llSuperiorMasterInfo;
      LinearLayout llSuperiorMasterInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSuperiorMasterInfo == null) {
        break missingId;
      }

      id = R.id.tvAlipayBindChange;
      TextView tvAlipayBindChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayBindChange == null) {
        break missingId;
      }

      id = R.id.tvPhoneStatusTitle;
      TextView tvPhoneStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvRealNameBindChange;
      TextView tvRealNameBindChange = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameBindChange == null) {
        break missingId;
      }

      id = R.id.tvSetRealNameBindResult;
      TextView tvSetRealNameBindResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSetRealNameBindResult == null) {
        break missingId;
      }

      id = R.id.tvSetWxBindChange;
      TextView tvSetWxBindChange = ViewBindings.findChildViewById(rootView, id);
      if (tvSetWxBindChange == null) {
        break missingId;
      }

      id = R.id.tvSuperiorMaster;
      TextView tvSuperiorMaster = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperiorMaster == null) {
        break missingId;
      }

      id = R.id.tvSuperiorMasterId;
      TextView tvSuperiorMasterId = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperiorMasterId == null) {
        break missingId;
      }

      id = R.id.tvSuperiorMasterName;
      TextView tvSuperiorMasterName = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperiorMasterName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The argument order must match the
      // constructor's parameter order: many neighbours share a type, so a swap would still compile
      // and bind the wrong view.
      return new ActivityUserInfoBinding((ScrollView) rootView, ivAllowSuperiorMaster, ivAlipayBindRightAllow, ivSuperiorMasterHead, ivWxBindRightAllow, llSetModifyPhone, llSetRealName, llSuperiorMasterInfo, tvAlipayBindChange, tvPhoneStatusTitle, tvRealNameBindChange, tvSetRealNameBindResult, tvSetWxBindChange, tvSuperiorMaster, tvSuperiorMasterId, tvSuperiorMasterName);
    }
    // Turns the failing id into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
