/*
 * Lazily builds one shared holder for a ConfigBundle and a Drawable, using double-checked locking
 * on the volatile instance under the class lock. The constructor calls XuiContext.getContext(), so
 * getInstance throws until XuiContext.sApplication is set, and instance stays null after such a
 * failure.
 */
package app.res;

import android.graphics.drawable.Drawable;

import uiconfig.ConfigBundle;

/**
 * XUI 框架信息配置
 */
public class XuiHolder {
    public static volatile XuiHolder instance;
    public ConfigBundle mConfigBundle;
    public Drawable mDefaultDrawable;

    public XuiHolder() {
        mConfigBundle = new ConfigBundle();
        mDefaultDrawable = com.xuexiang.xui.utils.f_2.b(XuiContext.getContext());
    }

    public static XuiHolder getInstance() {
        if (instance == null) {
            synchronized (XuiHolder.class) {
                if (instance == null) {
                    instance = new XuiHolder();
                }
            }
        }
        return instance;
    }

    public Drawable getDefaultDrawable() {
        return mDefaultDrawable;
    }

    public ConfigBundle getConfigBundle() {
        return mConfigBundle;
    }
}
