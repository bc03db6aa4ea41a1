// Stand-in for ShareTrace's cn.net.shoot.sharetracesdk.ShareTraceInstallListener (see ShareTrace.java).
package cn.net.shoot.sharetracesdk;

public interface ShareTraceInstallListener {

    void onInstall(AppData appData);

    void onError(int code, String message);
}
