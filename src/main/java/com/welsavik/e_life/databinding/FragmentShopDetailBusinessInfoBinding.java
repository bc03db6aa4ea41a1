/*
 * Binds the shop business-info layout to public final fields: a NestedScrollView root holding two
 * RecyclerViews, a WebView and seven AppCompatTextViews. bind looks up each view in a fixed order
 * and builds the holder only when all ten are found. The two inflate overloads inflate the layout
 * and hand the root to bind. Fields are set once in the private constructor, so a binding never
 * changes which views it points to.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class FragmentShopDetailBusinessInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvNoticeImg;

  @NonNull
  public final RecyclerView rvSpecialQualify;

  /**
   * This field holds a WebView, so content reaches it through WebView calls rather than setText.
   */
  @NonNull
  public final WebView tvHtmlStore;

  @NonNull
  public final AppCompatTextView tvHtmlStoreTitle;

  @NonNull
  public final AppCompatTextView tvNoticeImgTitle;

  @NonNull
  public final AppCompatTextView tvProductFind;

  @NonNull
  public final AppCompatTextView tvSelfPick;

  @NonNull
  public final AppCompatTextView tvShopNotice;

  @NonNull
  public final AppCompatTextView tvSpecialQualifyTitle;

  @NonNull
  public final AppCompatTextView tvWorkTime;

  /**
   * Takes every view already looked up and non-null. Only bind calls it, so a layout that is only
   * partly found can never produce an instance.
   */
  private FragmentShopDetailBusinessInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvNoticeImg, @NonNull RecyclerView rvSpecialQualify,
      @NonNull WebView tvHtmlStore, @NonNull AppCompatTextView tvHtmlStoreTitle,
      @NonNull AppCompatTextView tvNoticeImgTitle, @NonNull AppCompatTextView tvProductFind,
      @NonNull AppCompatTextView tvSelfPick, @NonNull AppCompatTextView tvShopNotice,
      @NonNull AppCompatTextView tvSpecialQualifyTitle, @NonNull AppCompatTextView tvWorkTime) {
    this.rootView = rootView;
    this.rvNoticeImg = rvNoticeImg;
    this.rvSpecialQualify = rvSpecialQualify;
    this.tvHtmlStore = tvHtmlStore;
    this.tvHtmlStoreTitle = tvHtmlStoreTitle;
    this.tvNoticeImgTitle = tvNoticeImgTitle;
    this.tvProductFind = tvProductFind;
    this.tvSelfPick = tvSelfPick;
    this.tvShopNotice = tvShopNotice;
    this.tvSpecialQualifyTitle = tvSpecialQualifyTitle;
    this.tvWorkTime = tvWorkTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopDetailBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopDetailBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent's layout params still
    // apply to the root. When attachToParent is true, addView attaches the root once here.
    View root = inflater.inflate(LayoutIds.fragment_shop_detail_business_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopDetailBusinessInfoBinding bind(@NonNull View rootView) {
    // Falls through to the exception naming the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if rvNoticeImg is
      // present but rvSpecialQualify is not, id is left at rvSpecialQualify and only that name
      // appears in the exception.
      id = ViewIds.rvNoticeImg;
      RecyclerView rvNoticeImg = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvNoticeImg == null) {
        break missingId;
      }

      id = ViewIds.rvSpecialQualify;
      RecyclerView rvSpecialQualify = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialQualify == null) {
        break missingId;
      }

      id = ViewIds.tvHtmlStore;
      // If a view with this id is not a WebView, the cast throws ClassCastException rather than
      // the missing-view exception.
      WebView tvHtmlStore = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (tvHtmlStore == null) {
        break missingId;
      }

      id = ViewIds.tvHtmlStoreTitle;
      AppCompatTextView tvHtmlStoreTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHtmlStoreTitle == null) {
        break missingId;
      }

      id = ViewIds.tvNoticeImgTitle;
      AppCompatTextView tvNoticeImgTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeImgTitle == null) {
        break missingId;
      }

      id = ViewIds.tvProductFind;
      AppCompatTextView tvProductFind = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductFind == null) {
        break missingId;
      }

      id = ViewIds.tvSelfPick;
      AppCompatTextView tvSelfPick = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelfPick == null) {
        break missingId;
      }

      id = ViewIds.tvShopNotice;
      AppCompatTextView tvShopNotice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShopNotice == null) {
        break missingId;
      }

      id = ViewIds.tvSpecialQualifyTitle;
      AppCompatTextView tvSpecialQualifyTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialQualifyTitle == null) {
        break missingId;
      }

      id = ViewIds.tvWorkTime;
      AppCompatTextView tvWorkTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so a view whose root is another type fails here,
      // after all ten lookups have passed.
      return new FragmentShopDetailBusinessInfoBinding((NestedScrollView) rootView, rvNoticeImg,
          rvSpecialQualify, tvHtmlStore, tvHtmlStoreTitle, tvNoticeImgTitle, tvProductFind,
          tvSelfPick, tvShopNotice, tvSpecialQualifyTitle, tvWorkTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
