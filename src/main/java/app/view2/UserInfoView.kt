/*
 * This contract works both ways. A presenter pushes base info, a string pair and online state into
 * the view, and reads avatar, token, status, profile fields and age back from it.
 */
package app.view2

import app.callback2.ActionCallback
import com.work.lib_preferred.been.UseBaseInfoBeen

interface UserInfoView : ActionCallback {
    fun getAvatar(): String
    fun getToken(): String

    fun showBaseInfo(info: UseBaseInfoBeen)

    fun getStatus(): Int

    fun getPhone(): String
    fun getNickName(): String
    fun getLevel(): Int
    fun getCity(): String
    fun getEmail(): String
    fun getAge(): Int
    fun getAddress(): String

    fun showPair(first: String, second: String)
    fun setOnline(online: Boolean)
}
