package com.pelverex.libcommon.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

/** The common module's root layout of the job sign-in screen; the layout gives it its background. */
public class GradientLinearLayoutCompat extends LinearLayoutCompat {

  public GradientLinearLayoutCompat(Context context) {
    super(context);
  }

  public GradientLinearLayoutCompat(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
