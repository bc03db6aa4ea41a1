// Replaces com.lxj.xpopup.impl.LoadingPopupView of XPopup 2.x (JitPack only, not on Maven Central).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

/** A centred spinner with an optional title. */
public class LoadingPopupView extends CenterPopupView {
  private final TextView titleView;

  public LoadingPopupView(Context context) {
    super(context);
    LinearLayout box = new LinearLayout(context);
    box.setOrientation(LinearLayout.VERTICAL);
    box.setBackgroundColor(Color.DKGRAY);
    box.addView(new ProgressBar(context));
    titleView = new TextView(context);
    titleView.setTextColor(Color.WHITE);
    titleView.setVisibility(GONE);
    box.addView(titleView);
    addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, contentGravity()));
    contentView = box;
  }

  public LoadingPopupView setTitle(CharSequence title) {
    titleView.setText(title);
    titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    return this;
  }
}
