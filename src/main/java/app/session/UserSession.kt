/*
 * Wraps login state, clearing of stored address data and navigation to login. Reads and checks go
 * to UserSessionUtil, and the address fields are reset through SpHelper's prefs.
 */
package app.session

import android.content.Context
import app.intent.IntentUtils
import com.welsavik.e_life.ui.activity.LoginActivity
import storage.SpHelper
import store.cart.UserSessionUtil

object UserSession {
    /** The session itself, as UserSession.instance. */
    val instance: UserSession get() = this

    fun clearAddressInfo() {
        // Clears the user's data as well, before the stored address fields are reset to empty
        // strings and 0.
        UserSessionUtil.clearUserData()
        SpHelper.prefs().putString("addressUserName", "")
        SpHelper.prefs().putString("addressMobile", "")
        SpHelper.prefs().putString("addressDetail", "")
        SpHelper.prefs().putInt("addressSex", 0)
        SpHelper.prefs().putInt("addressId", 0)
    }

    fun isLoggedIn(): Boolean = UserSessionUtil.isLoggedIn()

    fun goToLogin(context: Context) {
        // Starts the login screen with no extras.
        IntentUtils.startActivityWithExtras(context, LoginActivity::class.java, *emptyArray())
    }
}
