/*
 * Gives typed access to the merchant-contacts form layout. inflate builds the view tree and passes
 * it to bind, which looks up eight required children one by one. bind stops at the first child
 * that is absent and throws with its resource name. Only when all eight are found does it cast the
 * root to LinearLayoutCompat and build the binding, whose public fields are final and set once by
 * the private constructor.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.raphets.roundimageview.RoundImageView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

/**
 * Instances are created only through bind, so every field is a non-null view from the same tree.
 */
public final class FragmentEditMerchantContactsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the interface's View to
   * LinearLayoutCompat.
   */
  private final LinearLayoutCompat rootView;

  public final AppCompatButton butSubmit;

  public final AppCompatEditText editCardNum;

  public final AppCompatEditText editContactsName;

  public final AppCompatEditText editContactsPhone;

  public final RoundImageView ivImageCardF;

  public final RoundImageView ivImageCardSC;

  public final RoundImageView ivImageCardZ;

  public final AppCompatTextView tvCountryCode;

  private FragmentEditMerchantContactsBinding(LinearLayoutCompat rootView,
      AppCompatButton butSubmit, AppCompatEditText editCardNum,
      AppCompatEditText editContactsName, AppCompatEditText editContactsPhone,
      RoundImageView ivImageCardF, RoundImageView ivImageCardSC,
      RoundImageView ivImageCardZ, AppCompatTextView tvCountryCode) {
    this.rootView = rootView;
    this.butSubmit = butSubmit;
    this.editCardNum = editCardNum;
    this.editContactsName = editContactsName;
    this.editContactsPhone = editContactsPhone;
    this.ivImageCardF = ivImageCardF;
    this.ivImageCardSC = ivImageCardSC;
    this.ivImageCardZ = ivImageCardZ;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static FragmentEditMerchantContactsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEditMerchantContactsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is added to parent before bind runs. A layout missing a required child therefore
    // throws only after the root is already in parent.
    View root = inflater.inflate(LayoutIds.fragment_edit_merchant_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEditMerchantContactsBinding bind(View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = ViewIds.butSubmit;
      AppCompatButton butSubmit = ViewBindings.findChildViewById(rootView, id);
      if (butSubmit == null) {
        break missingId;
      }

      id = ViewIds.editCardNum;
      AppCompatEditText editCardNum = ViewBindings.findChildViewById(rootView, id);
      if (editCardNum == null) {
        break missingId;
      }

      id = ViewIds.editContactsName;
      AppCompatEditText editContactsName = ViewBindings.findChildViewById(rootView, id);
      if (editContactsName == null) {
        break missingId;
      }

      id = ViewIds.editContactsPhone;
      AppCompatEditText editContactsPhone = ViewBindings.findChildViewById(rootView, id);
      if (editContactsPhone == null) {
        break missingId;
      }

      id = ViewIds.ivImageCardF;
      RoundImageView ivImageCardF = ViewBindings.findChildViewById(rootView, id);
      if (ivImageCardF == null) {
        break missingId;
      }

      id = ViewIds.ivImageCardSC;
      RoundImageView ivImageCardSC = ViewBindings.findChildViewById(rootView, id);
      if (ivImageCardSC == null) {
        break missingId;
      }

      id = ViewIds.ivImageCardZ;
      RoundImageView ivImageCardZ = ViewBindings.findChildViewById(rootView, id);
      if (ivImageCardZ == null) {
        break missingId;
      }

      id = ViewIds.tvCountryCode;
      AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new FragmentEditMerchantContactsBinding((LinearLayoutCompat) rootView, butSubmit,
          editCardNum, editContactsName, editContactsPhone, ivImageCardF, ivImageCardSC,
          ivImageCardZ, tvCountryCode);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
