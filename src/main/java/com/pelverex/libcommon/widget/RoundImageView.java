package com.pelverex.libcommon.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The common module's round image view: the rounded-corner view of org.raphets.roundimageview under its own name. */
public class RoundImageView extends org.raphets.roundimageview.RoundImageView {

  public RoundImageView(Context context) {
    super(context);
  }

  public RoundImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
