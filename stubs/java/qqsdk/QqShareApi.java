// Replaces the QQ open SDK's share entry (com.tencent.tauth.Tencent, not on Maven Central), under the
// name the code uses. Sign-in/share stand-in: there is no QQ app, so a share ends as cancelled.
package qqsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class QqShareApi {
    private final String appId;

    private QqShareApi(String appId) {
        this.appId = appId;
    }

    public static QqShareApi create(String appId, Context context) {
        return new QqShareApi(appId);
    }

    public void sendToQq(Activity activity, Bundle params, QqShareListener listener) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    public void sendToQqWithImages(Activity activity, Bundle params, QqShareListener listener) {
        sendToQq(activity, params, listener);
    }

    /** Tencent.onActivityResultData: no QQ activity is ever started here, so there is no result to hand on. */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data, QqShareListener listener) {
        return false;
    }
}
