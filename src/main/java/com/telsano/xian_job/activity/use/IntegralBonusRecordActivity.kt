/*
 * Lists the user's points records page by page through IntegralBonusPresenter. Automatic refresh
 * is turned off, and initData calls onRefresh itself after the adapter is attached, so the adapter
 * exists before the first request is sent. Responses arrive in showIntegralBonusRecord, which
 * stores the total, replaces rows on page 1 and appends them on later pages.
 */
package com.telsano.xian_job.activity.use

import androidx.recyclerview.widget.LinearLayoutManager
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackRefreshActivity
import com.telsano.xian_job.model.json.integral_bonus.IntegralBonusRecordDataBeen
import app.mvp.view.IntegralBonusView
import app.presenter.IntegralBonusPresenter
import app.adapter3.IntegralBonusRecordAdapter

class IntegralBonusRecordActivity: BaseBackRefreshActivity<IntegralBonusView, IntegralBonusPresenter>(),IntegralBonusView {

    private var adapter: IntegralBonusRecordAdapter? = null

    override fun createPresenter(): IntegralBonusPresenter? {
        return IntegralBonusPresenter()
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_integral_bonus_record
    }

    override fun initData() {
        super.initData()
        setTitleText("积分详细")
        showEmptyView("你的积分去当演员了!")
        adapter = IntegralBonusRecordAdapter()
        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView?.layoutManager = linearLayoutManager
        recyclerView?.adapter = adapter
        onRefresh()
    }

    override fun initView() {
        super.initView()
        findViews()
    }

    override fun isAutoRefresh(): Boolean {
        return false
    }

    override fun onLoadMore() {
        val totalCount =  totalCount
        val adapter =  adapter
        // More rows are requested only while the total exceeds the rows already held. With a total
        // of 25 and 20 rows loaded a request goes out, and at 25 loaded the footer is marked as
        // having no more data. A pageNumber of 0 or less, or a null adapter, does nothing.
        if (pageNumber > 0 && adapter !=null) {
            if (totalCount - adapter.data.size >0){
                footer?.setNoMoreData(false)
                presenter?.requestPointsList(pageNumber,pageSize)
            }else{
                footer?.setNoMoreData(true)
            }
        }
    }

    override fun onRefresh() {
        presenter?.requestPointsList(pageNumber, pageSize)
    }

    override fun showIntegralBonusRecord(dataBeen: IntegralBonusRecordDataBeen) {
        val page = dataBeen.page
        // A null page or a total of 0 or less shows the empty view instead of touching the
        // adapter.
        if (page!=null) {
            totalCount = (page.total ?: 0)
            if (totalCount > 0) {
                loadingLayout?.showContent()

                var dataSubList = page.list
                if (dataSubList == null) {
                    dataSubList = ArrayList()
                }
                if (pageNumber == 1) {
                    adapter?.setNewInstance(dataSubList)
                } else {
                    adapter?.addData(dataSubList)
                }
            } else {
                loadingLayout?.showEmpty()
            }
        }else{
            loadingLayout?.showEmpty()
        }
    }

}
