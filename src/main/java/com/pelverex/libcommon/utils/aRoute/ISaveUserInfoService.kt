package com.pelverex.libcommon.utils.aRoute

import com.alibaba.android.arouter.facade.template.IProvider
import com.pelverex.libcommon.been.json.CommonUseInfoBeen

/**
 * The task app's account store as the job module reaches it through ARouter
 * ("/UseInfo/SaveUserInfoService"): keep the signed-in user, keep its id, forget it on logout.
 */
interface ISaveUserInfoService : IProvider {
    fun saveUserInfo(been: CommonUseInfoBeen)
    fun saveUserId(userId: String)
    fun clearUserInfo()
}
