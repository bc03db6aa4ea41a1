/*
 * Mutable user profile record with identity, contact, height and education fields, each with a
 * default, plus a nested UseInfoTJInfo that starts null.
 */
package com.work.lib_preferred.been

class UseBaseInfoBeen {
    var id: Int = 1
    var user_id: String = ""
    var head_img: String = ""
    var head_img_key: String = ""
    var name: String = ""
    var birthday: String = ""
    var sex: Int = 1
    var phone: String = ""
    var email: String = ""
    var wx: String = ""
    var qq: String = ""
    var height: String = ""
    var edu_status: Int = 1
    var max_edu: Int = 1
    var create_date: Long = 0
    var tjInfo: UseInfoTJInfo? = null
}
