// Replaces com.daimajia.swipe.SwipeLayout of AndroidSwipeLayout 1.2.0 (JCenter only, not on Maven Central): the last
// child (surface) is dragged sideways from the right edge to show the first child (bottom view) beneath it.
package com.daimajia.swipe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {
  public enum Status { Middle, Open, Close }

  public enum DragEdge { Left, Top, Right, Bottom }

  /**
   * The listener has only two callbacks here, whereas the library's SwipeListener also has
   * onStartOpen, onStartClose, onUpdate and onHandRelease.
   */
  public interface SwipeListener {
    void onOpen(SwipeLayout layout);

    void onClose(SwipeLayout layout);
  }

  private final List<SwipeListener> swipeListeners = new ArrayList<>();
  private final int touchSlop;
  private boolean swipeEnabled = true;
  private boolean dragging;
  private float downX;
  private float downOffset;

  public SwipeLayout(Context context) {
    this(context, null);
  }

  public SwipeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  public void addSwipeListener(SwipeListener listener) {
    swipeListeners.add(listener);
  }

  public boolean isSwipeEnabled() {
    return swipeEnabled;
  }

  public void setSwipeEnabled(boolean swipeEnabled) {
    this.swipeEnabled = swipeEnabled;
  }

  /**
   * This always returns Right, whatever the layout sets, whereas the library returns the layout's
   * current drag edge, which can be any of the four.
   */
  public DragEdge getDragEdge() {
    return DragEdge.Right;
  }

  public Status getOpenStatus() {
    View surface = getSurfaceView();
    if (surface == null || surface.getTranslationX() == 0f) {
      return Status.Close;
    }
    return surface.getTranslationX() == -dragDistance() ? Status.Open : Status.Middle;
  }

  /**
   * The surface jumps open without animation, and onOpen runs on every call even when the row is
   * already open, whereas the library slides the surface and reports a change only.
   */
  public void open() {
    setOffset(-dragDistance());
    for (SwipeListener l : new ArrayList<>(swipeListeners)) {
      l.onOpen(this);
    }
  }

  public void close() {
    setOffset(0f);
    for (SwipeListener l : new ArrayList<>(swipeListeners)) {
      l.onClose(this);
    }
  }

  private View getSurfaceView() {
    return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
  }

  private float dragDistance() {
    return getChildCount() < 2 ? 0f : getChildAt(0).getWidth();
  }

  private void setOffset(float offset) {
    View surface = getSurfaceView();
    if (surface != null) {
      surface.setTranslationX(Math.max(-dragDistance(), Math.min(0f, offset)));
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (!swipeEnabled) {
      return false;
    }
    if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
      startDrag(ev);
    } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
      dragging = true;
      getParent().requestDisallowInterceptTouchEvent(true);
    }
    return dragging;
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (!swipeEnabled) {
      return super.onTouchEvent(ev);
    }
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        startDrag(ev);
        break;
      case MotionEvent.ACTION_MOVE:
        setOffset(downOffset + ev.getX() - downX);
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        View surface = getSurfaceView();
        if (surface != null && surface.getTranslationX() < -dragDistance() / 2) {
          open();
        } else {
          close();
        }
        dragging = false;
        break;
      default:
        break;
    }
    return true;
  }

  private void startDrag(MotionEvent ev) {
    downX = ev.getX();
    View surface = getSurfaceView();
    downOffset = surface == null ? 0f : surface.getTranslationX();
    dragging = false;
  }
}
