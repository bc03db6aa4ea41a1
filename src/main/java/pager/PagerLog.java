/*
 * Static, globally mutable settings for the pager grid: a switch that gates its logcat output, and
 * the scroll tuning values the smooth scroller reads.
 */
package pager;

import android.util.Log;

public class PagerLog
{

    public static boolean enabled = false;
    public static int duration = 1000;
    public static float millisPerInch = 60f;
    private static final String TAG = "PagerGrid";

    public static void logError(String log)
    {
        // Disabled by default, so nothing is logged until enabled is set.
        if (!isEnabled()) return;
        Log.e(TAG, log);
    }

    public static void logInfo(String log)
    {
        if (!isEnabled()) return;
        Log.i(TAG, log);
    }

    public static int getDuration()
    {
        return duration;
    }

    public static float getMillisPerInch()
    {
        return millisPerInch;
    }

    public static boolean isEnabled()
    {
        return enabled;
    }
}
