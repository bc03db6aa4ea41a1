// Replaces com.lxj.xpopup.interfaces.XPopupImageLoader of XPopup 2.x (JitPack only, not on Maven Central).
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

/** Loads the pictures an image viewer shows. */
public interface XPopupImageLoader {
  void loadImage(Object url, PhotoView photoView, ImageView imageView);

  File getImageFile(Context context, Object uri);

  View createImageView(int position, Object url, ImageViewerPopupView popupView, PhotoView photoView, ProgressBar progressBar);
}
