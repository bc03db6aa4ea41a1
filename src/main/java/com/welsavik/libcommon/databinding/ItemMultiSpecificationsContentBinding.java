/*
 * Binds the item_multi_specifications_content layout. inflate builds the tree, and bind finds its
 * single required child, the text view under ViewIds.tvAttrContent, and keeps it with the
 * LinearLayoutCompat root. When that child is absent, bind throws a NullPointerException naming
 * the id's resource instead of returning a binding.
 */
package com.welsavik.libcommon.databinding;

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
import app.res2.LayoutIds;

public final class ItemMultiSpecificationsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAttrContent;

  private ItemMultiSpecificationsContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvAttrContent) {
    this.rootView = rootView;
    this.tvAttrContent = tvAttrContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiSpecificationsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiSpecificationsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params. Passing false returns this layout's own root, and the
    // branch below attaches it, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.item_multi_specifications_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiSpecificationsContentBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // With only one lookup, the label still routes a miss to the error path below, where id is
    // always ViewIds.tvAttrContent.
    missingId: {
      id = ViewIds.tvAttrContent;
      AppCompatTextView tvAttrContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrContent == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayoutCompat.
      return new ItemMultiSpecificationsContentBinding((LinearLayoutCompat) rootView, tvAttrContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
