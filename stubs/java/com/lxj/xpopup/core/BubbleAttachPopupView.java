// Replaces com.lxj.xpopup.core.BubbleAttachPopupView of XPopup 2.x (JitPack only, not on Maven Central).
package com.lxj.xpopup.core;

import android.content.Context;

/** A popup in a coloured bubble (shown like the other popups, over the activity). */
public class BubbleAttachPopupView extends BasePopupView {
  public BubbleAttachPopupView(Context context) {
    super(context);
  }

  public BubbleAttachPopupView setBubbleColor(int color) {
    if (contentView != null) contentView.setBackgroundColor(color);
    return this;
  }
}
