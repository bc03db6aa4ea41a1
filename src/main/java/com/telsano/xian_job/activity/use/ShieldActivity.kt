/*
 * Shows the paged list of blocked users and lets each one be unblocked. Paging state (pageNumber,
 * pageSize, totalCount), footer, loadingLayout and recyclerView come from BaseBackRefreshActivity.
 * Auto refresh is off, so initData starts the first load itself after the adapter is attached.
 * BlackListPresenter answers through showShieldList, showShieldError and setShieldLoading, and a
 * successful unblock reloads the list through onRefresh.
 */
package com.telsano.xian_job.activity.use

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.ShieldListAdapter
import app.mvp.view.ShieldView
import app.presenter.BlackListPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackRefreshActivity
import com.telsano.xian_job.model.json.shield_list.ShieldDataBeen
import com.telsano.xian_job.model.json.shield_list.ShieldListBeen

class ShieldActivity : BaseBackRefreshActivity<ShieldView, BlackListPresenter>(),
    ShieldView {
    /**
     * 黑名单列表
     */
    private var adapter: ShieldListAdapter? = null

    /**
     * 加载更多
     */
    override fun onLoadMore() {
        // Does nothing until page state and an adapter exist. Example: totalCount 25 with 20 rows
        // loaded leaves 5, so the next page is requested; with 25 loaded, the footer is marked as
        // having no more data.
        if (pageNumber > 0 && adapter != null) {
            if (totalCount - adapter!!.data.size > 0) {
                footer?.setNoMoreData(false)
                presenter!!.loadBlackList(this, this.pageNumber, this.pageSize, "")
            } else {
                footer?.setNoMoreData(true)
            }
        }
    }

    /**
     * 刷新
     */
    public override fun onRefresh() {
        presenter!!.loadBlackList(this, this.pageNumber, this.pageSize, "")
    }

    override fun isAutoRefresh(): Boolean {
        return false
    }

    //==================================================//
    //============= 取消拉黑 START ==============//
    //==================================================//
    /**
     * 取消拉黑
     *
     * @param adapter
     * @param view
     * @param position
     */
    private fun onCancelShieldClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only taps on butCancelShield, the child id registered in initData, unblock a user. The
        // row is cast to ShieldListBeen, and a null blackUserId is sent as an empty string.
        val data = adapter.data as MutableList<*>
        if (view.id == R.id.butCancelShield) {
            presenter?.let {
                val blackUserId = (data[position] as ShieldListBeen).blackUserId
                it.delBlack(this@ShieldActivity, blackUserId ?: "")
            }
        }
    }

    /**
     * 取消拉黑
     *
     * @param isLoad
     */
    override fun setShieldLoading(isLoad: Boolean) {
        if (isLoad) {
            showToast("取消成功")
            onRefresh()
        }
    }

    //==================================================//
    //============= 取消拉黑 END ==============//
    //==================================================//
    //==================================================//
    //============= 数据回调 START ====================//
    //==================================================//
    /**
     * 异常
     */
    override fun showShieldError(msg: String) {
        showToast(msg)
    }

    /**
     * 展示黑名单
     *
     * @param dataBeen
     */
    override fun showShieldList(dataBeen: ShieldDataBeen) {
        val page = dataBeen.page
        // 加载成功
        if (page != null) {
            // A null total counts as 0, which leads to the empty view.
            this.totalCount = page.total ?: 0
            // 如果有记录
            if (totalCount > 0) {
                val shieldList = page.list
                if (null != shieldList && !shieldList.isEmpty()) {
                    loadingLayout?.showContent()

                    // Page 1 replaces the adapter contents and any later page is appended.
                    // Example: total 3 with three rows on page 1 clears the old rows and sets
                    // those three.
                    if (pageNumber == 1) {
                        adapter?.data?.clear()
                        adapter?.setList(shieldList)
                    } else {
                        adapter?.addData(shieldList)
                    }
                } else {
                    // A missing page, a zero total or an empty list all end in the empty view.
                    onShieldEmpty()
                }
            } else {
                // 显示空白
                onShieldEmpty()
            }
        } else {
            onShieldEmpty()
        }
    }

    /**
     * 获取页面
     *
     * @return
     */
    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_collection
    }

    override fun initData() {
        super.initData()
        // The adapter must exist before onRefresh so that showShieldList has somewhere to put
        // rows.
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = ShieldListAdapter()
        recyclerView?.adapter = adapter
        showEmptyView("暂无屏蔽用户")
        // Child clicks fire only for ids registered here, so this id must match the one checked in
        // onCancelShieldClick.
        adapter?.addChildClickViewIds(R.id.butCancelShield)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            onCancelShieldClick(
                adapter,
                view,
                position
            )
        }

        // 下拉刷新
        onRefresh()
    }

    override fun initView() {
        super.initView()
        setTitleText("屏蔽用户")
        findViews()
    }

    /**
     * 创建处理器
     *
     * @return
     */
    override fun createPresenter(): BlackListPresenter {
        return BlackListPresenter()
    }

    /**
     * 黑名单为空
     */
    override fun onShieldEmpty() {
        // 显示空白
        loadingLayout?.showEmpty()
    }
}
