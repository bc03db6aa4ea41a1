/*
 * Binds a layout with a LinearLayoutCompat root to four children: a VerifyCodeEditText and three
 * text views. bind resolves them by id in field order, and the first id without a view ends
 * binding with a NullPointerException that names it.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jakode.verifycodeedittext.VerifyCodeEditText;

import res.LayoutIds;
import app.res4.ResourceIds;

public final class ActivityLoginPreferredVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final VerifyCodeEditText smsCodeVerify;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final AppCompatTextView tvSendPhone;

  @NonNull
  public final TextView tvSmsCodeStatus;

  /**
   * Private; bind is the only caller and passes it only non-null views.
   */
  private ActivityLoginPreferredVerifyCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull VerifyCodeEditText smsCodeVerify, @NonNull TextView tvBack,
      @NonNull AppCompatTextView tvSendPhone, @NonNull TextView tvSmsCodeStatus) {
    this.rootView = rootView;
    this.smsCodeVerify = smsCodeVerify;
    this.tvBack = tvBack;
    this.tvSendPhone = tvSendPhone;
    this.tvSmsCodeStatus = tvSmsCodeStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPreferredVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPreferredVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires; when
    // attachToParent is true the root is added to parent afterwards, so parent must not be null.
    View root = inflater.inflate(LayoutIds.activity_login_preferred_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPreferredVerifyCodeBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      id = ResourceIds.smsCodeVerify;
      // The found view must be a VerifyCodeEditText or a subclass of it; otherwise the generic
      // lookup fails with a ClassCastException instead of the missing-view exception.
      VerifyCodeEditText smsCodeVerify = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeVerify == null) {
        break missingId;
      }

      id = ResourceIds.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = ResourceIds.tvSendPhone;
      AppCompatTextView tvSendPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPhone == null) {
        break missingId;
      }

      id = ResourceIds.tvSmsCodeStatus;
      // Read as a plain TextView, so an AppCompatTextView under this id also binds.
      TextView tvSmsCodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCodeStatus == null) {
        break missingId;
      }

      return new ActivityLoginPreferredVerifyCodeBinding((LinearLayoutCompat) rootView,
          smsCodeVerify, tvBack, tvSendPhone, tvSmsCodeStatus);
    }
    // Example: if tvBack and tvSendPhone are both absent, the break occurs at tvBack, so id names
    // tvBack and tvSendPhone is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
