// Stand-in for JPush (cn.jpush.android.api.JPushInterface; native, push service): no push channel.
// The registration id stays empty, as it is on a device before JPush has registered.
package cn.jpush.android.api;

import android.content.Context;

import cn.jpush.android.data.JPushConfig;

public class JPushInterface {

    public static void init(Context context) {
    }

    public static void init(Context context, JPushConfig config) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
