// Replaces ARouter's arouter-api com.alibaba.android.arouter.facade.Postcard (see
// launcher/ARouter.java): a route request with its extras; navigation() starts the activity or
// returns the provider found for the path.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard extends RouteMeta {

    private final Bundle mBundle = new Bundle();

    public Postcard(String path, String group) {
        setPath(path);
        setGroup(group);
    }

    public Bundle getExtras() {
        return mBundle;
    }

    public Postcard withString(String key, String value) {
        mBundle.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        mBundle.putInt(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        mBundle.putBoolean(key, value);
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    /**
     * Runs no interceptors and takes no callback, unlike ARouter's navigation.
     */
    public Object navigation(Context context) {
        RouteMeta meta = ARouter.findRoute(this);
        if (meta == null) {
            Log.w("ARouter::", "There is no route match the path [" + getPath() + "], in group [" + getGroup() + "]");
            return null;
        }
        switch (meta.getType()) {
            case ACTIVITY:
                final Context current = context == null ? ARouter.getContext() : context;
                final Intent intent = new Intent(current, meta.getDestination());
                intent.putExtras(mBundle);
                if (!(current instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    current.startActivity(intent);
                } else {
                    new Handler(Looper.getMainLooper()).post(() -> current.startActivity(intent));
                }
                return null;
            case PROVIDER:
                return ARouter.provider(meta.getDestination());
            // Any other route type, fragments included, gives null here, unlike ARouter, which
            // returns a new instance of the fragment class with the extras set as its arguments.
            default:
                return null;
        }
    }
}
