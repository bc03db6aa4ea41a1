/*
 * Binds pop_business_detail_coupon, whose LinearLayoutCompat root holds a close image, a coupon
 * RecyclerView, three text views and an included empty-state block. bind takes the root itself as
 * couponPopBg, resolves the include and binds it through LayoutEmptyNoDataNoButBinding.bind, then
 * resolves the remaining views, nesting that child binding in includeEmpty. This binding changes
 * no visibility, so the list and the empty block start as the layout declares them.
 */
package com.welsavik.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res2.LayoutIds;

public final class PopBusinessDetailCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView: bind fills both from the root, so a change made through one is seen
   * through the other.
   */
  @NonNull
  public final LinearLayoutCompat couponPopBg;

  /**
   * A nested binding rather than a view; its getRoot is the included element found under the
   * includeEmpty id.
   */
  @NonNull
  public final LayoutEmptyNoDataNoButBinding includeEmpty;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvCouponList;

  @NonNull
  public final AppCompatTextView tvBusinessActiveStr;

  @NonNull
  public final AppCompatTextView tvBusinessActiveTitle;

  @NonNull
  public final AppCompatTextView tvCollectList;

  private PopBusinessDetailCouponBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat couponPopBg,
      @NonNull LayoutEmptyNoDataNoButBinding includeEmpty, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvCouponList, @NonNull AppCompatTextView tvBusinessActiveStr,
      @NonNull AppCompatTextView tvBusinessActiveTitle,
      @NonNull AppCompatTextView tvCollectList) {
    this.rootView = rootView;
    this.couponPopBg = couponPopBg;
    this.includeEmpty = includeEmpty;
    this.ivClose = ivClose;
    this.rvCouponList = rvCouponList;
    this.tvBusinessActiveStr = tvBusinessActiveStr;
    this.tvBusinessActiveTitle = tvBusinessActiveTitle;
    this.tvCollectList = tvCollectList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBusinessDetailCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBusinessDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; bind must receive the popup root, so attachment is
    // done separately.
    View root = inflater.inflate(LayoutIds.pop_business_detail_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBusinessDetailCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Not looked up: findChildViewById never returns the root itself, so the root is cast and
      // used directly.
      LinearLayoutCompat couponPopBg = (LinearLayoutCompat) rootView;

      id = ViewIds.includeEmpty;
      // Fetched as a plain View because its own binding class checks its type and contents on the
      // next step.
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // A missing llContent or tvEmptyDataTip inside the include throws from the nested bind with
      // that inner id, before ivClose and the later views are looked up; the included root must
      // also be a ConstraintLayout for the cast there.
      LayoutEmptyNoDataNoButBinding binding_includeEmpty = LayoutEmptyNoDataNoButBinding.bind(includeEmpty);

      id = ViewIds.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Found even though it may sit deeper in the tree, since each child's whole subtree is
      // searched.
      id = ViewIds.rvCouponList;
      RecyclerView rvCouponList = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponList == null) {
        break missingId;
      }

      id = ViewIds.tvBusinessActiveStr;
      AppCompatTextView tvBusinessActiveStr = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessActiveStr == null) {
        break missingId;
      }

      id = ViewIds.tvBusinessActiveTitle;
      AppCompatTextView tvBusinessActiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessActiveTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all six lookups and the nested bind succeeded.
      id = ViewIds.tvCollectList;
      AppCompatTextView tvCollectList = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectList == null) {
        break missingId;
      }

      // rootView and couponPopBg receive the same reference, and the child binding is stored
      // instead of the raw included view.
      return new PopBusinessDetailCouponBinding((LinearLayoutCompat) rootView, couponPopBg,
          binding_includeEmpty, ivClose, rvCouponList, tvBusinessActiveStr, tvBusinessActiveTitle,
          tvCollectList);
    }
    // Only failures in this class's own lookups land here; errors from the nested bind have
    // already been thrown with that class's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
