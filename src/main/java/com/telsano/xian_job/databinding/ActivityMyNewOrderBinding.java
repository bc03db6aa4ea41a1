/*
 * Holds the views of activity_my_new_order: the root LinearLayout, the included empty layout
 * wrapped as IncludeEmptyLayoutBinding, and the rvTask list. inflate builds the layout without
 * attaching it, adds it to the parent only when asked, and then hands it to bind. bind looks up
 * each child by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.telsano.xian_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prinezo.xianjz.R;

/** Typed references to the views of the activity_my_new_order layout (MyNewOrderActivity). */
public final class ActivityMyNewOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeEmptyLayoutBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvTask;

  private ActivityMyNewOrderBinding(@NonNull LinearLayout rootView, @NonNull IncludeEmptyLayoutBinding layoutEmpty, @NonNull RecyclerView rvTask) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.rvTask = rvTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNewOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but never attached here, so the parent's layout params apply
    // while addView decides attachment. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_new_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNewOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of the labelled block leaves id holding
    // the missing view's id for the message.
    missingId: {
      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The empty layout is bound as its own binding before rvTask is looked up.
      IncludeEmptyLayoutBinding binding_layoutEmpty = IncludeEmptyLayoutBinding.bind(layoutEmpty);

      id = R.id.rvTask;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException.
      return new ActivityMyNewOrderBinding((LinearLayout) rootView, binding_layoutEmpty, rvTask);
    }
    // getResourceName returns the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
