/*
 * Lets the user delete their account. The button opens a confirmation dialog, and its confirm
 * action asks AccountPresenter to log off. setEnabled is the view callback that wipes the local
 * session. When it receives true, it records an offline flag in SPUtils, clears stored user info
 * through the service that ARouter resolves, finishes every activity on the stack and then opens
 * the login screen.
 */
package com.work.lib_preferred.ui.activity

import android.content.Intent
import com.blankj.utilcode.util.SPUtils
import com.pelverex.libcommon.utils.aRoute.ISaveUserInfoService
import com.work.lib_preferred.base.BaseJobXianMvpVBActivity
import com.work.lib_preferred.databinding.ActivityAccountCancellationBinding
import com.work.lib_preferred.ui.LoginJobXActivity
import com.work.lib_preferred.ui.pop.PreferredTipXDialog
import activitystack.ActivityStackManager
import app.view2.ToggleFlagView
import ext.setClick
import app.intent.IntentUtils.startActivityWithExtras
import app.job.AccountPresenter
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 注销账号
 */
class AccountCancellationActivity : BaseJobXianMvpVBActivity<ActivityAccountCancellationBinding,ToggleFlagView, AccountPresenter>(),ToggleFlagView {

    override fun handleIntent(intent: Intent) {

    }

    override fun initFields() {
        setTransparentStatusBar()
    }

    override fun initView() {
        super.initView()
        initViews()
        setTitleText("注销账号")
        binding?.butAccountCancel?.setClick {
            presenter.showTipDialog(this,"确定注销账户嘛？", object : PreferredTipXDialog.FollowOnClickListener{
                override fun onSure() {
                    // logOff is reached only through onSure of the dialog listener, so nothing is
                    // sent until the user confirms.
                    presenter.logOff(this@AccountCancellationActivity)
                }
            })
        }

    }

    override fun createPresenter(): AccountPresenter {
        return AccountPresenter()
    }

    /**
     * Does nothing on false, so the user stays on this screen. On true, user info is cleared
     * before the stack is emptied, and the login screen is started only after finishAll has run.
     */
    override fun setEnabled(isOK: Boolean) {
        if(isOK){
            SPUtils.getInstance().put("IsOffLineState", true)
            val mService: ISaveUserInfoService = ARouter.getInstance().build("/UseInfo/SaveUserInfoService").navigation() as ISaveUserInfoService
            mService.clearUserInfo()
            ActivityStackManager.getInstance().finishAll()
            startActivityWithExtras(this,LoginJobXActivity::class.java)
        }
    }
}
