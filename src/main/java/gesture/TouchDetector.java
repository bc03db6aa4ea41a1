package gesture;

import android.view.MotionEvent;

/**
 * 手势检测
 */
public interface TouchDetector {

    /**
     * 设置手势的监听
     */
    void setOnGestureListener(GestureListener listener);

    /**
     * 处理触摸事件
     *
     * @param event 触摸事件
     */
    boolean onTouchEvent(MotionEvent event);

    /**
     * 是否正在拖动中
     * @return true 正在拖动中
     */
    boolean isDragging();

    /**
     * 是否正在缩放中
     */
    boolean isScaling();
}
