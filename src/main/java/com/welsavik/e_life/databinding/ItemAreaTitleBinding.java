/*
 * Binds an area title row built from LayoutIds.item_area_title. Its LinearLayoutCompat root
 * doubles as the llAreaText field and holds one required text view, tvAreaText. bind throws a
 * NullPointerException naming tvAreaText when that view is absent.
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

public final class ItemAreaTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llAreaText;

  @NonNull
  public final AppCompatTextView tvAreaText;

  /**
   * bind passes the same object as rootView and llAreaText, so changes made through either field
   * act on one view.
   */
  private ItemAreaTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llAreaText, @NonNull AppCompatTextView tvAreaText) {
    this.rootView = rootView;
    this.llAreaText = llAreaText;
    this.tvAreaText = tvAreaText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflate keeps the returned view the row rather than the parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_area_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaTitleBinding bind(@NonNull View rootView) {
    // The root view itself is the llAreaText container.
    LinearLayoutCompat llAreaText = (LinearLayoutCompat) rootView;

    int id;
    // With a single lookup, a break here always reports ViewIds.tvAreaText.
    missingId: {
      id = ViewIds.tvAreaText;
      AppCompatTextView tvAreaText = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaText == null) {
        break missingId;
      }

      // Repeats the cast done before the lookup on the same view. A root that is not a
      // LinearLayoutCompat has already failed earlier with ClassCastException.
      return new ItemAreaTitleBinding((LinearLayoutCompat) rootView, llAreaText, tvAreaText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
