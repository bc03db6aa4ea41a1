/*
 * Inflates the item_classify_type layout and binds three views: the root itself as
 * llClassifyTypeBg, a nested llLine and the tvCategoryText text view. The inflate overloads pass
 * the new tree to bind, which looks up the two nested views in that order and throws on the first
 * absent one.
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

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ItemClassifyTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llClassifyTypeBg;

  @NonNull
  public final LinearLayoutCompat llLine;

  @NonNull
  public final AppCompatTextView tvCategoryText;

  private ItemClassifyTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llClassifyTypeBg, @NonNull LinearLayoutCompat llLine,
      @NonNull AppCompatTextView tvCategoryText) {
    this.rootView = rootView;
    this.llClassifyTypeBg = llClassifyTypeBg;
    this.llLine = llLine;
    this.tvCategoryText = tvCategoryText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.item_classify_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as llClassifyTypeBg without a lookup, so rootView and llClassifyTypeBg
      // are the same object. Only llLine and tvCategoryText can trigger the missing-view error.
      LinearLayoutCompat llClassifyTypeBg = (LinearLayoutCompat) rootView;

      id = ViewIds.llLine;
      LinearLayoutCompat llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      // Setting id again before each lookup keeps the error message matched to the view that
      // failed. For instance, it names tvCategoryText when llLine was found.
      id = ViewIds.tvCategoryText;
      AppCompatTextView tvCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryText == null) {
        break missingId;
      }

      return new ItemClassifyTypeBinding((LinearLayoutCompat) rootView, llClassifyTypeBg, llLine,
          tvCategoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
