/*
 * Gives typed access to the views of the shop detail header layout, whose root LinearLayoutCompat
 * is also exposed as llStickView. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up the two title text views by id and throws a NullPointerException naming the
 * first id it cannot find. The resulting object holds only final references and adds no behaviour
 * to the views.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ItemShopDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llStickView;

  @NonNull
  public final AppCompatTextView tvShopTitleHead;

  @NonNull
  public final AppCompatTextView tvShopTitleHeadDes;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * rootView and llStickView receive the same object.
   */
  private ItemShopDetailHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llStickView, @NonNull AppCompatTextView tvShopTitleHead,
      @NonNull AppCompatTextView tvShopTitleHeadDes) {
    this.rootView = rootView;
    this.llStickView = llStickView;
    this.tvShopTitleHead = tvShopTitleHead;
    this.tvShopTitleHeadDes = tvShopTitleHeadDes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's XML layout attributes
    // against, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params; attaching is done by the next lines, which need a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_shop_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopDetailHeaderBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id that was not found; for
    // example, a missing tvShopTitleHeadDes puts that view's resource name into the exception
    // message.
    int id;
    missingId: {
      // The root view itself serves as the sticky view.
      LinearLayoutCompat llStickView = (LinearLayoutCompat) rootView;

      id = ViewIds.tvShopTitleHead;
      AppCompatTextView tvShopTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTitleHead == null) {
        break missingId;
      }

      id = ViewIds.tvShopTitleHeadDes;
      AppCompatTextView tvShopTitleHeadDes = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTitleHeadDes == null) {
        break missingId;
      }

      return new ItemShopDetailHeaderBinding((LinearLayoutCompat) rootView, llStickView,
          tvShopTitleHead, tvShopTitleHeadDes);
    }
    // Converts the numeric id into its resource name so the error names the view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
