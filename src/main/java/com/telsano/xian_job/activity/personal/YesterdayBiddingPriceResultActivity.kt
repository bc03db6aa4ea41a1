/*
 * Shows yesterday's bidding results for one of three bidding kinds, chosen by the "BiddingPrice"
 * extra (0, 1 or 2, default 0). The kind picks both the empty-state text and the presenter method
 * that onRefresh calls. Loading starts from the explicit onRefresh call at the end of initData,
 * and load-more is turned off. Each response replaces the whole list. Tapping a row that has a
 * taskId opens TaskDetailActivity.
 */
package com.telsano.xian_job.activity.personal

import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.MyBiddingPriceAdapter
import app.mvp.view.BiddingPriceView
import app.presenter.TaskCompetitionPresenter
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.TaskDetailActivity
import com.telsano.xian_job.base.BaseBackRefreshActivity
import com.telsano.xian_job.model.json.bidding_price.BiddingPriceBeen
import com.telsano.xian_job.model.json.bidding_price.UserCompetitionBeen

class YesterdayBiddingPriceResultActivity :
    BaseBackRefreshActivity<BiddingPriceView, TaskCompetitionPresenter>(),
    BiddingPriceView {
    private var priceType = 0
    private var adapter: MyBiddingPriceAdapter? = null
    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_choice_bidding_price
    }

    override fun initView() {
        super.initView()
        setTitleText("昨日竞价结果")
        findViews()
    }

    /**
     * Returns false, so loading starts only from the onRefresh call at the end of initData.
     */
    override fun isAutoRefresh(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()
        if (intent.hasExtra("BiddingPrice")) {
            priceType = intent.getIntExtra("BiddingPrice", 0)
        }
        // Any other value sets no empty text, and onRefresh then loads nothing.
        when (priceType) {
            0 -> {
                showEmptyView("首页竞价新开张，昨日暂无竞价")
            }

            1 -> {
                showEmptyView("大厅竞价新上线，昨日暂无竞价")
            }

            2 -> {
                showEmptyView("弹窗竞价新上线，昨日暂无竞价")
            }
        }
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = MyBiddingPriceAdapter()
        recyclerView?.adapter = adapter
        // The lambda's adapter parameter shadows the field. Rows with an empty or null taskId
        // ignore the tap.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val list = adapter.data as MutableList<UserCompetitionBeen>
            if (!TextUtils.isEmpty(list[position].taskId)) {
                val intent = Intent(context, TaskDetailActivity::class.java)
                intent.putExtra("TaskId", list[position].taskId)
                startActivity(intent)
            }
        };
        // Load-more is disabled, matching the empty onLoadMore, because every response replaces
        // the list as a whole.
        refreshLayout?.setEnableLoadMore(false)
        onRefresh()
    }

    override fun onRefresh() {
        when (priceType) {
            0 -> {
                presenter?.loadTaskYears(mContext)
            }

            1 -> {
                presenter?.loadHallYears(mContext)
            }

            2 -> {
                presenter?.loadPopYears(mContext)
            }
        }
    }

    override fun onLoadMore() {

    }

    override fun createPresenter(): TaskCompetitionPresenter {
        return TaskCompetitionPresenter()
    }

    /**
     * A null competions list is treated as empty and shows the empty layout; otherwise the rows
     * replace whatever the adapter held.
     */
    override fun showBiddingPrice(homePrice: BiddingPriceBeen) {
        var list: MutableList<UserCompetitionBeen>? = homePrice.competions
        if (list == null) {
            list = mutableListOf()
        }
        if (list.size > 0) {
            loadingLayout?.showContent()
            adapter?.setNewInstance(list)
        } else {
            loadingLayout?.showEmpty()
        }
    }

    /**
     * Any message from the presenter shows the empty layout, whatever the text; showBiddingError
     * below does nothing.
     */
    override fun showBiddingMessage(msg: String) {
        loadingLayout?.showEmpty()
    }

    override fun showBiddingError(msg: String) {

    }

}
