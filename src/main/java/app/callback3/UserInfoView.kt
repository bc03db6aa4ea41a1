/*
 * View callbacks for a user info screen: nullable info and list, plus nickname, phone, avatar and
 * email strings.
 */
package app.callback3

import app.model.AreaBean
import app.model.PersonalInfoBean
import baseview.BaseView

interface UserInfoView :BaseView{
    fun showUserInfo(addressDetail: PersonalInfoBean?)
    fun showUserList(beenList: List<AreaBean>?)
    fun showNickname(newNickname: String)
    fun showPhone(phone: String)
    fun showAvatar(avatar: String)
    fun showEmail(email: String)
}
