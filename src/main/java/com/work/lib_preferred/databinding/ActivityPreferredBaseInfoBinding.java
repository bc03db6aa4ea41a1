/*
 * Binds the sixteen child views of the activity_preferred_base_info layout, from several
 * AppCompatEditText fields through a RoundImageView and three LinearLayoutCompat rows to eight
 * TextViews, into one object with final public fields. The inflate overloads build the layout and
 * delegate to bind. bind can also be called on a tree inflated elsewhere. bind looks up the views
 * in a fixed order and builds the object only when all are found, so a caller holding an instance
 * can use any field without a null check.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.pelverex.libcommon.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.lib_preferred.R;

public final class ActivityPreferredBaseInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned unchanged by getRoot and otherwise not reachable from
   * outside.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText editEmail;

  @NonNull
  public final AppCompatEditText editJobUseName;

  @NonNull
  public final AppCompatEditText editQQ;

  @NonNull
  public final AppCompatEditText editUserH;

  @NonNull
  public final AppCompatEditText editWx;

  @NonNull
  public final RoundImageView ivInfoHead;

  @NonNull
  public final LinearLayoutCompat llChangePhone;

  @NonNull
  public final LinearLayoutCompat llEduMaxStr;

  @NonNull
  public final LinearLayoutCompat llJobBirthday;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvEduMaxStr;

  @NonNull
  public final TextView tvEduStatusEnd;

  @NonNull
  public final TextView tvEduStatusIng;

  @NonNull
  public final TextView tvJobBirthday;

  @NonNull
  public final TextView tvSexN;

  @NonNull
  public final TextView tvSexU;

  private ActivityPreferredBaseInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText editEmail, @NonNull AppCompatEditText editJobUseName,
      @NonNull AppCompatEditText editQQ, @NonNull AppCompatEditText editUserH,
      @NonNull AppCompatEditText editWx, @NonNull RoundImageView ivInfoHead,
      @NonNull LinearLayoutCompat llChangePhone, @NonNull LinearLayoutCompat llEduMaxStr,
      @NonNull LinearLayoutCompat llJobBirthday, @NonNull TextView tvBindPhone,
      @NonNull TextView tvEduMaxStr, @NonNull TextView tvEduStatusEnd,
      @NonNull TextView tvEduStatusIng, @NonNull TextView tvJobBirthday, @NonNull TextView tvSexN,
      @NonNull TextView tvSexU) {
    this.rootView = rootView;
    this.editEmail = editEmail;
    this.editJobUseName = editJobUseName;
    this.editQQ = editQQ;
    this.editUserH = editUserH;
    this.editWx = editWx;
    this.ivInfoHead = ivInfoHead;
    this.llChangePhone = llChangePhone;
    this.llEduMaxStr = llEduMaxStr;
    this.llJobBirthday = llJobBirthday;
    this.tvBindPhone = tvBindPhone;
    this.tvEduMaxStr = tvEduMaxStr;
    this.tvEduStatusEnd = tvEduStatusEnd;
    this.tvEduStatusIng = tvEduStatusIng;
    this.tvJobBirthday = tvJobBirthday;
    this.tvSexN = tvSexN;
    this.tvSexU = tvSexU;
  }

  /**
   * Satisfies the ViewBinding contract while returning the concrete LinearLayoutCompat type, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no container. It delegates with a null parent and no
   * attaching.
   */
  @NonNull
  public static ActivityPreferredBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferredBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's root itself, which bind needs.
    // Attaching happens afterward by hand and only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_preferred_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking a view fails the same way whether it was
    // just inflated or passed in.
    return bind(root);
  }

  @NonNull
  public static ActivityPreferredBaseInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    // The lookups run in declaration order, and the first one returning null breaks out with id
    // still holding that view's id. With editEmail found but editJobUseName missing, the failure
    // names editJobUseName even if views further down are also absent.
    missingId: {
      id = R.id.editEmail;
      AppCompatEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editJobUseName;
      AppCompatEditText editJobUseName = ViewBindings.findChildViewById(rootView, id);
      if (editJobUseName == null) {
        break missingId;
      }

      id = R.id.editQQ;
      AppCompatEditText editQQ = ViewBindings.findChildViewById(rootView, id);
      if (editQQ == null) {
        break missingId;
      }

      id = R.id.editUserH;
      AppCompatEditText editUserH = ViewBindings.findChildViewById(rootView, id);
      if (editUserH == null) {
        break missingId;
      }

      id = R.id.editWx;
      AppCompatEditText editWx = ViewBindings.findChildViewById(rootView, id);
      if (editWx == null) {
        break missingId;
      }

      id = R.id.ivInfoHead;
      // RoundImageView comes from a library outside this package. The lookup only checks that a
      // view with this id exists and is returned as that type.
      RoundImageView ivInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoHead == null) {
        break missingId;
      }

      id = R.id.llChangePhone;
      LinearLayoutCompat llChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (llChangePhone == null) {
        break missingId;
      }

      id = R.id.llEduMaxStr;
      LinearLayoutCompat llEduMaxStr = ViewBindings.findChildViewById(rootView, id);
      if (llEduMaxStr == null) {
        break missingId;
      }

      id = R.id.llJobBirthday;
      LinearLayoutCompat llJobBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llJobBirthday == null) {
        break missingId;
      }

      id = R.id.tvBindPhone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tvEduMaxStr;
      TextView tvEduMaxStr = ViewBindings.findChildViewById(rootView, id);
      if (tvEduMaxStr == null) {
        break missingId;
      }

      id = R.id.tvEduStatusEnd;
      TextView tvEduStatusEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEduStatusEnd == null) {
        break missingId;
      }

      id = R.id.tvEduStatusIng;
      TextView tvEduStatusIng = ViewBindings.findChildViewById(rootView, id);
      if (tvEduStatusIng == null) {
        break missingId;
      }

      id = R.id.tvJobBirthday;
      TextView tvJobBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvJobBirthday == null) {
        break missingId;
      }

      id = R.id.tvSexN;
      TextView tvSexN = ViewBindings.findChildViewById(rootView, id);
      if (tvSexN == null) {
        break missingId;
      }

      id = R.id.tvSexU;
      TextView tvSexU = ViewBindings.findChildViewById(rootView, id);
      if (tvSexU == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast to LinearLayoutCompat throws
      // ClassCastException if the layout's root is some other class.
      return new ActivityPreferredBaseInfoBinding((LinearLayoutCompat) rootView, editEmail,
          editJobUseName, editQQ, editUserH, editWx, ivInfoHead, llChangePhone, llEduMaxStr,
          llJobBirthday, tvBindPhone, tvEduMaxStr, tvEduStatusEnd, tvEduStatusIng, tvJobBirthday,
          tvSexN, tvSexU);
    }
    // getResourceName turns the int id into a readable package:type/name string for the message.
    // An id unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
