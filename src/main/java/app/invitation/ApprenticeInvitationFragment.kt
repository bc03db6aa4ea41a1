/*
 * Shows the weekly apprentice-invitation ranking, with a horizontal list of periods above an award
 * list, both loaded through WeekSortPresenter. A pull-to-refresh calls refreshData, which resets
 * pageIndex, asks the presenter for the week sort under the current typeStatus and notifies the
 * InvitationTask listener. The presenter answers through onWeekSortLoaded or onWeekSortRefreshed,
 * which clear the award list and pass the data to showAwards. Tapping a period makes it the only
 * chosen one and loads that period's ranking by its id. changeTypeStatus switches typeStatus and
 * can clear the list and start a refresh.
 */
package app.invitation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.ApprenticePeriodsAdapter
import app.adapter3.ApprenticeAwardAdapter
import app.helper.SessionUtils
import app.presenter2.WeekSortPresenter
import app.task.InvitationTask
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.ivitation.ApprenticeRankingAwardsBeen
import com.telsano.xian_job.model.json.ivitation.ApprenticeWeekSortDataBeen
import com.telsano.xian_job.model.json.ivitation.ApprenticeWeekSortUftsBeen
import contract.ApprenticeInvitationView
import com.chad.library.adapter.base.BaseQuickAdapter
import ui.list.BaseListFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout

class ApprenticeInvitationFragment : BaseListFragment<ApprenticeInvitationView, WeekSortPresenter>(),
    ApprenticeInvitationView {

    private var weekSortAdapter: ApprenticePeriodsAdapter? = null

    private var awardsAdapter: ApprenticeAwardAdapter? = null

    /**
     * Notified on each refreshData call when it is non-null.
     */
    private var listener: InvitationTask? = null

    private var tvStatus: TextView? = null

    private var tvRecordNum: TextView? = null

    private var rvPeriodsNum: RecyclerView? = null

    private var tvMyRankingNum: TextView? = null

    /**
     * Passed to every presenter load and stamped on each award in showAwards; the value 1 hides
     * tvStatus, any other value shows it.
     */
    private var typeStatus = 1

    override fun initView(contentView: View?) {
        super.initView(contentView)
        rvPeriodsNum = contentView?.findViewById(R.id.rvPeriodsNum)
        tvStatus = contentView?.findViewById(R.id.tvStatus)
        tvRecordNum = contentView?.findViewById(R.id.tvRecNum)
        tvRecordNum?.visibility=View.GONE
        val tvMyRanking: TextView? = contentView?.findViewById(R.id.tvMyRanking)
        tvMyRankingNum = contentView?.findViewById(R.id.tvMyRankingNum)
        initViews()
    }

    /** 选中某一期后刷新该期的排名数据 */
    private fun onWeekSortItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val list = adapter.data
        // On an empty list the method returns before any period is deselected.
        if (list == null || list.isEmpty()) {
            return
        }
        // Clears the choice flag on every period first, so after the loop only the tapped one
        // stays selected.
        for (one in list) {
            val two: ApprenticeWeekSortUftsBeen? = one as? ApprenticeWeekSortUftsBeen
            two?.isChoice = false
        }
        // A null element leaves item null, and the when below then skips the update.
        val item: ApprenticeWeekSortUftsBeen? = list[position] as ApprenticeWeekSortUftsBeen?
        when (item) {
            is ApprenticeWeekSortUftsBeen -> {
                item.isChoice = true
                // Shows the chosen period's number, so num 3 is shown as 第3期.
                tvMyRankingNum?.text = "第" + item.num + "期"
                weekSortAdapter?.notifyDataSetChanged()
                // A missing period id is sent as an empty string.
                presenter.loadWeekSortByNum(item.id ?: "", typeStatus)
            }
        }
    }

    fun initViews() {
        val uid = SessionUtils.getUserInfo2().id.toString()
        // table week name
        rvPeriodsNum?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        weekSortAdapter = ApprenticePeriodsAdapter()
        rvPeriodsNum?.adapter = weekSortAdapter
        weekSortAdapter?.setOnItemClickListener { adapter, view, position -> onWeekSortItemClick(adapter, view, position) }
        // Registers the empty-state text used when no one invited friends in the current period.
        showEmptyView("当期无人邀请好友")
        recyclerView?.layoutManager = LinearLayoutManager(context)
        awardsAdapter = ApprenticeAwardAdapter()
        recyclerView?.adapter = awardsAdapter
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData()
            }

            // Load-more does nothing and is switched off below, so only pull-to-refresh reloads
            // the list.
            override fun onLoadMore(refreshLayout: RefreshLayout) {}
        })
        refreshLayout?.setEnableLoadMore(false)
    }

    private fun updateAwardList(awardList: MutableList<ApprenticeRankingAwardsBeen>?) {
        awardsAdapter?.setNewInstance(awardList)
    }

    fun refreshData() {
        // Each refresh starts again from the first page.
        pageIndex = 1
        presenter.loadWeekSort(typeStatus)
        listener?.onRefresh()
    }

    fun changeTypeStatus(typeStatus: Int, isClear: Boolean) {
        this.typeStatus = typeStatus
        if (typeStatus == 1) {
            tvStatus?.visibility = View.GONE
        } else {
            tvStatus?.visibility = View.VISIBLE
        }
        if (isClear) {
            // Returns before touching the list if the award adapter has not been created yet.
            val data = awardsAdapter?.data ?: return
            data.clear()
            awardsAdapter?.notifyDataSetChanged()
            // Starts an auto-refresh only while the fragment is visible to the user; otherwise the
            // cleared list waits for checkLazyLoad.
            if (userVisibleHint) {
                refreshLayout?.autoRefresh()
            }
        }
    }

    override fun createPresenter(): WeekSortPresenter? {
        return WeekSortPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_apprention_invitation
    }

    override fun onWeekSortLoaded(data: ApprenticeWeekSortDataBeen) {
        // Ends the refresh animation after a 200 ms delay; showAwards calls it again with the same
        // delay.
        refreshLayout?.finishRefresh(200)
        val adapter = awardsAdapter
        adapter?.data?.clear()
        showAwards(data)
    }

    override fun onWeekSortRefreshed(data: ApprenticeWeekSortDataBeen) {
        val adapter = awardsAdapter
        adapter?.data?.clear()
        showAwards(data)
    }

    /**
     * Lazy loading reuses onAwardsEmpty, so it refreshes only when the award list holds no items.
     */
    override fun checkLazyLoad() = onAwardsEmpty()

    override fun onAwardsEmpty() {
        val adapter = awardsAdapter
        // Refreshes only when the adapter exists and has zero items; a filled list is left as it
        // is.
        if (adapter != null && adapter.data.size <= 0) {
            refreshLayout?.autoRefresh()
        }
    }

    fun showAwards(data: ApprenticeWeekSortDataBeen) {
        refreshLayout?.finishRefresh(200)
        val awardsList = data.awards
        if (awardsList != null) {
            for (awards in awardsList) {
                // Stamps each award with the current typeStatus before it is displayed.
                awards.typeStatus = typeStatus
            }
            data.myNum?.toInt()
            if (awardsList.isNotEmpty()) {
                hideLoading()
                // While RecyclerView is computing a layout, changing adapter data is not allowed,
                // so the update is posted to run after the current pass.
                if (recyclerView != null && recyclerView!!.isComputingLayout) {
                    recyclerView!!.post {
                        updateAwardList(awardsList)
                    }
                } else {
                    awardsAdapter?.setNewInstance(awardsList)
                }
                // Returning here skips the fallback below, which runs for a null or empty award
                // list: it redraws the already cleared list and calls showContent.
                return
            }
        }
        awardsAdapter?.notifyDataSetChanged()
        showContent()
    }

    override fun finishRefreshing() {
        refreshLayout?.finishRefresh()
    }
    
}
