// Replaces the QQ open SDK's global context holder (com.tencent.open.utils.Global, not on Maven
// Central), under the name app.auth.TokenInfo uses: the running application's context.
package utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public final class AppContextHolder {

    private AppContextHolder() {
    }

    public static Context getContext() {
        return Utils.getApp();
    }
}
