/*
 * Wraps the activity_task_new_billboard layout, whose root must be a LinearLayout, and exposes
 * only its included navTitle section as a nested LayoutNavTitleBinding. inflate builds the view
 * tree and delegates to bind, which finds the include by id and binds it in turn.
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

/** Typed references to the views of the activity_task_new_billboard layout (TaskNewBillboardActivity). */
public final class ActivityTaskNewBillboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutNavTitleBinding navTitle;

  private ActivityTaskNewBillboardBinding(@NonNull LinearLayout rootView, @NonNull LayoutNavTitleBinding navTitle) {
    this.rootView = rootView;
    this.navTitle = navTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskNewBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskNewBillboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_new_billboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskNewBillboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navTitle;
      // findChildViewById looks among the root's descendants, not the root itself. The view it
      // finds is then treated as the root of a layout_nav_title subtree.
      View navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }
      // The nested bind throws its own exception if llTitle4 is missing inside the include, so
      // that failure names the inner id rather than navTitle.
      LayoutNavTitleBinding binding_navTitle = LayoutNavTitleBinding.bind(navTitle);

      return new ActivityTaskNewBillboardBinding((LinearLayout) rootView, binding_navTitle);
    }
    // Reached only by break. id still holds navTitle's id, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
