/*
 * Binds the activity_address_edit layout: its ConstraintLayout root plus twelve required views.
 * These include an AppCompatButton, a NavigationBarView, a SwitchButton, three editable
 * AppCompatEditText fields and two AppCompatTextView fields. Callers go through inflate, which
 * inflates the layout and calls bind, or call bind on an existing root. bind resolves the ids one
 * at a time in a fixed order and constructs the binding only when all twelve are present. The
 * first absent id aborts with an exception naming it.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.suke.widget.SwitchButton;
import com.calleno.base.widget.NavigationBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ActivityAddressEditBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton butSaveAddress;

  public final View line;

  public final LinearLayoutCompat llChoiceAddress;

  public final LinearLayoutCompat llChoiceSex;

  public final LinearLayoutCompat llContent;

  public final NavigationBarView nav;

  /**
   * SwitchButton from the com.suke.widget library; the binding only stores the reference and sets
   * no state on it.
   */
  public final SwitchButton switchChoice;

  /**
   * Typed AppCompatEditText, so this field and the next two are editable, while tvAddressSex and
   * tvAreaName are AppCompatTextView.
   */
  public final AppCompatEditText tvAddressDetail;

  public final AppCompatEditText tvAddressName;

  public final AppCompatEditText tvAddressPhone;

  public final AppCompatTextView tvAddressSex;

  public final AppCompatTextView tvAreaName;

  /**
   * Private; bind is the only caller, and it passes twelve references it has already checked for
   * null.
   */
  private ActivityAddressEditBinding(ConstraintLayout rootView, AppCompatButton butSaveAddress,
      View line, LinearLayoutCompat llChoiceAddress, LinearLayoutCompat llChoiceSex,
      LinearLayoutCompat llContent, NavigationBarView nav, SwitchButton switchChoice,
      AppCompatEditText tvAddressDetail, AppCompatEditText tvAddressName,
      AppCompatEditText tvAddressPhone, AppCompatTextView tvAddressSex,
      AppCompatTextView tvAreaName) {
    this.rootView = rootView;
    this.butSaveAddress = butSaveAddress;
    this.line = line;
    this.llChoiceAddress = llChoiceAddress;
    this.llChoiceSex = llChoiceSex;
    this.llContent = llContent;
    this.nav = nav;
    this.switchChoice = switchChoice;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
    this.tvAddressSex = tvAddressSex;
    this.tvAreaName = tvAreaName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAddressEditBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout_ attributes are not applied as
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  public static ActivityAddressEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches. A given parent only supplies LayoutParams, and the addView below
    // does the attaching.
    View root = inflater.inflate(LayoutIds.activity_address_edit, parent, false);
    // attachToParent true with a null parent fails at addView, so callers wanting attachment must
    // pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup must succeed for a binding to be returned; rootView also has to be a
   * ConstraintLayout for the cast at the end.
   */
  public static ActivityAddressEditBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for error reporting: with switchChoice and tvAreaName both missing, the
      // message names switchChoice, the seventh check, not tvAreaName, the twelfth.
      id = ViewIds.butSaveAddress;
      AppCompatButton butSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (butSaveAddress == null) {
        break missingId;
      }

      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.llChoiceAddress;
      LinearLayoutCompat llChoiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (llChoiceAddress == null) {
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

      id = ViewIds.nav;
      NavigationBarView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = ViewIds.switchChoice;
      SwitchButton switchChoice = ViewBindings.findChildViewById(rootView, id);
      if (switchChoice == null) {
        break missingId;
      }

      id = ViewIds.tvAddressDetail;
      AppCompatEditText tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = ViewIds.tvAddressName;
      AppCompatEditText tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = ViewIds.tvAddressPhone;
      AppCompatEditText tvAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPhone == null) {
        break missingId;
      }

      id = ViewIds.tvAddressSex;
      AppCompatTextView tvAddressSex = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSex == null) {
        break missingId;
      }

      id = ViewIds.tvAreaName;
      AppCompatTextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      return new ActivityAddressEditBinding((ConstraintLayout) rootView, butSaveAddress, line,
          llChoiceAddress, llChoiceSex, llContent, nav, switchChoice, tvAddressDetail, tvAddressName,
          tvAddressPhone, tvAddressSex, tvAreaName);
    }
    // Maps the failing int id back to its package:type/name form, so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
