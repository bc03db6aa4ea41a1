package com.telsano.xian_job.activity.use

import android.widget.Button
import app.helper.SessionUtils
import app.http.HttpCallback
import app.http.HttpClient
import app.presenter.EmptyPresenter
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.bus.CancelAccountBus
import org.greenrobot.eventbus.EventBus

/**
 * Account cancellation, opened from the settings screen: once the server takes the request the
 * user is signed out, the settings screen closes (CancelAccountBus) and the login screen opens.
 */
class CancelAccountActivity : BaseBackActivity<Any, EmptyPresenter>() {

    override fun createPresenter(): EmptyPresenter = EmptyPresenter()

    override fun getLayoutId(): Int = R.layout.activity_cancel_account

    override fun initView() {
        super.initView()
        setTitleText("注销账号")
        findViewById<Button>(R.id.butCancelAccount).setOnClickListener {
            HttpClient.getInstance().post(this, "/user/userLogOff", "", object : HttpCallback(this) {
                override fun onData(data: String) {
                    SessionUtils.logout()
                    EventBus.getDefault().post(CancelAccountBus())
                    SessionUtils.openLoginActivity()
                    finish()
                }
            })
        }
    }
}
