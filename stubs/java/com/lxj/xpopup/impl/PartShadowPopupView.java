// Replaces com.lxj.xpopup.impl.PartShadowPopupView of XPopup 2.x (JitPack only, not on Maven Central).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.core.BasePopupView;
/** A popup whose content sits at the top of the screen. */
public class PartShadowPopupView extends BasePopupView {
  public PartShadowPopupView(Context context) {
    super(context);
  }

  @Override
  protected int contentGravity() {
    return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
  }
}
