// Replaces com.lxj.xpopup.core.CenterPopupView of XPopup 2.x (JitPack only, not on Maven Central).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/** A popup whose content sits at the center of the screen. */
public class CenterPopupView extends BasePopupView {
  public CenterPopupView(Context context) {
    super(context);
  }

  @Override
  protected int contentGravity() {
    return Gravity.CENTER | Gravity.CENTER_HORIZONTAL;
  }
}
