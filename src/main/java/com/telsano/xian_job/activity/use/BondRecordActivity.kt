package com.telsano.xian_job.activity.use

import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.BillListAdapter
import app.mvp.view.DepositListView
import app.presenter.DepositListPresenter
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackRefreshActivity
import com.telsano.xian_job.model.json.pay_json.GetDepositDataListBeen

class BondRecordActivity:BaseBackRefreshActivity<DepositListView, DepositListPresenter>()
        ,DepositListView{

    var adapter: BillListAdapter? = null
    private var isLoadMore = false
    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_recharge_record
    }


    /**
     * Auto refresh is off because initData calls onRefresh itself after the adapter is attached.
     */
    override fun isAutoRefresh(): Boolean {return false}
    override fun initView() {
        super.initView()
        findViews()
    }

    override fun createPresenter(): DepositListPresenter? {return DepositListPresenter()}

    override fun initData() {
        super.initData()
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = BillListAdapter()
        recyclerView?.adapter=adapter
        setTitleText("退还记录")
        // The empty view is shown until the first non-empty page arrives.
        showEmptyView("暂无退还记录")
        onRefresh()
    }

    override fun onRefresh() {
        isLoadMore = false
        presenter?.loadDepositList(pageNumber, pageSize)
    }

    override fun onLoadMore() {
        // Nothing loads before the first page. For example, with totalCount 25 and 20 rows loaded,
        // 5 remain and one more request is sent. At 25 loaded, the footer is marked as having no
        // more data.
        if(pageNumber>0 && adapter != null){
            if(totalCount - adapter!!.data.size>0) {
                footer?.setNoMoreData(false)
                isLoadMore = true
                presenter?.loadDepositList(pageNumber, pageSize)
            }else{
                footer?.setNoMoreData(true)
            }
        }
    }

    override fun showDepositList(list: List<GetDepositDataListBeen>?) {
        // A null list and an empty first page are handled the same way: the footer stops paging and
        // the loading layout changes state.
        if(list != null) {
            if (list.isNotEmpty()) {
                loadingLayout?.showContent()
                // A refresh replaces the shown rows with this list; a load-more appends it.
                if (isLoadMore) {
                    adapter?.addData(list)
                } else {
                    adapter?.setNewData(list.toMutableList())
                }
                // The reply carries no total: a full page means another may follow.
                totalCount = (adapter?.data?.size ?: 0) + if (list.size < pageSize) 0 else 1
            } else {
                footer?.setNoMoreData(true)
                // An empty later page keeps the rows already shown.
                if (!isLoadMore) loadingLayout?.showEmpty()
            }
        }else {
            footer?.setNoMoreData(true)
            loadingLayout?.showEmpty()
        }
    }
}
