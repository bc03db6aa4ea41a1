// Replaces com.lxj.xpopup.impl.PartShadowPopupView of XPopup 2.x (JitPack only, not on Maven Central).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;
/**
 * A popup as wide as the window that opens under its anchor (the builder's atView), or above it when the anchor's
 * centre is in the window's lower half, as XPopup places it, no taller than its max height; at the top of the window
 * when it has no anchor.
 */
public class PartShadowPopupView extends BasePopupView {
  public PartShadowPopupView(Context context) {
    super(context);
  }

  @Override
  protected int contentGravity() {
    return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
  }

  @Override
  protected void placeContent(ViewGroup decor) {
    LayoutParams params = (LayoutParams) contentView.getLayoutParams();
    params.width = LayoutParams.MATCH_PARENT;
    View anchor = popupInfo == null ? null : popupInfo.atView;
    if (anchor == null) {
      return;
    }
    int[] at = new int[2];
    anchor.getLocationInWindow(at);
    // The room beside the anchor, no taller than the max height when one is set.
    int max = getMaxHeight();
    int bottom = at[1] + anchor.getHeight();
    boolean up = at[1] + anchor.getHeight() / 2 > decor.getHeight() / 2;
    params.gravity = up ? Gravity.BOTTOM : Gravity.TOP;
    params.topMargin = up ? (max > 0 ? Math.max(0, at[1] - max) : 0) : bottom;
    params.bottomMargin = up ? decor.getHeight() - at[1] : (max > 0 ? Math.max(0, decor.getHeight() - bottom - max) : 0);
  }
}
