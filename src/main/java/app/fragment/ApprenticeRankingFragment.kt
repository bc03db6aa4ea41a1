/*
 * Shows a weekly ranking list that is loaded through WeekSortPresenter. A pull-to-refresh sends
 * the current sortWeek to loadWeekSort. The presenter then answers through onApprenticeEmpty or
 * showApprenticeWeekSort, which end the refresh and either replace the adapter rows or fall back
 * to showContent. resetWeek switches the week and, when forced, clears the list and reloads it.
 * checkLazyLoad reloads only when the list is empty, and load-more is switched off.
 */
package app.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.ivitation.ApprenticeWeekSortDataBeen
import app.mvp.view.ApprenticeRankingView
import app.presenter.WeekSortPresenter
import app.adapter3.ApprenticeRankingAdapter
import ui.list.BaseListFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * 徒弟排名
 */
class ApprenticeRankingFragment : BaseListFragment<ApprenticeRankingView, WeekSortPresenter>(),
    ApprenticeRankingView {
    /**
     * Week number sent to loadWeekSort on every refresh; it starts at 1 and changes only through
     * resetWeek.
     */
    private var sortWeek = 1
    private var statusView: TextView? = null
    private var recNumView: TextView? = null

    private var adapter: ApprenticeRankingAdapter? = null

    private val cachedViews = mutableMapOf<Int, View?>()

    override fun createPresenter(): WeekSortPresenter {
        return WeekSortPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_apprention_invitation
    }

    /**
     * Refreshes only when the adapter exists and holds no rows, so showing a list that already has
     * data does not reload it; before initView creates the adapter, nothing happens.
     */
    override fun checkLazyLoad() {
        /**
         * 避免重复加载
         */
        if (adapter != null) {
            if (adapter!!.data.size <= 0) {
                refreshLayout?.autoRefresh()
            }
        }
    }

    /**
     * The week is stored first, so whichever refresh runs next queries it. With force false, the
     * visible rows stay until the next refresh. With force true, the rows are cleared at once but
     * a reload starts only while userVisibleHint is true; otherwise the now-empty list lets
     * checkLazyLoad start it later.
     */
    fun resetWeek(week: Int, force: Boolean) {
        sortWeek = week
        if (force) {
            adapter?.let {
                adapter!!.data.clear()
                adapter!!.notifyDataSetChanged()
                if (userVisibleHint)
                    refreshLayout?.autoRefresh()
            }
        }
    }

    /**
     * Both presenter callbacks end the refresh animation after a 200 ms delay before touching the
     * list.
     */
    override fun onApprenticeEmpty() {
        refreshLayout.finishRefresh(200)
        showContent()
    }

    override fun showApprenticeWeekSort(data: ApprenticeWeekSortDataBeen) {
        refreshLayout.finishRefresh(200)
        val awards = data.awards
        // A null or empty awards list leaves the adapter rows as they were and only calls
        // showContent.
        if (awards == null || awards.isEmpty()) {
            showContent()
        } else {
            hideLoading()
            adapter?.setNewInstance(awards)
        }
    }

    override fun initView(view: View?) {
        super.initView(view)

        statusView = view?.findViewById(R.id.tvStatus);
        statusView?.visibility = View.GONE

        recNumView = view?.findViewById(R.id.tvRecNum)
        recNumView?.text = "接单量";

        showEmptyView("当期无人接单")
        recyclerView?.layoutManager = LinearLayoutManager(activity);

        adapter = ApprenticeRankingAdapter();
        recyclerView?.adapter = adapter;

        // Refresh resets pageIndex to 1 and reloads the whole ranking for sortWeek; onLoadMore is
        // empty and load-more is disabled below, so the ranking is a single page.
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                presenter.loadWeekSort(sortWeek)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }
        })

        refreshLayout?.setEnableLoadMore(false)
    }

    private fun clearCachedViews() {
        cachedViews.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }
}
