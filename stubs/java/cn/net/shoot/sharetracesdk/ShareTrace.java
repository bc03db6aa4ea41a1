// Stand-in for the ShareTrace install-attribution SDK (cn.net.shoot.sharetracesdk.ShareTrace; vendor
// SDK that asks its own servers): there is no attribution service, so every install is organic and
// getInstallTrace answers with empty install parameters.
package cn.net.shoot.sharetracesdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public class ShareTrace {

    public static void init(Application application, String appKey) {
    }

    public static void getInstallTrace(final ShareTraceInstallListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstall(new AppData("")));
    }
}
