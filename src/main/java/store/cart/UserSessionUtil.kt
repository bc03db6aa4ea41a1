/*
 * Treats a non-empty stored token as being logged in. clearUserData blanks the token and the
 * profile fields, and navigateToLogin opens the login route through ARouter.
 */
package store.cart

import android.text.TextUtils
import storage.SpHelper

object UserSessionUtil {
    fun isLoggedIn(): Boolean {
        val token = SpHelper.getStore().getString("token")
        return !TextUtils.isEmpty(token)
    }

    fun navigateToLogin() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .build("/user/LoginActivity")
            .navigation()
    }

    fun clearUserData() {
        SpHelper.getStore().putString("nickName", "")
        SpHelper.getStore().putString("mobile", "")
        SpHelper.getStore().putString("avatar", "")
        // Writing an empty token, rather than removing the key, is enough to make isLoggedIn
        // return false.
        SpHelper.getStore().putString("token", "")
    }
}
