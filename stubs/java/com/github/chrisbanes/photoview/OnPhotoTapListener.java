// Replaces com.github.chrisbanes.photoview.OnPhotoTapListener of PhotoView 2.x (JitPack only, not on Maven Central).
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
  /** x and y are where the tap fell, as fractions of the shown picture's width and height. */
  void onPhotoTap(ImageView view, float x, float y);
}
