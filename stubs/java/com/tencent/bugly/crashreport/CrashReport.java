// Stand-in for Tencent Bugly's crash reporting (com.tencent.bugly.crashreport.CrashReport): nothing is
// reported anywhere; init only records that it ran.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i("CrashReport", "crash reporting stand-in, appId " + appId);
    }
}
