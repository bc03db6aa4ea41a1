// Stand-in for OPPO's HeytapPush (com.heytap.msp.push.HeytapPushManager; vendor SDK): no push channel.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {

    public static void init(Context context, boolean needLog) {
    }
}
