/*
 * Static rules page: it sets a white status bar, the rules layout and the title only. It declares
 * view type Any and creates a MyPendingPresenter that this class never calls.
 */
package com.telsano.xian_job.activity.invitation

import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity
import app.pending.MyPendingPresenter

/**
 * 描述：排行规则
 */
class RankingActivity : BaseBackActivity<Any, MyPendingPresenter>() {

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_ranking_rule
    }

    override fun initView() {
        super.initView()
        setTitleText("排行规则")
    }

    override fun createPresenter(): MyPendingPresenter {
        return MyPendingPresenter()
    }
}
