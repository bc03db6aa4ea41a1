package verify

import android.content.Context
import app.helper.SessionUtils
import listener.UserVerifyListener

/**
 * Lets an action that needs a signed-in user go on: a signed-in user is reported as type 1,
 * otherwise the sign-in screen opens and nothing is reported.
 */
class UserVerifier(private val context: Context, private val listener: UserVerifyListener) {

    fun verify(target: String) {
        if (SessionUtils.isLoggedIn()) {
            listener.onResult(1)
        } else {
            SessionUtils.openLoginActivity()
        }
    }
}
