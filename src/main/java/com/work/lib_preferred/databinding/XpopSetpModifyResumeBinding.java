/*
 * Binds the xpop_setp_modify_resume layout to typed fields for its two buttons, edit field and
 * title. inflate inflates the layout and passes the root to bind, which looks up each required
 * child by id and builds the binding only when all four are found. The search stops at the first
 * absent id and throws a NullPointerException naming that resource. getRoot returns the
 * LinearLayout that bind cast from the given view.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.res4.ResourceIds;

public final class XpopSetpModifyResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText editResumeContent;

  @NonNull
  public final TextView tvPopTitle;

  private XpopSetpModifyResumeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull EditText editResumeContent, @NonNull TextView tvPopTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.editResumeContent = editResumeContent;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopSetpModifyResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopSetpModifyResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added by hand instead, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.xpop_setp_modify_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopSetpModifyResumeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup break out while id still holds the missing view's
    // id, which is then turned into a resource name for the exception.
    missingId: {
      id = ResourceIds.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ResourceIds.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = ResourceIds.editResumeContent;
      EditText editResumeContent = ViewBindings.findChildViewById(rootView, id);
      if (editResumeContent == null) {
        break missingId;
      }

      id = ResourceIds.tvPopTitle;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new XpopSetpModifyResumeBinding((LinearLayout) rootView, btnCancel, btnOk,
          editResumeContent, tvPopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
