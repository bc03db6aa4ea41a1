/*
 * Inflates the item_classify_type_detail_head layout, where the LinearLayoutCompat root doubles as
 * llCategoryText and holds the tvTypeHeadText title. Every path to a binding passes through bind,
 * which performs the one lookup and builds the binding only if it succeeds.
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

public final class ItemClassifyTypeDetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llCategoryText;

  @NonNull
  public final AppCompatTextView tvTypeHeadText;

  private ItemClassifyTypeDetailHeadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llCategoryText, @NonNull AppCompatTextView tvTypeHeadText) {
    this.rootView = rootView;
    this.llCategoryText = llCategoryText;
    this.tvTypeHeadText = tvTypeHeadText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyTypeDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyTypeDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies the layout params during inflation. The addView below attaches on
    // request and then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_classify_type_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyTypeDetailHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llCategoryText is the root cast directly, so it needs no id and can never be reported
      // missing. The cast throws ClassCastException if bind receives a root of another type.
      LinearLayoutCompat llCategoryText = (LinearLayoutCompat) rootView;

      // This is the only lookup, so id always holds the id of tvTypeHeadText when the error path
      // runs.
      id = ViewIds.tvTypeHeadText;
      AppCompatTextView tvTypeHeadText = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeHeadText == null) {
        break missingId;
      }

      return new ItemClassifyTypeDetailHeadBinding((LinearLayoutCompat) rootView, llCategoryText,
          tvTypeHeadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
