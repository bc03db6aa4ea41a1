// Replaces com.lxj.xpopup.core.BottomPopupView of XPopup 2.x (JitPack only, not on Maven Central).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/** A popup whose content sits at the bottom of the screen. */
public class BottomPopupView extends BasePopupView {
  public BottomPopupView(Context context) {
    super(context);
  }

  /** As XPopup's: the window's full width unless the builder set a max width. */
  @Override
  protected int getMaxWidth() {
    int set = super.getMaxWidth();
    return set > 0 ? set : getResources().getDisplayMetrics().widthPixels;
  }

  @Override
  protected int contentGravity() {
    return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
  }
}
