// Stand-in for JPush's cn.jpush.android.service.JCommonService (see api/JPushInterface.java): the
// service the app subclasses; it offers no binding.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
