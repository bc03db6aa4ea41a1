// Replaces com.lxj.xpopup.core.PositionPopupView of XPopup 2.x (JitPack only, not on Maven Central).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/** A popup whose content sits at the top of the screen. */
public class PositionPopupView extends BasePopupView {
  public PositionPopupView(Context context) {
    super(context);
  }

  @Override
  protected int contentGravity() {
    return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
  }
}
