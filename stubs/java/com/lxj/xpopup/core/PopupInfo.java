// Replaces com.lxj.xpopup.core.PopupInfo of XPopup 2.x (JitPack only, not on Maven Central).
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

/** The options a XPopup.Builder collects for one popup. */
public class PopupInfo {
  public Boolean isDismissOnBackPressed = true;
  public Boolean isDismissOnTouchOutside = true;
  public Boolean hasShadowBg = true;
  public Boolean hasStatusBar = true;
  public Boolean hasNavigationBar = true;
  public Boolean enableDrag = true;
  public Boolean isDestroyOnDismiss = false;
  public Boolean isCenterHorizontal = false;
  public Boolean isRequestFocus = true;
  public Boolean isMoveUpToKeyboard = true;
  public Boolean autoDismiss = true;
  public Boolean autoOpenSoftInput = false;
  public View atView;
  public PopupAnimation popupAnimation;
  public int maxWidth;
  public int maxHeight;
}
