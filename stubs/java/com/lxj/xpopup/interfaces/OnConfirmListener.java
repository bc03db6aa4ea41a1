// Replaces com.lxj.xpopup.interfaces.OnConfirmListener of XPopup 2.x (JitPack only, not on Maven Central).
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
  void onConfirm();
}
