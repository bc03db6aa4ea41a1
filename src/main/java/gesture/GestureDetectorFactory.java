/*
 * Picks a TouchDetector implementation by the device's API level and attaches the given listener,
 * so callers receive a detector ready to take touch events.
 */
package gesture;

import android.content.Context;
import android.os.Build;

/**
 * 手势检测器工厂类
 */
public final class GestureDetectorFactory {

    public static TouchDetector create(Context context, GestureListener listener) {
        int version = Build.VERSION.SDK_INT;
        TouchDetector gestureDetector;
        // SDK_INT is the API level, so for example level 7 falls into the middle branch and level
        // 8 or above gets the scaling detector.
        if (version < 5) {
            gestureDetector = new SinglePointerGestureDetector(context);
        } else if (version < 8) {
            gestureDetector = new MultiPointerGestureDetector(context);
        } else {
            gestureDetector = new ScalingGestureDetector(context);
        }
        gestureDetector.setOnGestureListener(listener);
        return gestureDetector;
    }

}
