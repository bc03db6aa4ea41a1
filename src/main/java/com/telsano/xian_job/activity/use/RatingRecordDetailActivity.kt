/*
 * Shows a paged list of credit rating records. initView wires a CreditRatingRecordAdapter into the
 * inherited recycler view and asks CreditDetailPresenter for the first page. The presenter reports
 * back through showRatingRecordDetail, where page 1 replaces the rows and later pages append them.
 * onLoadMore compares the server total kept in totalCount with the rows already held to decide
 * whether to fetch again.
 */
package com.telsano.xian_job.activity.use

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.CreditRatingRecordAdapter
import app.mvp.view.CreditRatingDetailView
import app.presenter.CreditDetailPresenter
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackRefreshActivity
import com.telsano.xian_job.model.json.credit_rating_record_detail.RatingRecordDetailBeen

class RatingRecordDetailActivity : BaseBackRefreshActivity<CreditRatingDetailView, CreditDetailPresenter>(),
        CreditRatingDetailView {

    override fun createPresenter(): CreditDetailPresenter {
        return CreditDetailPresenter()
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_collection
    }

    override fun initView() {
        super.initView()
        setTitleText("积分明细")
        // findViews must run before recyclerView, footer and loadingLayout are used below.
        findViews()

        showEmptyView("暂无积分明细")
        listLayout = findViewById(R.id.llRvList)
        listLayout?.setBackgroundResource(R.color.white)

        adapter = CreditRatingRecordAdapter()
        val layoutManager = LinearLayoutManager(this)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter

        // Loads the first page directly, since isAutoRefresh returns false.
        onRefresh()
    }

    override fun isAutoRefresh(): Boolean {
        return false
    }

    override fun onLoadMore() {
        if (pageNumber <= 0 || adapter == null)
            return

        // Rows still on the server: totalCount 25 with 20 held gives 5, so another request goes
        // out, while 20 of 20 gives 0 and marks the footer as having no more data.
        val dataCout = totalCount - adapter!!.data.size
        if (dataCout > 0) {
            footer?.setNoMoreData(false)
            presenter?.requestCreditDetail(this, pageNumber, pageSize)
        } else {
            footer?.setNoMoreData(true)
        }
    }

    override fun onRefresh() {
        presenter?.requestCreditDetail(this, pageNumber, pageSize)
    }

    override fun showRatingRecordDetail(been: RatingRecordDetailBeen) {
        // A missing page or a total of zero or less shows the empty view and stops further
        // loading. A null list is treated as an empty one.
        if (been.page != null) {
            val total = been.page!!.total
            totalCount = total
            if (total > 0) {
                loadingLayout?.showContent()
                if (pageNumber == 1) {
                    adapter?.data?.clear()

                    adapter?.setNewInstance(been.page!!.list ?: arrayListOf())
                } else {
                    adapter?.addData(been.page!!.list ?: arrayListOf())
                }
            } else {
                footer?.setNoMoreData(true)
                loadingLayout?.showEmpty()
            }
        }else{
            footer?.setNoMoreData(true)
            loadingLayout?.showEmpty()
        }
    }

    override fun showRatingError(msg: String) {
    }

    var adapter: CreditRatingRecordAdapter? = null
    var listLayout: LinearLayout? = null
}
