package user

import android.content.Context
import app.helper.SessionUtils
import com.pelverex.libcommon.been.json.UserLoginModel
import io.realm.Realm

/**
 * Keeps the signed-in user: the login reply goes where SessionUtils keeps it.
 */
class UserHelper(private val context: Context) {

    fun save(userLoginModel: UserLoginModel, realm: Realm?) {
        SessionUtils.saveUserInfoFromLogin(userLoginModel, realm)
    }
}
