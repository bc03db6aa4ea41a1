// Replaces com.contrarywind.view.WheelView of Android-PickerView 4.x (JCenter only, not on Maven Central): a column
// of items; a vertical drag moves the current item, which is drawn in the middle between its neighbours.
package com.contrarywind.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float itemHeight;
  private List<?> items = new ArrayList<>();
  private int currentItem;
  private float downY;
  private int downItem;
  private OnItemSelectedListener listener;

  public WheelView(Context context) {
    this(context, null);
  }

  public WheelView(Context context, AttributeSet attrs) {
    super(context, attrs);
    float density = context.getResources().getDisplayMetrics().density;
    itemHeight = 36 * density;
    paint.setTextSize(16 * density);
    paint.setTextAlign(Paint.Align.CENTER);
  }

  /**
   * The list is taken as it is. The library's wheel takes its items through setAdapter with a
   * WheelAdapter instead.
   */
  public void setItems(List<?> items) {
    this.items = items;
    setCurrentItem(currentItem);
  }

  public int getItemsCount() {
    return items.size();
  }

  public int getCurrentItem() {
    return currentItem;
  }

  public void setCurrentItem(int index) {
    currentItem = Math.max(0, Math.min(index, items.size() - 1));
    invalidate();
  }

  public void setOnItemSelectedListener(OnItemSelectedListener listener) {
    this.listener = listener;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (itemHeight * 5));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float centerY = getHeight() / 2f;
    for (int offset = -2; offset <= 2; offset++) {
      int index = currentItem + offset;
      if (index < 0 || index >= items.size()) {
        continue;
      }
      paint.setColor(offset == 0 ? Color.parseColor("#2a2a2a") : Color.parseColor("#a8a8a8"));
      canvas.drawText(String.valueOf(items.get(index)), getWidth() / 2f,
          centerY + offset * itemHeight - (paint.descent() + paint.ascent()) / 2, paint);
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downY = event.getY();
        downItem = currentItem;
        return true;
      case MotionEvent.ACTION_MOVE:
        // The current item follows the finger in whole steps of itemHeight, without the library's
        // fling or settling scroll. The listener is told only at ACTION_UP, and only if the item
        // changed.
        setCurrentItem(downItem + Math.round((downY - event.getY()) / itemHeight));
        return true;
      case MotionEvent.ACTION_UP:
        if (listener != null && currentItem != downItem) {
          listener.onItemSelected(currentItem);
        }
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }
}
