/*
 * Shows whether a recharge succeeded, based on the boolean "RechargeResult" extra. It shows either
 * the check-mark view or the cross-mark view with matching tip text, then closes itself after
 * three seconds.
 */
package com.telsano.xian_job.activity.personal

import android.os.Handler
import android.view.View
import android.widget.TextView
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.widget.view.DrawCheckMarkView
import com.telsano.xian_job.widget.view.DrawCrossMarkView
import app.pending.MyPendingPresenter

class RechargeResultActivity : BaseBackActivity<Any, MyPendingPresenter>() {
    private var successView: DrawCheckMarkView? = null
    private var failView: DrawCrossMarkView? = null
    private var tipView: TextView? = null
    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_recharge_result
    }

    override fun initView() {
        super.initView()
        successView = findViewById<DrawCheckMarkView>(R.id.viewSuccess)
        failView = findViewById<DrawCrossMarkView>(R.id.viewFail)
        tipView = findViewById<TextView>(R.id.tvRechargeResultTip)

    }

    private var isSuccess = false
    override fun initData() {
        super.initData()
        setTitleText("充值结果")
        // A missing intent or extra leaves isSuccess false, so the failure state is shown.
        if (intent != null && intent.hasExtra("RechargeResult")) {
            isSuccess = intent.getBooleanExtra("RechargeResult", false)

        }
        // Exactly one of the two mark views is visible, chosen by the same flag that picks the tip
        // text.
        if (isSuccess) {
            successView?.visibility = View.VISIBLE
            failView?.visibility = View.GONE
            tipView?.text = "充值成功"
        } else {
            successView?.visibility = View.GONE
            failView?.visibility = View.VISIBLE
            tipView?.text = "充值失败"
        }
        // Closes the screen 3000 ms after the result is shown, without any user action.
        Handler().postDelayed({
            finish()
        }, 3000)
    }

    override fun createPresenter(): MyPendingPresenter {
        return MyPendingPresenter()
    }
}
