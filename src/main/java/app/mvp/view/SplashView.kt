/*
 * BaseView callbacks delivering an image URL, a ConfigDataJsonBeen, a SplashDataBeen, a
 * UserLoginModel login result and a finished signal with no arguments.
 */
package app.mvp.view

import app.permission.BaseView
import com.pelverex.libcommon.been.json.UserLoginModel
import com.telsano.xian_job.model.been.ConfigDataJsonBeen
import com.telsano.xian_job.model.json.splash.SplashDataBeen

interface SplashView : BaseView {
    fun showSplashImage(url: String)
    fun showConfigData(json: ConfigDataJsonBeen)
    fun showSplashData(been: SplashDataBeen)
    fun showLoginResult(been: UserLoginModel)
    fun onSplashFinished()
}
