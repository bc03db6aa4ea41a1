// Replaces OkGo 3's com.lzy.okgo.utils.HttpUtils (see OkGo.java): runs code on the main thread.
package com.lzy.okgo.utils;

import com.lzy.okgo.OkGo;

public class HttpUtils {

    public static void runOnUiThread(Runnable runnable) {
        OkGo.getInstance().getDelivery().post(runnable);
    }
}
