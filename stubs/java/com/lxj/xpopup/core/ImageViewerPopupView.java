// Replaces com.lxj.xpopup.core.ImageViewerPopupView of XPopup 2.x (JitPack only, not on Maven Central).
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;

import com.lxj.xpopup.photoview.PhotoView;

/** A full-screen popup that shows one picture. */
public class ImageViewerPopupView extends BasePopupView {
  protected final PhotoView photoView;

  public ImageViewerPopupView(Context context) {
    super(context);
    photoView = new PhotoView(context);
    setBackgroundColor(Color.BLACK);
    addView(photoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    contentView = photoView;
  }

  public PhotoView getPhotoView() {
    return photoView;
  }
}
