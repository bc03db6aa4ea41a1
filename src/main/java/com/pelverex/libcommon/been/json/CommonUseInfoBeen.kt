/*
 * Mutable holder for session values (login status, red packet flag, token, user id) plus a nested
 * profile object. Numbers default to 0, flags to false and references to null, so a new instance
 * is valid before anything is set. SaveCommonInfoBeenBus carries an instance of it.
 */
package com.pelverex.libcommon.been.json

// 保存用户信息的数据类
class CommonUseInfoBeen {
    var loginStatus = 0
    var showNewUserRedPacket = false
    var token: String? = null
    var userId: String? = null
    /**
     * Null until a profile is assigned, so check it before reading nested fields.
     */
    var userInfo: UserInfoBean? = null

    class UserInfoBean {
        var id: Long = 0
        var pwd: String? = null
        var openid: String? = null
        var nickName: String? = null
        var phone: String? = null
        var role = 0
        var status = 0
        var inviteCode: String? = null
        /**
         * Dates are plain strings, so no format is checked here.
         */
        var registDate: String? = null
        var memberExpireDate: String? = null
        var closeDate: String? = null
        var lastLoginDate: String? = null
        var sex = 0
        var registImei: String? = null
        var headImg: String? = null
        var headImgUrl: String? = null
        var account: String? = null
        var managerRole: String? = null
        var fhAccount: String? = null
        var cashAccount: String? = null
        var freezeAccount: String? = null
        var isNewReg = false
        var birthday: String? = null
        var jobType: String? = null
        /**
         * Separate from the outer token, and nothing here keeps the two in step.
         */
        var token: String? = null
    }
}
