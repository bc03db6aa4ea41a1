/*
 * Binds the fragment_me layout to typed fields. inflate builds the view tree, and bind fetches
 * twenty required children by id, in the same order as the constructor's parameters, before
 * wrapping them with the root. Any missing child stops binding with a NullPointerException that
 * names it, so an instance never has a null field. The root must be a LinearLayoutCompat.
 * llMeResume is typed as an AppCompatTextView, unlike the other ll-prefixed fields, which are all
 * LinearLayoutCompat.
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

import com.pelverex.libcommon.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.ResourceIds;
import res.ResourceLayouts;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayoutCompat llApplyWork;

  @NonNull
  public final LinearLayoutCompat llCustomerChat;

  @NonNull
  public final LinearLayoutCompat llEnterpriseCertification;

  @NonNull
  public final LinearLayoutCompat llLoginOut;

  @NonNull
  public final LinearLayoutCompat llMeCancelAccount;

  @NonNull
  public final LinearLayoutCompat llMeCollect;

  @NonNull
  public final LinearLayoutCompat llMeMore;

  /**
   * Declared as AppCompatTextView, so callers must treat it as a text view rather than a container
   * like its neighbours. If the layout gave this id a view of another class, the typed assignment
   * in bind would throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView llMeResume;

  @NonNull
  public final LinearLayoutCompat llMeWallet;

  @NonNull
  public final LinearLayoutCompat llMeYSProtocol;

  @NonNull
  public final LinearLayoutCompat llPublishWork;

  @NonNull
  public final TextView tvEnterpriseCertificationReason;

  @NonNull
  public final TextView tvEnterpriseCertificationStatus;

  @NonNull
  public final TextView tvEnterpriseCertificationTitle;

  @NonNull
  public final TextView tvJobAllCount;

  @NonNull
  public final TextView tvJobYJBaoMing;

  @NonNull
  public final TextView tvJobYJLuQu;

  @NonNull
  public final TextView tvWorkNickName;

  @NonNull
  public final TextView tvWorkPhone;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The body only stores the references.
   */
  private FragmentMeBinding(@NonNull LinearLayoutCompat rootView, @NonNull RoundImageView ivHead,
      @NonNull LinearLayoutCompat llApplyWork, @NonNull LinearLayoutCompat llCustomerChat,
      @NonNull LinearLayoutCompat llEnterpriseCertification,
      @NonNull LinearLayoutCompat llLoginOut,
      @NonNull LinearLayoutCompat llMeCancelAccount, @NonNull LinearLayoutCompat llMeCollect,
      @NonNull LinearLayoutCompat llMeMore, @NonNull AppCompatTextView llMeResume,
      @NonNull LinearLayoutCompat llMeWallet, @NonNull LinearLayoutCompat llMeYSProtocol,
      @NonNull LinearLayoutCompat llPublishWork,
      @NonNull TextView tvEnterpriseCertificationReason,
      @NonNull TextView tvEnterpriseCertificationStatus,
      @NonNull TextView tvEnterpriseCertificationTitle, @NonNull TextView tvJobAllCount,
      @NonNull TextView tvJobYJBaoMing, @NonNull TextView tvJobYJLuQu,
      @NonNull TextView tvWorkNickName, @NonNull TextView tvWorkPhone) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llApplyWork = llApplyWork;
    this.llCustomerChat = llCustomerChat;
    this.llEnterpriseCertification = llEnterpriseCertification;
    this.llLoginOut = llLoginOut;
    this.llMeCancelAccount = llMeCancelAccount;
    this.llMeCollect = llMeCollect;
    this.llMeMore = llMeMore;
    this.llMeResume = llMeResume;
    this.llMeWallet = llMeWallet;
    this.llMeYSProtocol = llMeYSProtocol;
    this.llPublishWork = llPublishWork;
    this.tvEnterpriseCertificationReason = tvEnterpriseCertificationReason;
    this.tvEnterpriseCertificationStatus = tvEnterpriseCertificationStatus;
    this.tvEnterpriseCertificationTitle = tvEnterpriseCertificationTitle;
    this.tvJobAllCount = tvJobAllCount;
    this.tvJobYJBaoMing = tvJobYJBaoMing;
    this.tvJobYJLuQu = tvJobYJLuQu;
    this.tvWorkNickName = tvWorkNickName;
    this.tvWorkPhone = tvWorkPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that has no parent layout params, which is suited to callers that
    // add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and attaching happens
    // separately. As a result, the binding's root is the inflated view whether or not it was
    // attached. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(ResourceLayouts.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Twenty lookups run in the constructor's parameter order, and each sets id before searching,
    // so a break leaves id naming the view that was not found. For instance, if every view through
    // llMeCollect is present but llMeMore is absent, the break fires with id equal to
    // ResourceIds.llMeMore and the twelve lookups after it are skipped.
    missingId: {
      id = ResourceIds.ivHead;
      // findChildViewById returns null when no descendant has the id, which triggers the break.
      // The result is also cast to the local's type, so a view of another class throws
      // ClassCastException here rather than breaking out.
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = ResourceIds.llApplyWork;
      LinearLayoutCompat llApplyWork = ViewBindings.findChildViewById(rootView, id);
      if (llApplyWork == null) {
        break missingId;
      }

      id = ResourceIds.llCustomerChat;
      LinearLayoutCompat llCustomerChat = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerChat == null) {
        break missingId;
      }

      id = ResourceIds.llEnterpriseCertification;
      LinearLayoutCompat llEnterpriseCertification = ViewBindings.findChildViewById(rootView, id);
      if (llEnterpriseCertification == null) {
        break missingId;
      }

      id = ResourceIds.llLoginOut;
      LinearLayoutCompat llLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (llLoginOut == null) {
        break missingId;
      }

      id = ResourceIds.llMeCancelAccount;
      LinearLayoutCompat llMeCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (llMeCancelAccount == null) {
        break missingId;
      }

      id = ResourceIds.llMeCollect;
      LinearLayoutCompat llMeCollect = ViewBindings.findChildViewById(rootView, id);
      if (llMeCollect == null) {
        break missingId;
      }

      id = ResourceIds.llMeMore;
      LinearLayoutCompat llMeMore = ViewBindings.findChildViewById(rootView, id);
      if (llMeMore == null) {
        break missingId;
      }

      id = ResourceIds.llMeResume;
      // The only lookup in this block typed as AppCompatTextView, so this id must belong to a text
      // view in the layout, not to a LinearLayoutCompat.
      AppCompatTextView llMeResume = ViewBindings.findChildViewById(rootView, id);
      if (llMeResume == null) {
        break missingId;
      }

      id = ResourceIds.llMeWallet;
      LinearLayoutCompat llMeWallet = ViewBindings.findChildViewById(rootView, id);
      if (llMeWallet == null) {
        break missingId;
      }

      id = ResourceIds.llMeYSProtocol;
      LinearLayoutCompat llMeYSProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llMeYSProtocol == null) {
        break missingId;
      }

      id = ResourceIds.llPublishWork;
      LinearLayoutCompat llPublishWork = ViewBindings.findChildViewById(rootView, id);
      if (llPublishWork == null) {
        break missingId;
      }

      id = ResourceIds.tvEnterpriseCertificationReason;
      TextView tvEnterpriseCertificationReason = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseCertificationReason == null) {
        break missingId;
      }

      id = ResourceIds.tvEnterpriseCertificationStatus;
      TextView tvEnterpriseCertificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseCertificationStatus == null) {
        break missingId;
      }

      id = ResourceIds.tvEnterpriseCertificationTitle;
      TextView tvEnterpriseCertificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseCertificationTitle == null) {
        break missingId;
      }

      id = ResourceIds.tvJobAllCount;
      TextView tvJobAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJobAllCount == null) {
        break missingId;
      }

      id = ResourceIds.tvJobYJBaoMing;
      TextView tvJobYJBaoMing = ViewBindings.findChildViewById(rootView, id);
      if (tvJobYJBaoMing == null) {
        break missingId;
      }

      id = ResourceIds.tvJobYJLuQu;
      TextView tvJobYJLuQu = ViewBindings.findChildViewById(rootView, id);
      if (tvJobYJLuQu == null) {
        break missingId;
      }

      id = ResourceIds.tvWorkNickName;
      TextView tvWorkNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkNickName == null) {
        break missingId;
      }

      id = ResourceIds.tvWorkPhone;
      TextView tvWorkPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPhone == null) {
        break missingId;
      }

      // Reached only when all twenty children exist. The root cast here is the last check, so a
      // root of the wrong type surfaces as ClassCastException rather than as the missing-view
      // message.
      return new FragmentMeBinding((LinearLayoutCompat) rootView, ivHead, llApplyWork,
          llCustomerChat, llEnterpriseCertification, llLoginOut, llMeCancelAccount, llMeCollect,
          llMeMore, llMeResume, llMeWallet, llMeYSProtocol, llPublishWork,
          tvEnterpriseCertificationReason, tvEnterpriseCertificationStatus,
          tvEnterpriseCertificationTitle, tvJobAllCount, tvJobYJBaoMing, tvJobYJLuQu,
          tvWorkNickName, tvWorkPhone);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as declared in the layout instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
