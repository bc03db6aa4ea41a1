/*
 * Gives typed access to the seven child views of the activity_preferred_change_phone layout. These
 * are a button, two AppCompatEditText inputs, two plain LinearLayout rows, an AppCompatTextView
 * and a TextView. Construction runs from inflate to bind to the private constructor. bind either
 * finds every view and returns a complete binding, or throws naming the first view it could not
 * find. The root is a LinearLayoutCompat even though the two row children are plain LinearLayout.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.lib_preferred.R;

public final class ActivityPreferredChangePhoneBinding implements ViewBinding {
  /**
   * Private root reference, handed out only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butBindPhone;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final AppCompatEditText editSmsCode;

  @NonNull
  public final LinearLayout llUserCancelAccount;

  @NonNull
  public final LinearLayout llUserProtocol;

  @NonNull
  public final AppCompatTextView tvSmsCode;

  @NonNull
  public final TextView tvTipChangePhone;

  /**
   * Reachable only from bind, after each view has been confirmed present.
   */
  private ActivityPreferredChangePhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butBindPhone, @NonNull AppCompatEditText editPhone,
      @NonNull AppCompatEditText editSmsCode, @NonNull LinearLayout llUserCancelAccount,
      @NonNull LinearLayout llUserProtocol, @NonNull AppCompatTextView tvSmsCode,
      @NonNull TextView tvTipChangePhone) {
    this.rootView = rootView;
    this.butBindPhone = butBindPhone;
    this.editPhone = editPhone;
    this.editSmsCode = editSmsCode;
    this.llUserCancelAccount = llUserCancelAccount;
    this.llUserProtocol = llUserProtocol;
    this.tvSmsCode = tvSmsCode;
    this.tvTipChangePhone = tvTipChangePhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the caller decides where the root view goes.
   */
  @NonNull
  public static ActivityPreferredChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferredChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done separately below so that the
    // value handed to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_preferred_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferredChangePhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    // Order of these checks decides which id is reported when several views are missing. Only the
    // first miss is reported, because the break skips every later lookup.
    missingId: {
      id = R.id.butBindPhone;
      AppCompatButton butBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (butBindPhone == null) {
        break missingId;
      }

      id = R.id.editPhone;
      AppCompatEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editSmsCode;
      AppCompatEditText editSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (editSmsCode == null) {
        break missingId;
      }

      id = R.id.llUserCancelAccount;
      LinearLayout llUserCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (llUserCancelAccount == null) {
        break missingId;
      }

      id = R.id.llUserProtocol;
      LinearLayout llUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llUserProtocol == null) {
        break missingId;
      }

      id = R.id.tvSmsCode;
      // Bound as AppCompatTextView, not plain TextView, so callers get that type without a cast.
      AppCompatTextView tvSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCode == null) {
        break missingId;
      }

      id = R.id.tvTipChangePhone;
      TextView tvTipChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTipChangePhone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat and throws ClassCastException
      // otherwise.
      return new ActivityPreferredChangePhoneBinding((LinearLayoutCompat) rootView, butBindPhone,
          editPhone, editSmsCode, llUserCancelAccount, llUserProtocol, tvSmsCode, tvTipChangePhone);
    }
    // Runs only after a break. It converts the saved id to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
