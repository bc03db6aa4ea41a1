/*
 * Extends the single-pointer detector to follow one chosen pointer through multi-touch events.
 * onTouchEvent updates the active pointer id from down, up and pointer-up events, maps it to a
 * pointer index, and then hands the event to the inherited drag and fling logic. That logic reads
 * coordinates through getActiveX and getActiveY, which this class overrides to use the tracked
 * index.
 */
package gesture;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

@TargetApi(Build.VERSION_CODES.ECLAIR)
public class MultiPointerGestureDetector extends SinglePointerGestureDetector {

    /**
     * Recomputed on every event, because pointer indices shift as fingers go down and up while
     * pointer ids stay stable.
     */
    public int activePointerIndex = 0;
    /**
     * -1 means no pointer is being tracked, set after up or cancel.
     */
    public int activePointerId = -1;

    public MultiPointerGestureDetector(Context context) {
        super(context);
    }

    @Override
    public float getActiveX(MotionEvent ev) {
        try {
            // If the stored index is invalid for this event, the call falls back to the event's
            // first pointer.
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    @Override
    public float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                break;
            case MotionEvent.ACTION_CANCEL://取消
            case MotionEvent.ACTION_UP://抬起
                activePointerId = -1;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The masked bits carry the index of the pointer that lifted; for example, a
                // second finger lifting yields index 1.
                final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = ev.getPointerId(pointerIndex);
                // When the tracked finger lifts, tracking moves to the other of the first two
                // pointers, and lastX and lastY are reset to its position so the next drag delta
                // does not jump.
                if (pointerId == activePointerId) {
                    //换一指头点击新的位置
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                }
                break;
        }
        // With no active id this looks up pointer id 0 instead.
        activePointerIndex = ev.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
        boolean result = true;
        try {
            // An IllegalArgumentException from the parent is swallowed and the event still reports
            // as handled.
            result = super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
        }
        return result;
    }
}
