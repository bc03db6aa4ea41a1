// Replaces com.lxj.xpopup.XPopup (its Builder) of XPopup 2.x (li-xiaojun/XPopup; JitPack only, not on Maven Central).
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class XPopup {
  private XPopup() {}

  /** Collects the options of one popup and hands them to it. */
  public static class Builder {
    /**
     * Of these options, the popup views here read only the shadow, dismiss, autoDismiss, atView
     * and max-size ones. Animation, drag, focus, keyboard and bar options change nothing, unlike
     * in XPopup.
     */
    private final PopupInfo popupInfo = new PopupInfo();
    private final Context context;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder hasShadowBg(Boolean hasShadowBg) {
      popupInfo.hasShadowBg = hasShadowBg;
      return this;
    }

    public Builder hasStatusBar(boolean hasStatusBar) {
      popupInfo.hasStatusBar = hasStatusBar;
      return this;
    }

    public Builder hasNavigationBar(boolean hasNavigationBar) {
      popupInfo.hasNavigationBar = hasNavigationBar;
      return this;
    }

    public Builder atView(View atView) {
      popupInfo.atView = atView;
      return this;
    }

    public Builder popupAnimation(PopupAnimation popupAnimation) {
      popupInfo.popupAnimation = popupAnimation;
      return this;
    }

    public Builder dismissOnBackPressed(Boolean dismiss) {
      popupInfo.isDismissOnBackPressed = dismiss;
      return this;
    }

    public Builder autoOpenSoftInput(Boolean autoOpen) {
      popupInfo.autoOpenSoftInput = autoOpen;
      return this;
    }

    public Builder dismissOnTouchOutside(Boolean dismiss) {
      popupInfo.isDismissOnTouchOutside = dismiss;
      return this;
    }

    public Builder enableDrag(boolean enableDrag) {
      popupInfo.enableDrag = enableDrag;
      return this;
    }

    public Builder isDestroyOnDismiss(boolean destroy) {
      popupInfo.isDestroyOnDismiss = destroy;
      return this;
    }

    public Builder isCenterHorizontal(boolean center) {
      popupInfo.isCenterHorizontal = center;
      return this;
    }

    public Builder isRequestFocus(boolean requestFocus) {
      popupInfo.isRequestFocus = requestFocus;
      return this;
    }

    public Builder moveUpToKeyboard(Boolean moveUp) {
      popupInfo.isMoveUpToKeyboard = moveUp;
      return this;
    }

    public Builder maxWidth(int maxWidth) {
      popupInfo.maxWidth = maxWidth;
      return this;
    }

    public Builder maxHeight(int maxHeight) {
      popupInfo.maxHeight = maxHeight;
      return this;
    }

    public BasePopupView asCustom(BasePopupView popupView) {
      popupView.popupInfo = popupInfo;
      return popupView;
    }

    public Builder autoDismiss(Boolean autoDismiss) {
      popupInfo.autoDismiss = autoDismiss;
      return this;
    }

    public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
      ConfirmPopupView popupView = new ConfirmPopupView(context).setTitleContent(title, content, confirmListener);
      popupView.popupInfo = popupInfo;
      return popupView;
    }

    /** Shows one picture full screen; the loader draws it into the viewer's PhotoView. */
    public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader loader) {
      // Unlike XPopup, which loads the picture once the viewer is created, this loads it at once,
      // passing the same PhotoView as both views.
      ImageViewerPopupView popupView = new ImageViewerPopupView(context);
      popupView.popupInfo = popupInfo;
      popupInfo.atView = srcView;
      loader.loadImage(url, popupView.getPhotoView(), popupView.getPhotoView());
      return popupView;
    }

    public LoadingPopupView asLoading() {
      return asLoading(null);
    }

    public LoadingPopupView asLoading(CharSequence title) {
      LoadingPopupView popupView = new LoadingPopupView(context).setTitle(title);
      popupView.popupInfo = popupInfo;
      return popupView;
    }
  }
}
