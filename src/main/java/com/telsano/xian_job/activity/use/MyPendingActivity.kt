/*
 * Shows the user's pending items in a vertical list that is filled on every resume rather than by
 * pull-to-refresh: pulling is disabled, auto refresh is off, and the refresh and load-more
 * callbacks do nothing. Each resume fetches through fetchNeedDeal, hands the result to the adapter
 * and republishes it on the default EventBus as a DealMsgBus; if the adapter is still null, the
 * update is skipped but the event is still posted.
 */
package com.telsano.xian_job.activity.use

import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.MyPendingAdapter
import app.pending.MyPendingPresenter
import app.task.NeedDealProvider
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackRefreshActivity
import com.telsano.xian_job.model.bus.DealMsgBus
import com.telsano.xian_job.model.json.GetNeedDealBeen
import org.greenrobot.eventbus.EventBus

class MyPendingActivity : BaseBackRefreshActivity<Any?, MyPendingPresenter?>(), NeedDealProvider {

    private var adapter:MyPendingAdapter? = null

    override fun createPresenter(): MyPendingPresenter {
        return MyPendingPresenter();
    }
    override fun onLoadMore() {
    }

    override fun onRefresh() {
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_my_pending;
    }

    override fun isAutoRefresh(): Boolean {
        return false;
    }

    override fun initView() {
        super.initView()
        setTitleText("我的待处理");
        findViews()
        adapter = MyPendingAdapter();
        val layoutManager = LinearLayoutManager(this);
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        showEmptyView("待处理异常，稍后重试");
        setPullEnabled(false);
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning to this screen reloads the list.
        fetchNeedDeal(this) { dealBeen: GetNeedDealBeen ->
            adapter?.updateNeedDeal(dealBeen)
            EventBus.getDefault().post(DealMsgBus(dealBeen))
        }
    }
}
