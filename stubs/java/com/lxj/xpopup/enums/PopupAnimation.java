// Replaces com.lxj.xpopup.enums.PopupAnimation of XPopup 2.x (li-xiaojun/XPopup; JitPack only, not on Maven Central).
package com.lxj.xpopup.enums;

/** The show/dismiss animations a popup can ask for; this stand-in shows popups without animating. */
public enum PopupAnimation {
  ScaleAlphaFromCenter, ScaleAlphaFromLeftTop, ScaleAlphaFromRightTop, ScaleAlphaFromLeftBottom,
  ScaleAlphaFromRightBottom, TranslateAlphaFromLeft, TranslateAlphaFromRight, TranslateAlphaFromTop,
  TranslateAlphaFromBottom, TranslateFromLeft, TranslateFromRight, TranslateFromTop, TranslateFromBottom,
  ScrollAlphaFromLeft, ScrollAlphaFromLeftTop, ScrollAlphaFromTop, ScrollAlphaFromRightTop,
  ScrollAlphaFromRight, ScrollAlphaFromRightBottom, ScrollAlphaFromBottom, ScrollAlphaFromLeftBottom, NoAnimation
}
