/*
 * Wraps a delivery-info view tree in one object whose public final fields hold each required child
 * view, so callers read widgets by field instead of looking them up by id. Callers get an instance
 * from inflate, which builds the tree from the layout resource and passes it to bind, or from bind
 * on a tree they already have. bind finds each child by id under the root and throws if any is
 * absent. Only after every lookup succeeds does it call the private constructor, so a returned
 * instance never holds a null field. rootView and llDeliverInfoBase refer to the same
 * LinearLayoutCompat object.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class IncludeOrderDetailDeliveryInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the passed view to LinearLayoutCompat,
   * so a root of another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public view field is set once by the constructor from a lookup in bind and never
   * reassigned, so the references stay tied to the tree that was bound.
   */
  @NonNull
  public final AppCompatImageView ivCallRiderPhone;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayoutCompat llDeliverInfoBase;

  @NonNull
  public final LinearLayoutCompat llDeliverOrderCreateTime;

  @NonNull
  public final LinearLayoutCompat llDeliverOrderExplain;

  @NonNull
  public final LinearLayoutCompat llDeliverOrderNum;

  @NonNull
  public final LinearLayoutCompat llDeliverOrderSendTime;

  @NonNull
  public final LinearLayoutCompat llDeliveryAddress;

  @NonNull
  public final LinearLayoutCompat llDeliveryType;

  @NonNull
  public final LinearLayoutCompat llRiderPhone;

  @NonNull
  public final LinearLayoutCompat llTableware;

  @NonNull
  public final AppCompatTextView tvDeliverOrderCreateTimeContent;

  @NonNull
  public final AppCompatTextView tvDeliverOrderExplainContent;

  @NonNull
  public final AppCompatTextView tvDeliverOrderNumContent;

  @NonNull
  public final AppCompatTextView tvDeliverOrderSendTimeContent;

  @NonNull
  public final AppCompatTextView tvDeliverOrderSendTimeTitle;

  @NonNull
  public final AppCompatTextView tvDeliveryAddressContent;

  @NonNull
  public final AppCompatTextView tvDeliveryAddressTitle;

  @NonNull
  public final AppCompatTextView tvDeliveryTypeContent;

  @NonNull
  public final AppCompatTextView tvRiderPhoneCotent;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvTablewareContent;

  private IncludeOrderDetailDeliveryInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCallRiderPhone,
      @NonNull LinearLayoutCompat llDeliverInfoBase,
      @NonNull LinearLayoutCompat llDeliverOrderCreateTime,
      @NonNull LinearLayoutCompat llDeliverOrderExplain,
      @NonNull LinearLayoutCompat llDeliverOrderNum,
      @NonNull LinearLayoutCompat llDeliverOrderSendTime,
      @NonNull LinearLayoutCompat llDeliveryAddress,
      @NonNull LinearLayoutCompat llDeliveryType,
      @NonNull LinearLayoutCompat llRiderPhone,
      @NonNull LinearLayoutCompat llTableware,
      @NonNull AppCompatTextView tvDeliverOrderCreateTimeContent,
      @NonNull AppCompatTextView tvDeliverOrderExplainContent,
      @NonNull AppCompatTextView tvDeliverOrderNumContent,
      @NonNull AppCompatTextView tvDeliverOrderSendTimeContent,
      @NonNull AppCompatTextView tvDeliverOrderSendTimeTitle,
      @NonNull AppCompatTextView tvDeliveryAddressContent,
      @NonNull AppCompatTextView tvDeliveryAddressTitle,
      @NonNull AppCompatTextView tvDeliveryTypeContent,
      @NonNull AppCompatTextView tvRiderPhoneCotent,
      @NonNull AppCompatTextView tvShopName,
      @NonNull AppCompatTextView tvTablewareContent) {
    this.rootView = rootView;
    this.ivCallRiderPhone = ivCallRiderPhone;
    this.llDeliverInfoBase = llDeliverInfoBase;
    this.llDeliverOrderCreateTime = llDeliverOrderCreateTime;
    this.llDeliverOrderExplain = llDeliverOrderExplain;
    this.llDeliverOrderNum = llDeliverOrderNum;
    this.llDeliverOrderSendTime = llDeliverOrderSendTime;
    this.llDeliveryAddress = llDeliveryAddress;
    this.llDeliveryType = llDeliveryType;
    this.llRiderPhone = llRiderPhone;
    this.llTableware = llTableware;
    this.tvDeliverOrderCreateTimeContent = tvDeliverOrderCreateTimeContent;
    this.tvDeliverOrderExplainContent = tvDeliverOrderExplainContent;
    this.tvDeliverOrderNumContent = tvDeliverOrderNumContent;
    this.tvDeliverOrderSendTimeContent = tvDeliverOrderSendTimeContent;
    this.tvDeliverOrderSendTimeTitle = tvDeliverOrderSendTimeTitle;
    this.tvDeliveryAddressContent = tvDeliveryAddressContent;
    this.tvDeliveryAddressTitle = tvDeliveryAddressTitle;
    this.tvDeliveryTypeContent = tvDeliveryTypeContent;
    this.tvRiderPhoneCotent = tvRiderPhoneCotent;
    this.tvShopName = tvShopName;
    this.tvTablewareContent = tvTablewareContent;
  }

  /**
   * Returns LinearLayoutCompat rather than plain View, so callers can use layout-specific methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static IncludeOrderDetailDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderDetailDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout params for the
    // root, and attaching is done by addView below, so bind receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(LayoutIds.include_order_detail_delivery_info, parent, false);
    // When attachToParent is true, parent must be non-null, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderDetailDeliveryInfoBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a check breaks out of the block it still holds the id
    // that was not found.
    int id;
    // Labeled block: a failed lookup breaks to the code after the block, which reports it; only a
    // full pass reaches the return inside.
    missingId: {
      id = ViewIds.ivCallRiderPhone;
      // findChildViewById searches the views under rootView. If a view with this id exists but is
      // of another class, the assignment throws ClassCastException instead of producing null.
      AppCompatImageView ivCallRiderPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCallRiderPhone == null) {
        break missingId;
      }

      // The root itself is reused as llDeliverInfoBase, so this field needs no lookup and can
      // never be the missing one.
      LinearLayoutCompat llDeliverInfoBase = (LinearLayoutCompat) rootView;

      // Checks run in this fixed order and stop at the first miss, so only the earliest absent
      // view is named. For example, if llDeliverOrderCreateTime and tvShopName are both absent,
      // the message names llDeliverOrderCreateTime.
      id = ViewIds.llDeliverOrderCreateTime;
      LinearLayoutCompat llDeliverOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverOrderCreateTime == null) {
        break missingId;
      }

      id = ViewIds.llDeliverOrderExplain;
      LinearLayoutCompat llDeliverOrderExplain = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverOrderExplain == null) {
        break missingId;
      }

      id = ViewIds.llDeliverOrderNum;
      LinearLayoutCompat llDeliverOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverOrderNum == null) {
        break missingId;
      }

      id = ViewIds.llDeliverOrderSendTime;
      LinearLayoutCompat llDeliverOrderSendTime = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverOrderSendTime == null) {
        break missingId;
      }

      id = ViewIds.llDeliveryAddress;
      LinearLayoutCompat llDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryAddress == null) {
        break missingId;
      }

      id = ViewIds.llDeliveryType;
      LinearLayoutCompat llDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryType == null) {
        break missingId;
      }

      id = ViewIds.llRiderPhone;
      LinearLayoutCompat llRiderPhone = ViewBindings.findChildViewById(rootView, id);
      if (llRiderPhone == null) {
        break missingId;
      }

      id = ViewIds.llTableware;
      LinearLayoutCompat llTableware = ViewBindings.findChildViewById(rootView, id);
      if (llTableware == null) {
        break missingId;
      }

      id = ViewIds.tvDeliverOrderCreateTimeContent;
      AppCompatTextView tvDeliverOrderCreateTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverOrderCreateTimeContent == null) {
        break missingId;
      }

      id = ViewIds.tvDeliverOrderExplainContent;
      AppCompatTextView tvDeliverOrderExplainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverOrderExplainContent == null) {
        break missingId;
      }

      id = ViewIds.tvDeliverOrderNumContent;
      AppCompatTextView tvDeliverOrderNumContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverOrderNumContent == null) {
        break missingId;
      }

      id = ViewIds.tvDeliverOrderSendTimeContent;
      AppCompatTextView tvDeliverOrderSendTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverOrderSendTimeContent == null) {
        break missingId;
      }

      id = ViewIds.tvDeliverOrderSendTimeTitle;
      AppCompatTextView tvDeliverOrderSendTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverOrderSendTimeTitle == null) {
        break missingId;
      }

      id = ViewIds.tvDeliveryAddressContent;
      AppCompatTextView tvDeliveryAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressContent == null) {
        break missingId;
      }

      id = ViewIds.tvDeliveryAddressTitle;
      AppCompatTextView tvDeliveryAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressTitle == null) {
        break missingId;
      }

      id = ViewIds.tvDeliveryTypeContent;
      AppCompatTextView tvDeliveryTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTypeContent == null) {
        break missingId;
      }

      id = ViewIds.tvRiderPhoneCotent;
      AppCompatTextView tvRiderPhoneCotent = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderPhoneCotent == null) {
        break missingId;
      }

      id = ViewIds.tvShopName;
      AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = ViewIds.tvTablewareContent;
      AppCompatTextView tvTablewareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTablewareContent == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so the rootView and llDeliverInfoBase
      // arguments are the same object.
      return new IncludeOrderDetailDeliveryInfoBinding((LinearLayoutCompat) rootView,
          ivCallRiderPhone, llDeliverInfoBase, llDeliverOrderCreateTime, llDeliverOrderExplain,
          llDeliverOrderNum, llDeliverOrderSendTime, llDeliveryAddress, llDeliveryType,
          llRiderPhone, llTableware, tvDeliverOrderCreateTimeContent, tvDeliverOrderExplainContent,
          tvDeliverOrderNumContent, tvDeliverOrderSendTimeContent, tvDeliverOrderSendTimeTitle,
          tvDeliveryAddressContent, tvDeliveryAddressTitle, tvDeliveryTypeContent,
          tvRiderPhoneCotent, tvShopName, tvTablewareContent);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    // The code throws here rather than returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
