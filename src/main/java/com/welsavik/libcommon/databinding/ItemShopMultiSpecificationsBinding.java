/*
 * Holds the views of the item_shop_multi_specifications layout: a title text view and a nested
 * RecyclerView under a LinearLayoutCompat root. inflate produces the tree and defers to bind,
 * which resolves the RecyclerView before the title and throws on the first one not found. The
 * binding sets no adapter or layout manager; it only hands back the reference.
 */
package com.welsavik.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res2.LayoutIds;

public final class ItemShopMultiSpecificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvMultiSpecificationContent;

  @NonNull
  public final AppCompatTextView tvMultiSpecificationTitle;

  private ItemShopMultiSpecificationsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvMultiSpecificationContent,
      @NonNull AppCompatTextView tvMultiSpecificationTitle) {
    this.rootView = rootView;
    this.rvMultiSpecificationContent = rvMultiSpecificationContent;
    this.tvMultiSpecificationTitle = tvMultiSpecificationTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopMultiSpecificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes are not turned into layout
    // params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopMultiSpecificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; bind must get the root, so attachment
    // happens in the next step instead of inside inflate.
    View root = inflater.inflate(LayoutIds.item_shop_multi_specifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopMultiSpecificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both it and the title are missing the message
      // names rvMultiSpecificationContent.
      id = ViewIds.rvMultiSpecificationContent;
      RecyclerView rvMultiSpecificationContent = ViewBindings.findChildViewById(rootView, id);
      if (rvMultiSpecificationContent == null) {
        break missingId;
      }

      id = ViewIds.tvMultiSpecificationTitle;
      AppCompatTextView tvMultiSpecificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiSpecificationTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after both lookups
      // have already succeeded.
      return new ItemShopMultiSpecificationsBinding((LinearLayoutCompat) rootView,
          rvMultiSpecificationContent, tvMultiSpecificationTitle);
    }
    // The readable resource name keeps the failure traceable to the layout element instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
