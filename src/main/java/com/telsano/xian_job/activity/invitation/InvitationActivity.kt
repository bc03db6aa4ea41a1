/*
 * Shows the invitation rules screen: it sets a white status bar while returning the rule layout,
 * titles the page, and reads the optional first- and second-level divide ratio extras, each
 * defaulting to an empty string when absent or null.
 */
package com.telsano.xian_job.activity.invitation

import android.annotation.SuppressLint
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity
import app.pending.MyPendingPresenter

class InvitationActivity : BaseBackActivity<Any, MyPendingPresenter>() {

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_invitation_rule
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun initView() {
        super.initView()
        setTitleText("邀请规则")
    }

    override fun initData() {
        super.initData()
        var FirstFreshDivideRatio = ""
        var SecondFreshDivideRatio = ""
        intent?.let {
            if (it.hasExtra("FirstFriendDivide")) {
                FirstFreshDivideRatio = intent.getStringExtra("FirstFriendDivide")?: ""
            }
            if (it.hasExtra("TwiceFriendDivide")) {
                SecondFreshDivideRatio = intent.getStringExtra("TwiceFriendDivide")?: ""
            }
        }
    }

    override fun createPresenter(): MyPendingPresenter {
        return MyPendingPresenter()
    }
}
