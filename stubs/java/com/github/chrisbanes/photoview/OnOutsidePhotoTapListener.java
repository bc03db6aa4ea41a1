// Replaces com.github.chrisbanes.photoview.OnOutsidePhotoTapListener of PhotoView 2.x (JitPack only, not on Maven
// Central).
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
  void onOutsidePhotoTap(ImageView imageView);
}
