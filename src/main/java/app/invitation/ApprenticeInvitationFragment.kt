package app.invitation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.ApprenticePeriodsAdapter
import app.adapter3.ApprenticeRankingAdapter2
import app.helper.SessionUtils
import app.presenter2.WeekSortPresenter
import app.task.InvitationTask
import cc.e_2
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.ivitation.ApprenticeRankingAwardsBeen
import com.telsano.xian_job.model.json.ivitation.ApprenticeWeekSortDataBeen
import com.telsano.xian_job.model.json.ivitation.ApprenticeWeekSortUftsBeen
import contract.ApprenticeInvitationView
import r4.f_2
import ui.list.BaseListFragment
import yb.j_2

class ApprenticeInvitationFragment : BaseListFragment<ApprenticeInvitationView, WeekSortPresenter>(),
    ApprenticeInvitationView {

    private var weekSortAdapter: ApprenticePeriodsAdapter? = null

    private var awardsAdapter: ApprenticeRankingAdapter2? = null

    private var listener: InvitationTask? = null

    private var tvStatus: TextView? = null

    private var tvRecordNum: TextView? = null

    private var rvPeriodsNum: RecyclerView? = null

    private var tvMyRankingNum: TextView? = null

    /**
     * 1 hides tvStatus; the value is passed on every load and stamped onto each award.
     */
    private var typeStatus = 1

    override fun initView(contentView: View?) {
        super.initView(contentView)
        rvPeriodsNum = contentView?.findViewById(R.id.rvPeriodsNum)
        tvStatus = contentView?.findViewById(R.id.tvStatus)
        tvRecordNum = contentView?.findViewById(R.id.tvRecNum)
        // The record count is always hidden on this screen.
        tvRecordNum?.visibility=View.GONE
        val tvMyRanking: TextView? = contentView?.findViewById(R.id.tvMyRanking)
        tvMyRankingNum = contentView?.findViewById(R.id.tvMyRankingNum)
        initViews()
    }

    /** 选中某一期后刷新该期的排名数据 */
    private fun onWeekSortItemClick(adapter: f_2<*, *>, view: View, position: Int) {
        val list = adapter.data
        if (list == null || list.isEmpty()) {
            return
        }
        // Clear every item's choice so only the clicked period stays selected.
        for (one in list) {
            val two: ApprenticeWeekSortUftsBeen? = one as? ApprenticeWeekSortUftsBeen
            two?.choice = false
        }
        val item: ApprenticeWeekSortUftsBeen? = list[position] as ApprenticeWeekSortUftsBeen?
        when (item) {
            is ApprenticeWeekSortUftsBeen -> {
                item.choice = true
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
        weekSortAdapter?.n0 { adapter, view, position -> onWeekSortItemClick(adapter, view, position) }
        setEmptyText("当期无人邀请好友")
        recyclerView?.layoutManager = LinearLayoutManager(context)
        awardsAdapter = ApprenticeRankingAdapter2()
        recyclerView?.adapter = awardsAdapter
        refreshLayout?.M(object : e_2 {
            override fun d(refreshLayout: j_2) {
                refreshData()
            }

            override fun e(refreshLayout: j_2) {}
        })
        refreshLayout?.I(false)
    }

    private fun updateAwardList(awardList: List<ApprenticeRankingAwardsBeen>?) {
        awardsAdapter?.h0(awardList)
    }

    fun refreshData() {
        // Refresh restarts at the first page, reloads the periods for the current type, then
        // notifies the listener.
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
            // Without an adapter there is nothing to clear, so the method returns early.
            val data = awardsAdapter?.data ?: return
            data.clear()
            // Only trigger a reload when this page is visible to the user.
            if (userVisibleHint) {
                refreshLayout?.u()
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
        refreshLayout?.a(200)
        val adapter = awardsAdapter
        // Drop the previous awards so the new ones replace rather than add to them.
        adapter?.data?.clear()
        showAwards(data)
    }

    override fun onWeekSortRefreshed(data: ApprenticeWeekSortDataBeen) {
        val adapter = awardsAdapter
        adapter?.data?.clear()
        showAwards(data)
    }

    override fun onAwardsEmpty() {
        val adapter = awardsAdapter
        // Only act when no awards are shown, so an existing list is left as is.
        if (adapter != null && adapter.data.size <= 0) {
            refreshLayout?.u()
        }
    }

    fun showAwards(data: ApprenticeWeekSortDataBeen) {
        refreshLayout?.a(200)
        val awardsList = data.awards
        if (awardsList != null) {
            for (awards in awardsList) {
                // Each award carries the current type so rows can render for it.
                awards.typeStatus = typeStatus
            }
            data.myNum?.toInt()
            if (awardsList.isNotEmpty()) {
                hideLoading()
                // RecyclerView throws if its adapter changes during layout, so the update is
                // posted until layout ends.
                if (recyclerView != null && recyclerView!!.isComputingLayout) {
                    recyclerView!!.post {
                        updateAwardList(awardsList)
                    }
                } else {
                    awardsAdapter?.h0(awardsList)
                }
                return
            }
        }
        // A null or empty award list falls through to the plain content state.
        showContent()
    }

    override fun finishRefreshing() {
        refreshLayout?.A()
    }
    
}
