/*
 * Holds typed references to the include_empty_layout layout: llEmptyView and textTip under a root
 * that must be a LinearLayout. inflate inflates the layout and passes its root to bind. bind looks
 * up llEmptyView and then textTip, stops at the first missing one, and names it in the exception.
 */
package com.telsano.xian_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prinezo.xianjz.R;

/** Typed references to the views of the include_empty_layout layout. */
public final class IncludeEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final TextView textTip;

  private IncludeEmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmptyView, @NonNull TextView textTip) {
    this.rootView = rootView;
    this.llEmptyView = llEmptyView;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is not attached and gets no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llEmptyView;
      // findChildViewById searches below rootView only, so llEmptyView must be a descendant of the
      // root, not the root itself.
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.textTip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      // The root cast is checked only here, after both lookups. A root of another class throws
      // ClassCastException instead of the missing-view exception.
      return new IncludeEmptyLayoutBinding((LinearLayout) rootView, llEmptyView, textTip);
    }
    // Reached only by break. id holds whichever of llEmptyView or textTip was not found; for
    // example, textTip's id when llEmptyView exists but textTip does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
