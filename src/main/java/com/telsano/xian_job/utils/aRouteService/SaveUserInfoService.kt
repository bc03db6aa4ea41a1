package com.telsano.xian_job.utils.aRouteService

import android.content.Context
import app.helper.SessionUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.pelverex.libcommon.been.json.CommonUseInfoBeen
import com.pelverex.libcommon.utils.aRoute.ISaveUserInfoService

/**
 * Provider behind "/UseInfo/SaveUserInfoService": stores a login answer as the task app's own
 * login does (SessionUtils), and clears it as its logout does.
 */
@Route(path = "/UseInfo/SaveUserInfoService")
class SaveUserInfoService : ISaveUserInfoService {
    override fun init(context: Context?) {}

    override fun saveUserInfo(been: CommonUseInfoBeen) {
        SessionUtils.saveUserInfoFromCommon(been, SessionUtils.getRealm())
    }

    override fun saveUserId(userId: String) {
        SPUtils.getInstance().put("UserID", userId)
    }

    override fun clearUserInfo() {
        SessionUtils.logout()
    }
}
