/*
 * Static screen that shows the user-agreement layout under a back-title bar; it loads no data, and
 * MyPendingPresenter only satisfies the base class.
 */
package com.telsano.xian_job.activity.use

import app.pending.MyPendingPresenter
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity

public class UserRuleActivity : BaseBackActivity<Any, MyPendingPresenter>() {

    override fun initView() {
        super.initView()
        setTitleText("用户协议")
    }

    override fun getLayoutId(): Int {
        // The status-bar colour is set here, so it is applied whenever the base class asks for the
        // layout id.
        setStatusBarColor(R.color.white)
        return R.layout.activity_user_rule
    }

    override fun createPresenter(): MyPendingPresenter{
        return MyPendingPresenter()
    }

}
