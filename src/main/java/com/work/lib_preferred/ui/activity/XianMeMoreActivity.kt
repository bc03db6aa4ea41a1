/*
 * Settings menu screen with entries for logout, the user agreement page, account cancellation and
 * company qualification. Each entry except logout only starts another activity. Logout clears the
 * stored user info through a service found by router path. It then finishes every activity on the
 * stack and opens the login screen.
 */
package com.work.lib_preferred.ui.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.pelverex.libcommon.utils.aRoute.ISaveUserInfoService
import com.work.lib_preferred.base.BaseJobXianVBActivity
import com.work.lib_preferred.databinding.ActivityMeMoreBinding
import com.work.lib_preferred.ui.LoginJobXActivity
import ext.setClick
import activitystack.ActivityStackManager
import navigation.startActivityWithExtras

class XianMeMoreActivity : BaseJobXianVBActivity<ActivityMeMoreBinding>() {
    override fun onCreateDelegate(savedInstanceState: Bundle?) { }

    override fun initFields() {
        setTransparentStatusBar()
    }

    override fun initView() {

        initViews()

        setTitleText("更多")

        binding?.apply {
            butLoginOut.setClick {
                ToastUtils.showShort("退出成功")
                val saveUserInfoService =
                    ARouter.getInstance().build("/UseInfo/SaveUserInfoService").navigation() as ISaveUserInfoService
                saveUserInfoService.clearUserInfo()
                // The stack is finished before the login screen starts, so the new login screen is
                // not among the activities finished here.
                ActivityStackManager.instance.finishAll()
                //重新登录
                startActivityWithExtras(LoginJobXActivity::class.java)
            }
            llUserProtocol.setClick {
                // WebType 1 makes WebJobXianActivity show its fixed privacy agreement title, so no
                // WebTitle extra is passed.
                startActivityWithExtras(WebJobXianActivity::class.java, "WebType" to 1, "LoadUrl" to "http://www.jobsite.example/ys/index.html")
            }
            llUserCancelAccount.setClick {
                startActivityWithExtras(AccountCancellationActivity::class.java)
            }
            llCompanyQualification.setClick {
                startActivityWithExtras(CompanyQualificationXianActivity::class.java)
            }
        }
    }

    override fun handleIntent(intent: Intent) {
    }
}
