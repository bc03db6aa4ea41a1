/*
 * Shows invitees' contribution orders in a RecyclerView through ApprenticePresenter. initView
 * reads "PageType" to choose the title and the requests. The presenter reports back through the
 * ApprenticeView callbacks: showApprenticeOrders fills the list and showApprenticeMessage shows a
 * toast.
 */
package com.telsano.xian_job.activity.invitation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.ContributionIncomeAdapter
import app.mvp.view.ApprenticeView
import app.presenter.ApprenticePresenter
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.json.ivitation.ApprenticeOrdersBeen
import com.telsano.xian_job.model.json.ivitation.ContributionIncomeIndexBeen

/**
 * 推广明细 / 贡献收益: "PageType" 1 lists every invitee's contributions, 2 those of one invitee
 * ("UserID", level "Type").
 */
class ContributionIncomeActivity : BaseBackActivity<ApprenticeView, ApprenticePresenter>(), ApprenticeView {
    /**
     * lazy builds the adapter on first access, which is in initView.
     */
    private val adapter by lazy { ContributionIncomeAdapter() }

    override fun createPresenter(): ApprenticePresenter = ApprenticePresenter()

    override fun getLayoutId(): Int = R.layout.activity_contribution_income

    override fun initView() {
        super.initView()
        val list = findViewById<RecyclerView>(R.id.rvContributionIncome)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // Any PageType other than 2, including a missing extra (default 1), shows the all-invitee
        // list.
        if (intent.getIntExtra("PageType", 1) == 2) {
            setTitleText("贡献收益")
            val userId = intent.getStringExtra("UserID") ?: ""
            // A missing UserID is sent as an empty string; the level defaults to 1 when "Type" is
            // absent.
            presenter.requestApprenticeDetail(userId, intent.getIntExtra("Type", 1))
            // Only the first page of 20 orders is asked for; nothing here loads more.
            presenter.requestApprenticeOrders(userId, 1, 20)
        } else {
            setTitleText("推广明细")
            // This also asks only for page 1 with 20 rows.
            presenter.requestApprenticeOrderList(1, 20)
        }
    }

    override fun showApprenticeOrders(been: ApprenticeOrdersBeen) {
        // setList replaces the rows, so each result overwrites the previous one rather than
        // appending to it.
        adapter.setList(been.list)
    }

    override fun showContributionIndex(been: ContributionIncomeIndexBeen) {
    }

    override fun showApprenticeMessage(message: String) {
        showToast(message)
    }
}
