/*
 * Holds typed references to the activity_user_help_center layout's RecyclerView rvHelpData and
 * TextView tvGoCusConsultation, keeping the root as a plain View. inflate inflates the layout and
 * passes its root to bind, which looks both ids up and throws if either is absent.
 */
package com.telsano.xian_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinezo.xianjz.R;

/**
 * Binding for activity_user_help_center: the help center's question groups and the consult button.
 */
public final class ActivityUserHelpCenterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvHelpData;

  @NonNull
  public final TextView tvGoCusConsultation;

  private ActivityUserHelpCenterBinding(@NonNull View rootView, @NonNull RecyclerView rvHelpData, @NonNull TextView tvGoCusConsultation) {
    this.rootView = rootView;
    this.rvHelpData = rvHelpData;
    this.tvGoCusConsultation = tvGoCusConsultation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the root gets no parent-derived LayoutParams
    // and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. With attachToParent true it must be non-null,
    // because the root is then added by addView.
    View root = inflater.inflate(R.layout.activity_user_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHelpCenterBinding bind(@NonNull View rootView) {
    RecyclerView rvHelpData = rootView.findViewById(R.id.rvHelpData);
    TextView tvGoCusConsultation = rootView.findViewById(R.id.tvGoCusConsultation);
    // Both lookups run before the check. The exception does not say which of the two ids was
    // missing.
    if (rvHelpData == null || tvGoCusConsultation == null) {
      throw new NullPointerException("Missing required view in activity_user_help_center");
    }
    return new ActivityUserHelpCenterBinding(rootView, rvHelpData, tvGoCusConsultation);
  }
}
