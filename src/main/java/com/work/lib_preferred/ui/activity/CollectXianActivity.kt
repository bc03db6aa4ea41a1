/*
 * Shows the user's saved jobs as one list, without pull-to-refresh or paging. refresh asks
 * CollectPresenter for the whole list, and results come back through showJobs, which hands them to
 * the base list's setData. The activity also subscribes to EventBus, so each
 * CollectCancelRefreshBus event, delivered on the main thread, triggers another full reload. It
 * registers in initView and unregisters in onDestroy. Tapping a row opens XianPostDetailActivity
 * with that job's id under the JobId extra.
 */
package com.work.lib_preferred.ui.activity

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calleno.base.ui.activity.BaseListMvpVBActivity
import com.work.lib_preferred.been.JobPageDataBeen
import com.work.lib_preferred.been.bus.CollectCancelRefreshBus
import com.work.lib_preferred.databinding.ActivityCollectBinding
import ext.setClick
import app.intent.IntentUtils.startActivityWithExtras
import app.job.CollectPresenter
import app.job.adapter.JobPageAdapter
import app.res4.ColorRes
import app.view2.JobListView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的收藏
 */
class CollectXianActivity : BaseListMvpVBActivity<ActivityCollectBinding, JobListView, CollectPresenter,JobPageDataBeen, BaseViewHolder>(),JobListView {

    override fun handleIntent(intent: Intent) {

    }

    override fun initFields() {

    }

    override fun initView() {
        super.initView()
        setStatusBarColor(ColorRes.white)
        binding?.let {
            it.includedCollect.tvTitle.text="我的收藏"
            it.includedCollect.ivBack.setClick { finish() }
        }
        // Pull is disabled, so this explicit refresh is the only initial load; later reloads come
        // from the bus event.
        setPullEnabled(false)
        refresh()
        EventBus.getDefault().register(this)
        getAdapter()?.setOnItemClickListener(object :
            OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The cast matches the item type that createAdapter supplies, and position indexes
                // the adapter's current data.
                val lists= adapter.data as MutableList<JobPageDataBeen>
                val jobId=lists[position].id
                startActivityWithExtras(this@CollectXianActivity, XianPostDetailActivity::class.java,"JobId" to jobId)
            }
        })
    }

    override fun refresh() {
       presenter.loadCollectList(this)
    }

    override fun loadMore() {

    }

    override fun showJobs(jobPageDataBeenList: MutableList<JobPageDataBeen>) {
       setData(jobPageDataBeenList)
    }

    /**
     * A failed load shows the empty state.
     */
    override fun onEmpty() {
        getLoadingLayout()?.showEmpty()
    }

    override fun createAdapter(): BaseQuickAdapter<JobPageDataBeen, BaseViewHolder> {
       return JobPageAdapter()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: CollectCancelRefreshBus){
        refresh()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so no bus event calls refresh on a screen that is
        // being destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun createPresenter(): CollectPresenter {
        return CollectPresenter()
    }
}
