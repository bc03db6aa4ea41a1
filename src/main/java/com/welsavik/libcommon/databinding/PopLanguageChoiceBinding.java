/*
 * Inflates the pop_language_choice layout, or takes a view tree built elsewhere, and finds three
 * AppCompatTextView children by id, holding them with the LinearLayoutCompat root. Both inflate
 * overloads lead to bind, the only caller of the private constructor, so an instance always has
 * all three text views.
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

public final class PopLanguageChoiceBinding implements ViewBinding {
  /**
   * Exposed by getRoot. bind's cast requires the layout's top view to be a LinearLayoutCompat, and
   * any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvChia;

  @NonNull
  public final AppCompatTextView tvEn;

  @NonNull
  public final AppCompatTextView tvTG;

  private PopLanguageChoiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvChia, @NonNull AppCompatTextView tvEn,
      @NonNull AppCompatTextView tvTG) {
    this.rootView = rootView;
    this.tvChia = tvChia;
    this.tvEn = tvEn;
    this.tvTG = tvTG;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLanguageChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLanguageChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.pop_language_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tvChia, tvEn, then tvTG. All three share one type, so only the id held when the block
   * is left tells which was missing; for example, it is ViewIds.tvEn if tvChia exists and tvEn
   * does not.
   */
  @NonNull
  public static PopLanguageChoiceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = ViewIds.tvChia;
      AppCompatTextView tvChia = ViewBindings.findChildViewById(rootView, id);
      if (tvChia == null) {
        break missingId;
      }

      id = ViewIds.tvEn;
      AppCompatTextView tvEn = ViewBindings.findChildViewById(rootView, id);
      if (tvEn == null) {
        break missingId;
      }

      id = ViewIds.tvTG;
      AppCompatTextView tvTG = ViewBindings.findChildViewById(rootView, id);
      if (tvTG == null) {
        break missingId;
      }

      return new PopLanguageChoiceBinding((LinearLayoutCompat) rootView, tvChia, tvEn, tvTG);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
