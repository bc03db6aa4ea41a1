// Replaces com.lxj.xpopup.core.CenterPopupView of XPopup 2.x (JitPack only, not on Maven Central).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/** A popup whose content sits at the center of the screen. */
public class CenterPopupView extends BasePopupView {
  public CenterPopupView(Context context) {
    super(context);
  }

  /** As XPopup's: 86% of the window's width unless the builder set a max width. */
  @Override
  protected int getMaxWidth() {
    int set = super.getMaxWidth();
    return set > 0 ? set : (int) (getResources().getDisplayMetrics().widthPixels * 0.86f);
  }

  @Override
  protected int contentGravity() {
    return Gravity.CENTER | Gravity.CENTER_HORIZONTAL;
  }
}
