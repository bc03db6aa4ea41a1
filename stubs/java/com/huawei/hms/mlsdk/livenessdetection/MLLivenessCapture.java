// Stand-in for Huawei HMS ML Kit liveness detection (com.huawei.hms.mlsdk.livenessdetection; native,
// needs a camera and HMS Core): no detection can run on the host, so startDetect reports a failure
// (camera start failed) on the main thread.
package com.huawei.hms.mlsdk.livenessdetection;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class MLLivenessCapture {

    private static final int CAMERA_START_FAILED = 11402;
    private static final MLLivenessCapture INSTANCE = new MLLivenessCapture();

    public interface Callback {
        void onSuccess(MLLivenessCaptureResult result);

        void onFailure(int errorCode);
    }

    public static MLLivenessCapture getInstance() {
        return INSTANCE;
    }

    public void startDetect(Activity activity, final Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(CAMERA_START_FAILED));
    }
}
