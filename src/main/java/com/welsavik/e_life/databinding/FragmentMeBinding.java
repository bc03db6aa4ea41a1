/*
 * Gives typed references to the ConstraintLayout root and the twenty-eight child views of the
 * layout inflated from LayoutIds.fragment_me. Construction follows one path: inflate inflates the
 * layout and hands the root to bind, or a caller runs bind on a root it already has. Bind resolves
 * each child by id in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that carries that id's resource name. Only a fully resolved set reaches the
 * private constructor. No field holds a nested binding; every reference is a view cast to its
 * declared class.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.raphets.roundimageview.RoundImageView;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. Bind casts the given view to ConstraintLayout, so a root of
   * another class cannot produce an instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  /**
   * Typed as a LinearLayoutCompat, so the view under ViewIds.ivMemberStatus must be that container
   * class or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat ivMemberStatus;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivSet;

  @NonNull
  public final LinearLayoutCompat llBank;

  @NonNull
  public final LinearLayoutCompat llMe;

  @NonNull
  public final LinearLayoutCompat llMeActiveAndCoupon;

  @NonNull
  public final LinearLayoutCompat llMeCoupon;

  @NonNull
  public final LinearLayoutCompat llMeFollow;

  @NonNull
  public final LinearLayoutCompat llMeFrWallet;

  @NonNull
  public final LinearLayoutCompat llMeLogin;

  @NonNull
  public final LinearLayoutCompat llMeShopCar;

  /**
   * Bind casts the six RelativeLayout fields from here on to that class. Changing their element
   * type in the layout therefore requires changing these declarations too.
   */
  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlBrowseHistory;

  @NonNull
  public final RelativeLayout rlMerchant;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final RelativeLayout rlReceivingAddress;

  @NonNull
  public final RelativeLayout rlSuggestion;

  @NonNull
  public final AppCompatTextView tvBalanceNum;

  @NonNull
  public final AppCompatTextView tvBalanceTip;

  @NonNull
  public final AppCompatTextView tvCardNum;

  @NonNull
  public final AppCompatTextView tvCardView;

  @NonNull
  public final AppCompatTextView tvEditUseInfo;

  @NonNull
  public final AppCompatTextView tvFollowNum;

  @NonNull
  public final AppCompatTextView tvFollowTip;

  /**
   * Declared as plain TextView, unlike the AppCompatTextView fields around it, so the layout may
   * use any TextView subclass for this id.
   */
  @NonNull
  public final TextView tvMemberBut;

  @NonNull
  public final TextView tvMemberEndTime;

  @NonNull
  public final AppCompatTextView tvNickName;

  /**
   * Private and only called from bind, which passes every argument non-null. The constructor
   * performs no checks of its own.
   */
  private FragmentMeBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivHead,
      @NonNull LinearLayoutCompat ivMemberStatus, @NonNull AppCompatImageView ivMessage,
      @NonNull AppCompatImageView ivSet, @NonNull LinearLayoutCompat llBank,
      @NonNull LinearLayoutCompat llMe, @NonNull LinearLayoutCompat llMeActiveAndCoupon,
      @NonNull LinearLayoutCompat llMeCoupon, @NonNull LinearLayoutCompat llMeFollow,
      @NonNull LinearLayoutCompat llMeFrWallet, @NonNull LinearLayoutCompat llMeLogin,
      @NonNull LinearLayoutCompat llMeShopCar, @NonNull RelativeLayout rlAbout,
      @NonNull RelativeLayout rlBrowseHistory, @NonNull RelativeLayout rlMerchant,
      @NonNull RelativeLayout rlQuestion, @NonNull RelativeLayout rlReceivingAddress,
      @NonNull RelativeLayout rlSuggestion, @NonNull AppCompatTextView tvBalanceNum,
      @NonNull AppCompatTextView tvBalanceTip, @NonNull AppCompatTextView tvCardNum,
      @NonNull AppCompatTextView tvCardView, @NonNull AppCompatTextView tvEditUseInfo,
      @NonNull AppCompatTextView tvFollowNum, @NonNull AppCompatTextView tvFollowTip,
      @NonNull TextView tvMemberBut, @NonNull TextView tvMemberEndTime,
      @NonNull AppCompatTextView tvNickName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivMemberStatus = ivMemberStatus;
    this.ivMessage = ivMessage;
    this.ivSet = ivSet;
    this.llBank = llBank;
    this.llMe = llMe;
    this.llMeActiveAndCoupon = llMeActiveAndCoupon;
    this.llMeCoupon = llMeCoupon;
    this.llMeFollow = llMeFollow;
    this.llMeFrWallet = llMeFrWallet;
    this.llMeLogin = llMeLogin;
    this.llMeShopCar = llMeShopCar;
    this.rlAbout = rlAbout;
    this.rlBrowseHistory = rlBrowseHistory;
    this.rlMerchant = rlMerchant;
    this.rlQuestion = rlQuestion;
    this.rlReceivingAddress = rlReceivingAddress;
    this.rlSuggestion = rlSuggestion;
    this.tvBalanceNum = tvBalanceNum;
    this.tvBalanceTip = tvBalanceTip;
    this.tvCardNum = tvCardNum;
    this.tvCardView = tvCardView;
    this.tvEditUseInfo = tvEditUseInfo;
    this.tvFollowNum = tvFollowNum;
    this.tvFollowTip = tvFollowTip;
    this.tvMemberBut = tvMemberBut;
    this.tvMemberEndTime = tvMemberEndTime;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: nothing is attached, and the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater. Passing false keeps the returned view as the
    // layout root, while a non-null parent still lets the root get matching layout params.
    View root = inflater.inflate(LayoutIds.fragment_me, parent, false);
    if (attachToParent) {
      // Called on parent directly, so attachToParent true with a null parent cannot succeed.
      // Because attaching happens before bind, a failed lookup leaves the root already in the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Every break jumps past the final return to the code after this block, where id names the
    // lookup that came back null.
    missingId: {
      id = ViewIds.ivHead;
      // The first lookup. If ivHead is absent, id stays ViewIds.ivHead and none of the other
      // twenty-seven ids are checked.
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = ViewIds.ivMemberStatus;
      LinearLayoutCompat ivMemberStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberStatus == null) {
        break missingId;
      }

      id = ViewIds.ivMessage;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = ViewIds.ivSet;
      AppCompatImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = ViewIds.llBank;
      LinearLayoutCompat llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = ViewIds.llMe;
      LinearLayoutCompat llMe = ViewBindings.findChildViewById(rootView, id);
      if (llMe == null) {
        break missingId;
      }

      id = ViewIds.llMeActiveAndCoupon;
      LinearLayoutCompat llMeActiveAndCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llMeActiveAndCoupon == null) {
        break missingId;
      }

      id = ViewIds.llMeCoupon;
      LinearLayoutCompat llMeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llMeCoupon == null) {
        break missingId;
      }

      id = ViewIds.llMeFollow;
      LinearLayoutCompat llMeFollow = ViewBindings.findChildViewById(rootView, id);
      if (llMeFollow == null) {
        break missingId;
      }

      id = ViewIds.llMeFrWallet;
      LinearLayoutCompat llMeFrWallet = ViewBindings.findChildViewById(rootView, id);
      if (llMeFrWallet == null) {
        break missingId;
      }

      id = ViewIds.llMeLogin;
      LinearLayoutCompat llMeLogin = ViewBindings.findChildViewById(rootView, id);
      if (llMeLogin == null) {
        break missingId;
      }

      id = ViewIds.llMeShopCar;
      LinearLayoutCompat llMeShopCar = ViewBindings.findChildViewById(rootView, id);
      if (llMeShopCar == null) {
        break missingId;
      }

      id = ViewIds.rlAbout;
      // RelativeLayout lookups begin here. The generic result is cast to the variable's class, so
      // a mismatched view throws ClassCastException instead of breaking to the missing-id path.
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = ViewIds.rlBrowseHistory;
      RelativeLayout rlBrowseHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlBrowseHistory == null) {
        break missingId;
      }

      id = ViewIds.rlMerchant;
      RelativeLayout rlMerchant = ViewBindings.findChildViewById(rootView, id);
      if (rlMerchant == null) {
        break missingId;
      }

      id = ViewIds.rlQuestion;
      RelativeLayout rlQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = ViewIds.rlReceivingAddress;
      RelativeLayout rlReceivingAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlReceivingAddress == null) {
        break missingId;
      }

      id = ViewIds.rlSuggestion;
      RelativeLayout rlSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rlSuggestion == null) {
        break missingId;
      }

      id = ViewIds.tvBalanceNum;
      AppCompatTextView tvBalanceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNum == null) {
        break missingId;
      }

      id = ViewIds.tvBalanceTip;
      AppCompatTextView tvBalanceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTip == null) {
        break missingId;
      }

      id = ViewIds.tvCardNum;
      AppCompatTextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = ViewIds.tvCardView;
      AppCompatTextView tvCardView = ViewBindings.findChildViewById(rootView, id);
      if (tvCardView == null) {
        break missingId;
      }

      id = ViewIds.tvEditUseInfo;
      AppCompatTextView tvEditUseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditUseInfo == null) {
        break missingId;
      }

      id = ViewIds.tvFollowNum;
      AppCompatTextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = ViewIds.tvFollowTip;
      AppCompatTextView tvFollowTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTip == null) {
        break missingId;
      }

      id = ViewIds.tvMemberBut;
      // Found and cast as TextView, matching the field's plain TextView type.
      TextView tvMemberBut = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBut == null) {
        break missingId;
      }

      id = ViewIds.tvMemberEndTime;
      TextView tvMemberEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberEndTime == null) {
        break missingId;
      }

      id = ViewIds.tvNickName;
      // Last lookup in the fixed order. If only tvNickName is missing, all twenty-seven earlier
      // views are found first and the message names this id.
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Runs only after all twenty-eight lookups succeed. The argument order must match the
      // constructor's parameter order, and the compiler cannot enforce that for neighbouring
      // parameters of the same type.
      return new FragmentMeBinding((ConstraintLayout) rootView, ivHead, ivMemberStatus, ivMessage,
          ivSet, llBank, llMe, llMeActiveAndCoupon, llMeCoupon, llMeFollow, llMeFrWallet, llMeLogin,
          llMeShopCar, rlAbout, rlBrowseHistory, rlMerchant, rlQuestion, rlReceivingAddress,
          rlSuggestion, tvBalanceNum, tvBalanceTip, tvCardNum, tvCardView, tvEditUseInfo,
          tvFollowNum, tvFollowTip, tvMemberBut, tvMemberEndTime, tvNickName);
    }
    // Converts the failing numeric id into its resource name so the message shows a readable name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the prefix text followed by that name, and nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
