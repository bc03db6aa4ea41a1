// Replaces com.github.chrisbanes.photoview.PhotoView of PhotoView 2.x (JitPack only, not on Maven Central): an image
// view that tells a single tap on the shown picture from one beside it.
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
  private OnPhotoTapListener photoTapListener;
  private OnOutsidePhotoTapListener outsidePhotoTapListener;
  private final GestureDetector gestureDetector;

  public PhotoView(Context context) {
    this(context, null);
  }

  public PhotoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDown(MotionEvent e) {
        return true;
      }

      @Override
      public boolean onSingleTapConfirmed(MotionEvent e) {
        onTap(e.getX(), e.getY());
        return true;
      }
    });
  }

  public void setOnPhotoTapListener(OnPhotoTapListener listener) {
    photoTapListener = listener;
  }

  public void setOnOutsidePhotoTapListener(OnOutsidePhotoTapListener listener) {
    outsidePhotoTapListener = listener;
  }

  /**
   * Only single taps are handled here, whereas the library also zooms on pinch and double tap and
   * pans the zoomed picture.
   */
  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
  }

  private void onTap(float x, float y) {
    RectF shown = displayRect();
    if (shown != null && shown.contains(x, y)) {
      if (photoTapListener != null) {
        photoTapListener.onPhotoTap(this, (x - shown.left) / shown.width(), (y - shown.top) / shown.height());
      }
    } else if (outsidePhotoTapListener != null) {
      outsidePhotoTapListener.onOutsidePhotoTap(this);
    }
  }

  /** Where the picture is drawn, in view coordinates; null without a picture. */
  private RectF displayRect() {
    Drawable d = getDrawable();
    if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
      return null;
    }
    RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
    getImageMatrix().mapRect(rect);
    rect.offset(getPaddingLeft(), getPaddingTop());
    return rect;
  }
}
