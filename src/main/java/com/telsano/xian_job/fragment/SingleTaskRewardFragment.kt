/*
 * Shows a weekly task reward ranking. initView binds the views, attaches the adapter and requests
 * the ranking for listMode. showWeekSort then fills the date range, the counters and the award
 * list. lazyLoad is empty, so the first load happens in initView. The previous-list text switches
 * between the two ranking modes and reloads, and the make-task text posts an event and closes the
 * host activity.
 */
package com.telsano.xian_job.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.PromotionAwardAdapter
import app.helper.ToastHelper
import app.mvp.view.WeekSortView
import app.permission.BaseLazyMvpFragment
import app.presenter.RecWeekSortPresenter
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.bus.SignIntentHallBus
import com.telsano.xian_job.model.json.RecWeekSortBeen
import org.greenrobot.eventbus.EventBus

class SingleTaskRewardFragment : BaseLazyMvpFragment<WeekSortView, RecWeekSortPresenter>(),
    WeekSortView {

    private var timeText: AppCompatTextView? = null
    private var makeTaskText: AppCompatTextView? = null
    private var previousListText: AppCompatTextView? = null
    private var finishCountText: TextView? = null
    private var needFinishText: TextView? = null
    private var rewardList: RecyclerView? = null


    override fun createPresenter(): RecWeekSortPresenter {
        return RecWeekSortPresenter()
    }

    private val viewCache = mutableMapOf<Int, View>()

    // 查看状态，1：查看本周排行，2查看历史排行
    private var listMode = 1

    /**
     * Created lazily and attached in initView, so later reloads refill the same instance.
     */
    private val rewardAdapter by lazy { PromotionAwardAdapter() }

    override fun lazyLoad() {
    }

    override fun initView(view: View?) {
        super.initView(view)
        // view!! throws if initView receives a null view.
        timeText = view!!.findViewById(R.id.tvTaskRewardTime)
        makeTaskText = view.findViewById(R.id.tvMakeTask)
        previousListText = view.findViewById(R.id.tvTaskPreviousList)
        finishCountText = view.findViewById(R.id.tvCurrentFinishTaskCount)
        needFinishText = view.findViewById(R.id.tvNeedFinishCount)
        rewardList = view.findViewById(R.id.rvTaskReward)
        makeTaskText?.setOnClickListener {
            onMakeTaskClick(it)
        }
        previousListText?.setOnClickListener {
            onPreviousListClick(it)
        }
        // Returning false stops the RecyclerView from scrolling vertically on its own.
        rewardList?.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        rewardList?.adapter = rewardAdapter

        // The load runs after the adapter is attached, so showWeekSort always has an attached
        // adapter to fill.
        presenter?.loadRecWeekSort(listMode)
    }

    private fun onMakeTaskClick(view: View) {
        // The event is posted to the default EventBus before finish, so subscribers get it while
        // the activity closes. finish is skipped when the fragment has no activity.
        EventBus.getDefault().post(SignIntentHallBus(0))
        activity?.finish()
    }

    /**
     * Switches listMode between 1 and 2 and reloads, e.g. mode 2 returns to 1 and the current week
     * is requested again.
     */
    private fun onPreviousListClick(view: View) {
        if (listMode == 1) {
            listMode = 2
            previousListText?.text = ""
        } else {
            listMode = 1
            previousListText?.text = ""
        }
        presenter.loadRecWeekSort(listMode)
    }

    override fun showWeekSort(been: RecWeekSortBeen) {
        timeText?.text = "${been.activeStartDate}-${been.activeEndDate}"
        finishCountText?.text = "${been.currentFinishTaskCount}"
        // When isList is true the second counter shows myNum, otherwise needFinishCount.
        if (been.isList) {
            needFinishText?.text = "${been.myNum}"
        } else {
            needFinishText?.text = "${been.needFinishCount}"
        }
        rewardAdapter.setList(been.awards)
    }

    override fun showWeekSortError(msg: String?) {
        // A null message falls back to an empty toast instead of failing.
        ToastHelper.showToast(requireContext(), msg ?: "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_single_task_award
    }

}
