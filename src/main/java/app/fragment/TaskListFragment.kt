/*
 * Shows one status tab of the user's published tasks as a paged, pull-to-refresh list, and turns
 * taps on each row's buttons into presenter calls or new screens. Reloads of page 1 go through the
 * main-thread handler: scheduleRefresh posts a delayed message, the handler calls
 * loadPublishTaskList, and showList either replaces or extends the adapter rows, while
 * setTotalCount supplies the total that onLoadMore checks. Buttons that need a fee or a balance
 * first set selectedBean and the flags refreshing, actionPending, actionMode and refreshMode, and
 * then request the task config. onConfigLoaded and onAccountLoaded read those flags to choose a
 * confirmation dialog, the dosage popup or the recommend/top popup, so the flags must be set
 * before loadDoTaskConfig is called. A background Timer builds top and recommendation countdown
 * text every second and passes each row's text to the handler, which writes it into that row's
 * view.
 */
package app.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.PublishManageAdapter
import app.helper.DateUtils
import app.helper.PopupHelper
import app.mvp.view.PublishedTaskListView
import app.presenter.TaskPresenter
import app.upload.HtmlTextHelper
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.EditTaskActivity
import com.telsano.xian_job.activity.task.AppealComplainActivity
import com.telsano.xian_job.activity.task.AutoRefreshActivity
import com.telsano.xian_job.activity.task.DoingTaskActivity
import com.telsano.xian_job.activity.task.ExamineRecordActivity
import com.telsano.xian_job.activity.task.PendingReleaseTaskActivity
import com.telsano.xian_job.activity.task.TaskExamineActivity
import com.telsano.xian_job.activity.task.TimeTopAndRecommendationActivity
import com.telsano.xian_job.activity.use.PublishManagerDetailActivity
import com.telsano.xian_job.model.TaskPublishListModel
import com.telsano.xian_job.model.been.UserSingleAccountInfoBeen
import com.telsano.xian_job.model.bus.TaskPublishManageBus
import com.telsano.xian_job.model.http.DoTaskGetConfigHttpBeen
import com.telsano.xian_job.widget.pop.PublishMDosageAndMarkupPop
import com.telsano.xian_job.widget.pop.PublishTManageRecommendPop
import com.telsano.xian_job.widget.pop.SecondTrialZoneGroundPop
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.lxj.xpopup.XPopup
import ui.list.BaseListFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import java.util.LinkedHashMap
import java.util.Timer
import java.util.TimerTask

/**
 * Serves as both the list screen from BaseListFragment and the PublishedTaskListView for
 * TaskPresenter. The view-interface overrides below are where list, config, account and action
 * results are handled.
 */
class TaskListFragment : BaseListFragment<PublishedTaskListView, TaskPresenter>(), PublishedTaskListView {

    /**
     * The task status this tab lists, read from the "status" argument in readArguments. It is sent
     * with every page request, and only the values 1 to 3 start the countdown timer.
     */
    private var status = 1

    /**
     * Set by requestAddNum (1) or requestAddPrice (2). onAccountLoaded opens the dosage popup in
     * add-number mode only when this is 1.
     */
    private var actionMode = 1

    private var recommendPop: PublishTManageRecommendPop? = null

    private var groundingPop: SecondTrialZoneGroundPop? = null

    private var dosagePop: PublishMDosageAndMarkupPop? = null

    /**
     * The row whose button was tapped last. It is set at the start of every child click and read
     * later by the request helpers and the config/account callbacks, which dereference it with !!.
     */
    private var selectedBean: TaskPublishListModel.DataBean.PageBean.ListBean? = null

    private var refreshMode = 0  // 0: recommendation, 1: top

    /**
     * True only after the refresh button is tapped. It makes onConfigLoaded show the refresh tip
     * and run doTask with code 4, instead of going on to load account info.
     */
    private var refreshing = false

    /**
     * True for add-number and add-price. It makes onAccountLoaded open the dosage popup instead of
     * the recommend/top popup.
     */
    private var actionPending = false

    /**
     * Set by openEdit and read later by onEditResult, to choose between sending the modify extras
     * and sending the republish flag.
     */
    private var modifying = false

    /**
     * The task that openEdit checked; onEditResult passes it to the editor as TaskID.
     */
    private var editTaskId: String? = null

    /**
     * Reset to empty on every child click. It is sent as ExamineFailReason only in the modify path
     * of onEditResult.
     */
    private var examineFailReason = ""

    /**
     * This field and finishCount are copied from the tapped row in the child-click listener, and
     * are sent as extras when a modify edit opens.
     */
    private var singlePrice = 0.0

    private var finishCount = 0

    /**
     * Holds a single repeating timer. startCountdownTimer cancels any earlier timer before
     * replacing it, and onDestroy cancels it.
     */
    private var countdownTimer: Timer? = null

    /**
     * Starts as true, so countdowns run as soon as the adapter has rows.
     */
    private var timerEnabled = true

    /**
     * Bound to the main looper, so countdown text coming from the timer thread and the delayed
     * reloads both reach views on the UI thread.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 74020) {
                // arg1 is the row position set by the timer. The nullable cast lets the lookup
                // return nothing for a row with no bound view, and in that case this tick's text
                // is dropped.
                val txtView = adapter!!.getViewByPosition(msg.arg1, R.id.tjTime) as TextView?
                txtView?.let { text ->
                    HtmlTextHelper.setHtmlText(
                        txtView,
                        (msg.obj as String)
                    )
                }
            }
            // A page-1 reload posted by scheduleRefresh. pageIndex is reset first so that showList
            // treats the result as a replacement, and the refresh indicator closes 200 ms later
            // whether or not data has arrived.
            if (msg.what == 74034) {
                pageIndex = 1
                presenter?.loadPublishTaskList(context, status, pageSize, pageIndex)
                refreshLayout.finishRefresh(200)
            }
            // Posted one second after a page-1 result, so countdown updates can run again.
            if (msg.what == 74563) {
                timerEnabled = true
            }
        }
    }

    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    // Adapter
    private var adapter: PublishManageAdapter? = null

    // Config data
    private var config: DoTaskGetConfigHttpBeen? = null

    // Account data
    private var account: UserSingleAccountInfoBeen? = null

    override fun createPresenter(): TaskPresenter = TaskPresenter()

    override fun getLayoutId(): Int = R.layout.fragment_task_list

    override fun onTabSelected(position: Int) {}

    /**
     * readArguments must run before startCountdownTimer, because the timer checks status to decide
     * whether to start at all.
     */
    override fun initView(rootView: View) {
        super.initView(rootView)
        // Sets the empty-state tip before any data has loaded.
        showEmptyWithTip("暂无数据")
        // Read arguments
        readArguments()

        // Setup RecyclerView with LinearLayoutManager

        recyclerView.layoutManager = LinearLayoutManager(activity)

        // Setup SmartRefreshLayout
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Countdown updates pause during a pull-to-refresh. They resume only through
                // message 74563, which showList sends after a first page arrives.
                timerEnabled = false
                scheduleRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageIndex is advanced before the check, so any request made here asks for the
                // next page.
                pageIndex++
                if (pageIndex > 0 && adapter != null) {
                    // loadedCount is the total from setTotalCount. Example: a total of 45 with 40
                    // rows shown gives 5, so the next page is requested; with all 45 rows shown it
                    // gives 0, and the footer switches to no-more-data.
                    if (loadedCount - adapter!!.data.size > 0) {
                        footer.setNoMoreData(false)
                        presenter!!.loadPublishTaskList(
                            context,
                            status,
                            pageSize,
                            pageIndex
                        )
                    } else {
                        footer.setNoMoreData(true)
                    }
                }
                // The load-more indicator closes after 200 ms in both branches, whatever the
                // request does.
                this@TaskListFragment.refreshLayout.finishLoadMore(200)
            }
        })

        // Start countdown timer
        startCountdownTimer()
    }


    /**
     * The null check skips the reload while refreshLayout is unset.
     */
    override fun lazyLoad() {
        if (refreshLayout != null) {
            scheduleRefresh()
        }
    }

    /**
     * Stores the server's total count, which onLoadMore compares with the rows already in the
     * adapter.
     */
    override fun setTotalCount(count: Int) {
        loadedCount = count
    }

    override fun showList(listBean: MutableList<TaskPublishListModel.DataBean.PageBean.ListBean>) {
        // An empty later page leaves the adapter as it is; an empty page 1 clears the rows and
        // lets the countdown resume. Either way it switches to the content state.
        if (listBean.size <= 0) {
            if (pageIndex == 1) {
                adapter?.setList(listBean)
                handler.sendEmptyMessageDelayed(74563, 1000)
            }
            showContent()
            return
        }
        // For a non-empty result the loading state is hidden; page 1 replaces the rows and later
        // pages append.
        hideLoading()
        if (pageIndex == 1) {
            // The adapter is created on the first non-empty page 1, so setupAdapter and its
            // listeners are registered once. Until then the adapter stays null, the empty-list
            // path has nothing to clear, and the timer skips every tick.
            if (adapter == null) {
                adapter = PublishManageAdapter(requireContext())
                setupAdapter()
            }
            // Assigns the adapter only when a different one is attached, so later page-1 reloads
            // keep the same adapter instead of resetting the RecyclerView.
            if (recyclerView.adapter !== adapter) {
                recyclerView.adapter = adapter
            }
            adapter?.setList(listBean)
            // Re-enable the countdown updates after a short delay
            handler.sendEmptyMessageDelayed(74563, 1000)
        } else {
            // Pages after the first are appended to the rows already shown.
            adapter?.addData(listBean)
        }
    }

    /**
     * The caller's flag and userVisibleHint must both be true, so a hidden tab ignores refresh
     * requests.
     */
    override fun refreshList(isVisibleToUser: Boolean) {
        if (isVisibleToUser && userVisibleHint) {
            scheduleRefresh()
        }
    }

    /**
     * Only a true value closes the recommend/top popup, and only when one is open. The reference
     * is cleared and the list reloaded so the row's new state appears.
     */
    override fun dismissRecommendPop(value: Boolean) {
        if (value) {
            if (recommendPop != null) {
                recommendPop?.dismiss()
                recommendPop = null
                scheduleRefresh()
            }
        }
    }

    /**
     * The data flag is ignored, and the reload still depends on userVisibleHint.
     */
    override fun onRefreshRequested(data: Boolean) {
        refreshList(true)
    }

    /**
     * The config is cached for the popups. If refreshing is set, the config's refreshTip is shown
     * and, on confirm, doTask runs with code 4 for selectedBean; otherwise account info is
     * requested as the next step.
     */
    override fun onConfigLoaded(been: DoTaskGetConfigHttpBeen) {
        config = been
        if (refreshing) {
            PopupHelper.instance.showFollowDialogSimple(
                context,
                been.data.refreshTip
            ) {
                presenter?.doTask(selectedBean!!.id, 4)
            }
        } else {
            presenter?.loadUserAccountInfo()
        }
    }

    /**
     * The account is cached for the popup balance. actionPending selects the dosage popup, with
     * actionMode 1 meaning add-number and 2 meaning add-price. Otherwise the recommend or top
     * popup opens for refreshMode, but only when a row has been selected.
     */
    override fun onAccountLoaded(beenAccount: UserSingleAccountInfoBeen) {
        account = beenAccount
        if (actionPending) {
            if (actionMode == 1) {
                showDosagePop(selectedBean, true)
            } else {
                showDosagePop(selectedBean, false)
            }
        } else {
            if (presenter != null && selectedBean != null) {
                showRecommendPop(refreshMode, selectedBean!!.id)
            }
        }
    }

    /**
     * Decrements the cached remaining-refresh count in place, so the stored config counts this
     * refresh until the config is loaded again. Without a cached config it returns early, with no
     * reload and no toast.
     */
    override fun onRefreshSuccess(data: Boolean) {
        val refreshConfig = config ?: return
        refreshConfig.data.remainRefreshCount--
        refreshList(true)
        showToast("刷新成功")
    }

    /**
     * A true result opens the editor. Modify sends the fail reason, unit price and finish count
     * copied at click time, while republish sets IsAgainPublish. A false result only shows msg as
     * a toast.
     */
    override fun onEditResult(data: Boolean, msg: String) {
        if (data) {
            if (presenter != null) {
                val intent = Intent(context, EditTaskActivity::class.java)
                intent.putExtra("TaskID", editTaskId)
                intent.putExtra("IsTaskModify", modifying)
                if (!modifying) {
                    intent.putExtra("IsAgainPublish", true)
                } else {
                    intent.putExtra("ExamineFailReason", examineFailReason)
                    intent.putExtra("SinglePrice", singlePrice)
                    intent.putExtra("FinishCount", finishCount)
                }
                startActivity(intent)
            }
            return
        }
        showToast(msg)
    }

    /**
     * Called once, when the adapter is created. Only the view ids registered here raise
     * child-click events that reach the when below.
     */
    private fun setupAdapter() {
        // Set item click listeners
        adapter!!.addChildClickViewIds(
            R.id.llTaskTop,
            R.id.llTaskRecommendation,
            R.id.llRefresh,
            R.id.llTaskTimeTop,
            R.id.llTaskAutoRefresh,
            R.id.llTaskGrounding,
            R.id.llTaskQuickReview,
            R.id.llTaskAddNum,
            R.id.llTaskAddPrice,
            R.id.llTaskPublish,
            R.id.llTaskModify,
            R.id.llTaskUp,
            R.id.llTaskExamine,
            R.id.llTaskRePublish,
            R.id.llTaskDelete,
            R.id.llTaskCancel,
            R.id.llTaskStop,
            R.id.tvTaskNeedExamineCount,
            R.id.llComplaint,
            R.id.llAppeal,
            R.id.llLookTaskDetail,
            R.id.llDoingTask,
            R.id.llPendingRelease,
            R.id.llFinish
        )
        // Tapping the row itself, rather than one of its buttons, opens the detail screen with the
        // task id and status.
        adapter!!.setOnItemClickListener { adapter, _, pos ->
            val listBean = adapter.data[pos] as TaskPublishListModel.DataBean.PageBean.ListBean
            val intent = Intent(
                requireContext(),
                PublishManagerDetailActivity::class.java
            )
            intent.putExtra("TaskId", listBean.id)
            intent.putExtra("TaskStatus", listBean.status)
            startActivity(intent)
        }
        // Every child tap first records the row, clears the fail reason and copies the row's price
        // and finish count for a possible modify edit.
        adapter!!.setOnItemChildClickListener { adapter, view, pos ->
            selectedBean = adapter.data[pos] as TaskPublishListModel.DataBean.PageBean.ListBean
            examineFailReason = ""
            singlePrice = selectedBean!!.singlePrice
            finishCount = selectedBean!!.finishCount
            // A non-null local copy of the row. The confirmation lambdas below capture it, so they
            // act on the tapped row even if a later tap changes selectedBean before the user
            // confirms.
            val selectedBean = selectedBean!!
            when (view.id) {
                // Complaint and appeal open the same screen and are told apart by
                // AppealComplainType "3" or "2".
                R.id.llComplaint, R.id.tvComplaint -> {
                    val complaintIntent = Intent(
                        activity,
                        AppealComplainActivity::class.java
                    )
                    complaintIntent.putExtra("AppealComplainType", "3")
                    complaintIntent.putExtra("TaskID", selectedBean.id)
                    complaintIntent.putExtra("GroupName", selectedBean.projectName)
                    startActivity(complaintIntent)
                }

                R.id.llAppeal, R.id.tvAppeal -> {
                    val appealIntent = Intent(
                        activity,
                        AppealComplainActivity::class.java
                    )
                    appealIntent.putExtra("AppealComplainType", "2")
                    appealIntent.putExtra("TaskID", selectedBean.id)
                    appealIntent.putExtra("GroupName", selectedBean.projectName)
                    startActivity(appealIntent)
                }

                R.id.llLookTaskDetail -> {
                    val detailIntent = Intent(
                        requireContext(),
                        PublishManagerDetailActivity::class.java
                    )
                    detailIntent.putExtra("TaskId", selectedBean.id)
                    detailIntent.putExtra("TaskStatus", selectedBean.status)
                    startActivity(detailIntent)
                }

                R.id.llDoingTask -> {
                    val doingIntent = Intent(
                        activity,
                        DoingTaskActivity::class.java
                    )
                    doingIntent.putExtra("TaskID", selectedBean.id)
                    startActivity(doingIntent)
                }

                R.id.llPendingRelease -> {
                    val pendingIntent = Intent(
                        activity,
                        PendingReleaseTaskActivity::class.java
                    )
                    pendingIntent.putExtra("TaskID", selectedBean.id)
                    startActivity(pendingIntent)
                }

                R.id.llFinish -> {
                    val finishExamineIntent = Intent(
                        activity,
                        ExamineRecordActivity::class.java
                    )
                    finishExamineIntent.putExtra("TaskId", selectedBean.id)
                    finishExamineIntent.putExtra("isFinish", true)
                    startActivity(finishExamineIntent)
                }

                R.id.tvTaskNeedExamineCount -> {
                    val examineIntent = Intent(
                        activity,
                        TaskExamineActivity::class.java
                    )
                    // The task id is sent under both RecID and TaskId.
                    examineIntent.putExtra("RecID", selectedBean.id)
                    examineIntent.putExtra("TaskId", selectedBean.id)
                    startActivity(examineIntent)
                }

                // The add-number, add-price, top, recommendation and refresh buttons do not act at
                // once. They set flags and load the config, and onConfigLoaded and onAccountLoaded
                // carry the action on.
                R.id.llTaskAddNum -> requestAddNum()
                R.id.llTaskAddPrice -> requestAddPrice()
                R.id.llTaskTimeTop -> {
                    val topIntent = Intent(
                        activity,
                        TimeTopAndRecommendationActivity::class.java
                    )
                    topIntent.putExtra("TaskId", selectedBean.id)
                    topIntent.putExtra("TimeTopAndRecommendationType", 1)
                    startActivity(topIntent)
                }

                R.id.llTaskAutoRefresh -> openAutoRefresh(selectedBean.id, selectedBean.title)
                R.id.llRefresh -> {
                    // Setting refreshing and clearing actionPending makes onConfigLoaded show the
                    // refresh confirmation instead of going on to account info.
                    refreshing = true
                    actionPending = false
                    presenter!!.loadDoTaskConfig(selectedBean.id)
                }

                R.id.llTaskTop -> requestTop()
                R.id.llTaskRecommendation -> requestRecommendation()
                // Asks for confirmation in a dialog, then calls doTask with code 2. The delete,
                // cancel, stop, publish and up actions below follow the same pattern with their
                // own codes.
                R.id.llTaskGrounding -> {
                    PopupHelper.instance.showFollowDialogSimple(
                        context,
                        "是否上架该任务？"
                    ) {
                        presenter?.doTask(
                            selectedBean.id,
                            2
                        )
                    }
                }

                R.id.llTaskQuickReview -> {
                    // A fastExamine of 0 opens the popup for entering the quick-review zone. Any
                    // other value asks for confirmation, then calls doTaskFast with code 13, an
                    // empty amount, false and -1.
                    if (selectedBean.fastExamine == 0) {
                        showGroundingPop(selectedBean.id)
                    } else {
                        PopupHelper.instance.showFollowDialogSimple(
                            requireContext(),
                            "是否下架秒审专区？"
                        ) {
                            presenter!!.doTaskFast(
                                selectedBean.id,
                                13,
                                "",
                                false,
                                -1
                            )
                        }
                    }
                }

                R.id.llTaskUp -> {
                    PopupHelper.instance.showFollowDialogSimple(
                        context,
                        HtmlTextHelper.upTip
                    ) {
                        presenter?.doTask(
                            selectedBean.id,
                            3
                        )
                    }
                }

                R.id.llTaskPublish -> {
                    PopupHelper.instance.showFollowDialogSimple(
                        context,
                        "是否发布任务？"
                    ) {
                        presenter?.doTask(
                            selectedBean.id,
                            11
                        )
                    }
                }

                // Modify and republish both go through openEdit, and the flag decides which extras
                // onEditResult sends.
                R.id.llTaskModify -> openEdit(selectedBean, true)
                R.id.llTaskRePublish -> openEdit(selectedBean, false)
                R.id.llTaskExamine -> openExamineRecord(selectedBean.id)
                R.id.llTaskDelete -> {
                    PopupHelper.instance.showFollowDialogSimple(
                        context,
                        "是否删除该任务？"
                    ) {
                        presenter?.doTask(
                            selectedBean.id,
                            8
                        )
                    }
                }

                R.id.llTaskCancel -> {
                    PopupHelper.instance.showFollowDialogSimple(
                        context,
                        "任务审核中，是否撤回任务？"
                    ) {
                        presenter?.doTask(
                            selectedBean.id,
                            9
                        )
                    }
                }

                R.id.llTaskStop -> {
                    PopupHelper.instance.showFollowDialogSimple(
                        context,
                        "是否暂停该任务？"
                    ) {
                        presenter?.doTask(
                            selectedBean.id,
                            1
                        )
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Every reload goes through this message delayed by 200 ms, so the load itself always runs on
     * the handler.
     */
    private fun scheduleRefresh() {
        handler.sendEmptyMessageDelayed(74034, 200)
    }

    /**
     * Each request helper clears the flag it does not use, so the config and account callbacks do
     * not act on state left from an earlier tap. refreshMode 0 leads to the recommendation popup.
     */
    private fun requestRecommendation() {
        actionPending = false
        refreshing = false
        refreshMode = 0
        presenter!!.loadDoTaskConfig(selectedBean!!.id)
    }

    private fun requestTop() {
        actionPending = false
        refreshing = false
        refreshMode = 1
        presenter!!.loadDoTaskConfig(selectedBean!!.id)
    }

    /**
     * actionMode 1 makes onAccountLoaded open the dosage popup in add-number mode.
     */
    private fun requestAddNum() {
        actionPending = true
        refreshing = false
        actionMode = 1
        presenter!!.loadDoTaskConfig(selectedBean!!.id)
    }

    private fun requestAddPrice() {
        actionPending = true
        refreshing = false
        // Add-price needs a remaining count above zero; otherwise only a toast is shown and no
        // config is requested.
        if (selectedBean!!.remainCount <= 0) {
            showToast("当前剩余数量为0，请先增加数量")
            return
        }
        actionMode = 2
        presenter!!.loadDoTaskConfig(selectedBean!!.id)
    }

    /**
     * Requires the cached config and shows nothing without it. With addNumOnly the popup gets the
     * row's unit price; otherwise it gets the config count, the old price, and the row's
     * remainCount, needExamineCount and doingTaskCount.
     */
    private fun showDosagePop(
        listBean: TaskPublishListModel.DataBean.PageBean.ListBean?,
        addNumOnly: Boolean
    ) {
        val doTaskGetConfigHttpBeen = config ?: return
        dosagePop = XPopup.Builder(context).moveUpToKeyboard(true)
            .asCustom(
                PublishMDosageAndMarkupPop(
                    requireContext()
                )
            ) as PublishMDosageAndMarkupPop
        val dosagePop = dosagePop!!
        dosagePop.setTaskId(listBean!!.id)
        dosagePop.setDosage(addNumOnly)
        if (addNumOnly) {
            dosagePop.setUnitPriceOrTaskNum("${listBean.singlePrice}")
        } else {
            if (doTaskGetConfigHttpBeen.data != null) {
                dosagePop.setUnitPriceOrTaskNum("${doTaskGetConfigHttpBeen.data.count}")
            }
            dosagePop.setOldPrice(listBean.singlePrice)
            dosagePop.reserved(
                listBean.remainCount,
                listBean.needExamineCount,
                listBean.doingTaskCount
            )
        }
        // The balance is filled in only when account info has been loaded.
        if (account != null) {
            if (account!!.data != null) {
                dosagePop.setCurrentMoney(account!!.data.account)
            }
        }
        dosagePop.setTaskServiceFee(doTaskGetConfigHttpBeen.data.taskServiceFee)
        dosagePop.setDosageAndMarkUpSubmit(object : PublishMDosageAndMarkupPop.DosageSubmitCallback {
            // Submit sends the captured row's id with code 5, the entered dosage and unit price,
            // and the task id reported by the popup.
            override fun onSubmit(dosage: Int, taskId: String, unitPrice: String) {
                presenter?.doTaskAdd(listBean.id, 5, dosage, unitPrice, taskId)
            }
        })
        dosagePop.show()
    }

    /**
     * type follows refreshMode. A value of 0 shows the recommendation fee and submits through
     * doTaskRecommend with code 7. Any other value shows the top fee and submits through
     * doTaskWithTopHour with code 6. Both pass the chosen hours.
     */
    private fun showRecommendPop(type: Int, taskId: String) {
        val doTaskGetConfigHttpBeen = config ?: return
        recommendPop = XPopup.Builder(context).moveUpToKeyboard(true)
            .asCustom(
                PublishTManageRecommendPop(
                    requireContext()
                )
            ) as PublishTManageRecommendPop
        val recommendPop = recommendPop!!
        if (doTaskGetConfigHttpBeen.data != null) {
            if (type == 0) {
                recommendPop.setUnitPrice(doTaskGetConfigHttpBeen.data.recommandTaskServiceFee)
            } else {
                recommendPop.setUnitPrice(doTaskGetConfigHttpBeen.data.topTaskServiceFee)
            }
        }
        if (account != null) {
            if (account!!.data != null) {
                recommendPop.setCurrentSurplus(account!!.data.account)
            }
        }
        recommendPop.setSubmitRecommendTime { hour ->
            if (type == 0) {
                presenter?.doTaskRecommend(taskId, 7, hour)
            } else {
                presenter?.doTaskWithTopHour(taskId, 6, hour)
            }
        }
        recommendPop.setTitle_Tip(type)
        recommendPop.show()
    }

    private fun showGroundingPop(taskID: String) {
        groundingPop = XPopup.Builder(context).moveUpToKeyboard(true)
            .asCustom(
                SecondTrialZoneGroundPop(
                    requireContext()
                )
            ) as SecondTrialZoneGroundPop
        // Submit calls doTaskFast with code 12, the dosage converted to a string, true and the
        // chosen limitType.
        groundingPop!!.setOperationOnClick { dosage, limitType ->
            presenter!!.doTaskFast(
                taskID,
                12,
                "" + dosage,
                true,
                limitType
            )
        }
        groundingPop!!.show()
    }

    /**
     * Bus events reload the list only while this tab is visible. The subscription is registered in
     * onCreate and removed in onDestroy, and ThreadMode.MAIN delivers events on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(data: TaskPublishManageBus?) {
        if (userVisibleHint) {
            scheduleRefresh()
        }
    }

    private fun openAutoRefresh(taskId: String, title: String) {
        val intent = Intent(
            activity,
            AutoRefreshActivity::class.java
        )
        intent.putExtra("TaskId", taskId)
        intent.putExtra("TaskTitle", title)
        startActivity(intent)
    }

    /**
     * Stores the target task and the mode for onEditResult, then asks the presenter to check the
     * task. The editor itself is opened only from onEditResult.
     */
    private fun openEdit(
        listBean: TaskPublishListModel.DataBean.PageBean.ListBean,
        modifiedTask: Boolean
    ) {
        if (presenter == null) {
            return
        }
        editTaskId = listBean.id
        modifying = modifiedTask
        presenter?.checkCanUpdateTask(
            listBean.id
        )
    }

    private fun openExamineRecord(taskId: String) {
        val intent = Intent(
            activity,
            ExamineRecordActivity::class.java
        )
        intent.putExtra("TaskId", taskId)
        startActivity(intent)
    }

    /**
     * Each tick runs every second after a one-second delay, on the Timer's own thread. A tick does
     * nothing when there is no adapter, the tab is hidden or updates are paused.
     */
    private fun startCountdownTimer() {
        // Countdown only for status 1, 2 and 3
        if (status != 1 && status != 2 && status != 3) return

        countdownTimer?.cancel()
        countdownTimer = Timer()
        countdownTimer?.schedule(object : TimerTask() {
            override fun run() {
                if (adapter == null) return
                if (!userVisibleHint) return
                if (!timerEnabled) return

                val dataList = adapter!!.data
                for (i in dataList.indices) {
                    val item = dataList[i] as TaskPublishListModel.DataBean.PageBean.ListBean
                    val stringBuilder = StringBuilder()
                    var hasContent = false

                    // 置顶到期
                    if (item.topStatus == 2 && item.examineStatus != 0 && item.topExpireDate != 0L) {
                        stringBuilder.append("置顶到期：<span style='color:#FF5555'>")
                        stringBuilder.append(
                            DateUtils.formatRemaining((item.topExpireDate - System.currentTimeMillis()) / 1000)
                        )
                        stringBuilder.append("</span>")
                        hasContent = true
                    }

                    // 推荐到期
                    if (item.recommandStatus == 2 && item.examineStatus != 0 && item.recommandExpireDate != 0L) {
                        // When both countdowns apply, they share one line separated by three
                        // spaces.
                        if (stringBuilder.isNotEmpty()) {
                            stringBuilder.append("   ")
                        }
                        stringBuilder.append("推荐到期：<span style='color:#FF5555'>")
                        stringBuilder.append(
                            DateUtils.formatRemaining((item.recommandExpireDate - System.currentTimeMillis()) / 1000)
                        )
                        stringBuilder.append("</span>")
                        hasContent = true
                    }

                    // A row with neither countdown sends nothing, so its text view keeps whatever
                    // it showed before.
                    if (hasContent) {
                        // The text goes to the main-thread handler with the row index in arg1,
                        // because views must not be changed from the timer thread.
                        val message = Message()
                        message.what = 74020
                        message.arg1 = i
                        message.obj = stringBuilder.toString()
                        handler.sendMessage(message)
                    }
                }
            }
        }, 1000, 1000)
    }

    private fun readArguments() {
        val bundle = arguments
        // A missing bundle or a missing key leaves status at its default of 1.
        if (bundle != null) {
            status = bundle.getInt("status", 1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Pending reloads and countdown messages are removed first, so none of them run after
        // destruction. The timer is then stopped and the bus registration from onCreate is undone.
        handler.removeCallbacksAndMessages(null)
        countdownTimer?.cancel()
        countdownTimer = null
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clear view cache
        clearViews()
    }

    /**
     * Empties viewCache when the fragment's view is destroyed.
     */
    private fun clearViews() {
        viewCache.clear()
    }
}
