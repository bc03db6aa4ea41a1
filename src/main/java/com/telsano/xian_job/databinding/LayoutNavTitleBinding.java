/*
 * Holds typed references to the layout_nav_title layout: its LinearLayout root and the
 * LinearLayout llTitle4 inside it. It is used both on its own, through inflate, and nested, when
 * ActivityTaskNewBillboardBinding.bind passes it the included navTitle view.
 */
package com.telsano.xian_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prinezo.xianjz.R;

/** Typed references to the views of the layout_nav_title layout. */
public final class LayoutNavTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle4;

  private LayoutNavTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle4) {
    this.rootView = rootView;
    this.llTitle4 = llTitle4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only. With attachToParent true, the root is added by
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_nav_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llTitle4;
      // findChildViewById searches below rootView, so llTitle4 must be a descendant. An id set on
      // the root itself would not be found.
      LinearLayout llTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle4 == null) {
        break missingId;
      }

      // The cast requires the root, or the include it was handed, to be a LinearLayout. Otherwise
      // ClassCastException is thrown instead.
      return new LayoutNavTitleBinding((LinearLayout) rootView, llTitle4);
    }
    // With a single lookup, id can only be llTitle4's id here, and the thrown message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
