/*
 * Response model that adds a nested data object, with session values and a user profile, to
 * BaseModel. Its fields use the same names and types as CommonUseInfoBeen, in a different order,
 * so the two can be copied field by field.
 */
package com.pelverex.libcommon.been.json

import com.pelverex.libcommon.been.BaseModel

class UserLoginModel: BaseModel() {
    /**
     * Starts null, so check it before use.
     */
    var data: DataBean? = null

    /**
     * A nested type, separate from the top-level DataBean in the been package despite the shared
     * name.
     */
    class DataBean {
        var showNewUserRedPacket = false
        var loginStatus = 0
        var userId: String? = null
        var token: String? = null
        var userInfo: UserInfoBean? = null

        class UserInfoBean {
            var openid: String? = null
            var nickName: String? = null
            var pwd: String? = null
            var inviteCode: String? = null
            var registDate: String? = null
            var closeDate: String? = null
            var isNewReg = false
            var account: String? = null
            var sex = 0

            /**
             * Profile-level token, distinct from the token one level up in DataBean.
             */
            var token: String? = null
            var headImg: String? = null
            var id: Long = 0
            var cashAccount: String? = null
            var memberExpireDate: String? = null
            var phone: String? = null
            var headImgUrl: String? = null
            var role = 0
            var fhAccount: String? = null
            var birthday: String? = null
            var freezeAccount: String? = null
            var jobType: String? = null
            var lastLoginDate: String? = null
            var status = 0
            var managerRole: String? = null
            var registImei: String? = null
        }
    }
}
