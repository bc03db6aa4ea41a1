/*
 * Looks up the empty-list layout's two child views once and keeps them in typed fields beside the
 * root. inflate builds the layout and hands it to bind, which throws with the name of the first
 * absent id.
 */
package com.calleno.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinezo.xianjz.R;

/** Binding for common_empty_content.xml (the empty-list view included by the job home feed). */
public final class CommonEmptyContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llWorkEmptyView;

  @NonNull
  public final AppCompatTextView tvTipText;

  private CommonEmptyContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llWorkEmptyView, @NonNull AppCompatTextView tvTipText) {
    this.rootView = rootView;
    this.llWorkEmptyView = llWorkEmptyView;
    this.tvTipText = tvTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets the parent supply layout params. The root is added by
    // hand only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.common_empty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEmptyContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.llWorkEmptyView;
      LinearLayoutCompat llWorkEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llWorkEmptyView == null) {
        break missingId;
      }
      id = R.id.tvTipText;
      AppCompatTextView tvTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvTipText == null) {
        break missingId;
      }
      // The cast expects the layout's root to be a LinearLayout.
      return new CommonEmptyContentBinding((LinearLayout) rootView, llWorkEmptyView, tvTipText);
    }
    // getResourceName gives the full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
