/*
 * Turns a stream of touch events into drag and fling callbacks on a GestureListener. A down event
 * starts a VelocityTracker and records the start point. Move events switch to dragging once the
 * distance passes the touch slop, and from then on each delta is reported. An up event after
 * dragging reports a fling when the velocity is high enough. lastX, lastY, isDragging and the
 * tracker are shared state carried between calls, so events must arrive in order, starting with a
 * down.
 */
package gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import android.util.Log;

public class SinglePointerGestureDetector implements TouchDetector {

    public VelocityTracker velocityTracker;
    public boolean isDragging;

    public float lastX;
    public float lastY;

    /**
     * Both thresholds come from ViewConfiguration and are scaled for the screen density.
     */
    public final float touchSlop;
    public final float minFlingVelocity;

    /**
     * 接口监听手机屏幕运动
     */
    public GestureListener listener;


    public SinglePointerGestureDetector(Context context) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
    }

    public float getActiveX(MotionEvent ev) {
        return ev.getX();
    }

    public float getActiveY(MotionEvent ev) {
        return ev.getY();
    }

    @Override
    public boolean isScaling() {
        return false;
    }

    @Override
    public boolean isDragging() {
        return isDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The action is compared without masking, so only the four listed plain actions are
        // handled and any other action code falls through.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //按下事件
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(event);
                } else {
                    Log.i("CupcakeGestureDetector", "Velocity tracker is null");
                }

                lastX = getActiveX(event);
                lastY = getActiveY(event);
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                //移动事件
                final float x = getActiveX(event);
                final float y = getActiveY(event);
                final float dx = x - lastX;
                final float dy = y - lastY;

                // Example: dx 3 and dy 4 give a distance of 5. With a slop of 8 dragging stays
                // off, and because lastX and lastY are not updated, later moves measure from the
                // down point until the total reaches the slop.
                if (!isDragging) {
                    // Use Pythagoras to see if drag length is larger than
                    // touch slop
                    isDragging = Math.sqrt((dx * dx) + (dy * dy))
                            >= touchSlop;
                }

                if (isDragging) {
                    // The listener is called without a null check, so setOnGestureListener must
                    // run before any drag happens.
                    listener.onDrag(dx, dy);
                    //将移动后的xy赋值给last值
                    lastX = x;
                    lastY = y;
                    //将移动的事件加入
                    if (velocityTracker != null) {
                        // Movements are only added to the tracker once dragging has started.
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_UP:
                if (isDragging && null != velocityTracker) {
                    lastX = getActiveX(event);
                    lastY = getActiveY(event);
                    // Compute velocity in pixels per second
                    velocityTracker.addMovement(event);
                    // A unit of 1000 makes the velocities pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);

                    final float vX = velocityTracker.getXVelocity();
                    final float vY = velocityTracker.getYVelocity();
                    // If the velocity is greater than minVelocity, call the listener
                    if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                        // The velocities are negated, so a finger moving left at -1200 reports
                        // velocityX as 1200.
                        listener.onFling(lastX, lastY,
                                -vX, -vY);
                    }
                }
                // Recycle Velocity Tracker
                if (velocityTracker != null) {
                    // The tracker is recycled on every up, whether or not a fling happened, and a
                    // new one is obtained on the next down.
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }

        // Every event is reported as consumed.
        return true;
    }

    @Override
    public void setOnGestureListener(GestureListener listener) {
        this.listener = listener;
    }

}
