/*
 * Shows the management screen for one published task and routes each operator action to the
 * presenter or to another screen. The task id comes from the launching intent and drives every
 * request. showPublishDetail fills the counters, rebinds the click handlers and rebuilds the
 * three-column action grid from the returned status. Raising the task count or the price happens
 * in steps: a tap stores operationType and asks for the task config, showDoTaskConfig then asks
 * for the account info, and showAccountInfo opens the popup. Several presenter callbacks only
 * reload the detail, post a TaskPublishManageBus event, or finish the screen.
 */
package com.telsano.xian_job.activity.use

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.EditTaskActivity
import com.telsano.xian_job.activity.TaskDetailActivity
import com.telsano.xian_job.activity.task.AppealComplainActivity
import com.telsano.xian_job.activity.task.AutoRefreshActivity
import com.telsano.xian_job.activity.task.DoingTaskActivity
import com.telsano.xian_job.activity.task.ExamineRecordActivity
import com.telsano.xian_job.activity.task.ExportDataActivity
import com.telsano.xian_job.activity.task.GiveUpReasonActivity
import com.telsano.xian_job.activity.task.PendingReleaseTaskActivity
import com.telsano.xian_job.activity.task.TaskExamineActivity
import com.telsano.xian_job.activity.task.TimeTopAndRecommendationActivity
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.been.PublishManagerDetailBeen
import com.telsano.xian_job.model.been.UserSingleAccountInfoBeen
import com.telsano.xian_job.model.bus.PublishSaveTaskBus
import com.telsano.xian_job.model.bus.TaskPublishManageBus
import com.telsano.xian_job.model.http.DoTaskGetConfigHttpBeen
import com.telsano.xian_job.widget.pop.PublishMDosageAndMarkupPop
import com.telsano.xian_job.widget.pop.SecondTrialZoneGroundPop

import com.prinezo.xianjz.R.id as ViewIds

import app.mvp.view.TaskManageView

import app.presenter.PublishTaskPresenter

import app.adapter3.TaskMoreMenuAdapter

import app.upload.HtmlTextHelper

import app.helper.PopupHelper

import com.lxj.xpopup.XPopup

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own TaskManageView, so presenter results come back through the overrides below and
 * are applied to this activity's fields.
 */
class PublishManagerDetailActivity : BaseBackActivity<TaskManageView, PublishTaskPresenter>(), TaskManageView {
    private var taskAdapter: TaskMoreMenuAdapter? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Never reassigned here, so buildMenu always receives 0 for the task type.
     */
    private var taskType = 0
    /**
     * Copied from each detail result; menu position 3 uses it to choose between opening the
     * second-trial popup and asking to leave the fast zone.
     */
    private var fastExamine = 0
    /**
     * Stays null until the first showPublishDetail call, so every status comparison in
     * onMenuItemSelected is false before then.
     */
    private var detailBeen: PublishManagerDetailBeen? = null
    private var secondTrialPop: SecondTrialZoneGroundPop? = null
    private var dosageAndMarkupPop: PublishMDosageAndMarkupPop? = null

    /**
     * Cached from showDoTaskConfig and read when the popup is built. It stays null if no config
     * has arrived.
     */
    private var doTaskConfig: DoTaskGetConfigHttpBeen? = null
    private var accountInfo: UserSingleAccountInfoBeen? = null
    private var lookTaskDetailLayout: LinearLayout? = null
    private var isOnShelfOnly: Boolean = false
    /**
     * Starts at a placeholder and is overwritten with the detail status before buildMenu ever
     * reads it.
     */
    private var taskStatus: Int = 100001

    override fun createPresenter(): PublishTaskPresenter {
        return PublishTaskPresenter()
    }

    /**
     * Tells listeners of TaskPublishManageBus that the task changed, then closes this screen.
     */
    override fun setTaskLoading(flag: Boolean) {
        EventBus.getDefault().post(TaskPublishManageBus())
        finish()
    }

    private var taskId: String = ""
    /**
     * Set by the two tap handlers in showPublishDetail. showAccountInfo reads it later to choose
     * the popup mode, so it must be set before loadDoTaskConfig is called.
     */
    private var operationType = 1 //1：加投放量 2 ：加报价

    /**
     * 放弃原因
     */
    fun openGiveUpReason(id: String) {
        val intent = Intent(this, GiveUpReasonActivity::class.java)
        intent.putExtra("TaskId", id)
        context.startActivity(intent)
    }

    fun openAutoRefresh(id: String, title: String) {
        val intent = Intent(this, AutoRefreshActivity::class.java)
        intent.putExtra("TaskId", id)
        intent.putExtra("TaskTitle", title)
        context.startActivity(intent)
    }

    /**
     * 修改任务前的检查，onShelfOnly 为 false 时编辑页按重新发布打开
     */
    fun submitOnShelf(onShelfOnly: Boolean) {
        // With no presenter it returns before storing the flag, so isOnShelfOnly keeps its
        // previous value.
        if (null == presenter) return
        // Stored so that onTaskResult, which runs later, knows whether to add IsAgainPublish.
        this.isOnShelfOnly = onShelfOnly
        presenter?.checkCanUpdateTask(taskId)
    }

    override fun setTaskSubmitting(flag: Boolean) {
        // With no cached config nothing happens, not even the reload inside setTaskButtonEnabled.
        val config = doTaskConfig ?: return
        // Lowers the cached refresh count by one locally, then reloads the detail and notifies
        // listeners through setTaskButtonEnabled.
        config.data.remainRefreshCount = config.data.remainRefreshCount - 1
        setTaskButtonEnabled(true)
    }

    override fun setPublishEnabled(flag: Boolean) {
        presenter.loadPublishDetail(taskId)
    }

    override fun getLayoutId(): Int {
        // The status bar colour is set here as a side effect, because the base class asks for the
        // layout id.
        setStatusBarColor(R.color.white)
        return R.layout.activity_publish_manage_detail
    }

    /**
     * Builds a new popup on each call. With dosage true it pre-fills the current singlePrice.
     * Otherwise it pre-fills the config count, the old price and the remaining, pending-review and
     * in-progress counts.
     */
    fun showDosagePop(detailBeen: PublishManagerDetailBeen, dosage: Boolean) {
        dosageAndMarkupPop = XPopup.Builder(context)
                .moveUpToKeyboard(true)
                .asCustom(PublishMDosageAndMarkupPop(context)) as PublishMDosageAndMarkupPop
        dosageAndMarkupPop?.setDosage(dosage)
        dosageAndMarkupPop?.setTaskId(taskId)
        if (dosage) {
            dosageAndMarkupPop?.setUnitPriceOrTaskNum(detailBeen.singlePrice.toString())
        } else {
            // The count is passed only when both the config and its data exist; the old price and
            // the counts are set either way.
            if (null != doTaskConfig && null != doTaskConfig!!.data) {
                dosageAndMarkupPop?.setUnitPriceOrTaskNum(doTaskConfig?.data?.count.toString())
            }
            dosageAndMarkupPop?.setOldPrice(detailBeen.singlePrice.toDouble())
            dosageAndMarkupPop?.reserved(detailBeen.reamainCount, detailBeen.needExamineCount, detailBeen.doingTaskCount)
        }
        // The balance is shown only if account info and its data have been loaded.
        if (null != accountInfo && null != accountInfo?.data) {
            dosageAndMarkupPop?.setCurrentMoney(accountInfo?.data?.account)
        }

        // With no config or data the service fee falls back to 0.0.
        dosageAndMarkupPop?.setTaskServiceFee((doTaskConfig?.data?.taskServiceFee ?: 0.0).toDouble())

        // Both modes submit through the same doTaskWithAddType call with type 5. Only the price,
        // pay style and reason from the popup differ.
        dosageAndMarkupPop?.setDosageAndMarkUpSubmit { price, payStyle, reason ->
            presenter?.doTaskWithAddType(taskId, 5, price, reason, payStyle)
        }
        dosageAndMarkupPop?.show()

    }

    override fun initData() {
        super.initData()
        if (intent.hasExtra("TaskId")) {
            // A missing or null extra leaves taskId empty, and every later request and intent then
            // uses that empty id.
            taskId = intent.getStringExtra("TaskId") ?: ""
        }

        recyclerView = this.findViewById(R.id.rvTaskManageMore)

        taskAdapter = TaskMoreMenuAdapter(context)
        // The menu grid has three columns, and its own vertical scrolling is turned off.
        val linearLayoutManager: GridLayoutManager = object : GridLayoutManager(context, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView?.layoutManager = linearLayoutManager
        recyclerView?.adapter = taskAdapter

        // Only the clicked position is passed on; what it does is decided in onMenuItemSelected
        // from the current status.
        taskAdapter!!.setOnItemClickListener { _, _, position ->
            onMenuItemSelected(position)
        }

        // Starts the first detail load. The grid stays empty until showPublishDetail calls
        // buildMenu.
        presenter?.loadPublishDetail(taskId)
        lookTaskDetailLayout = findViewById(R.id.llLookTaskDetail)
        lookTaskDetailLayout?.setOnClickListener {
            val intent = Intent(context, TaskDetailActivity::class.java)
            intent.putExtra("TaskId", taskId)
            startActivity(intent)
        }
    }

    /**
     * Starts at -1 so the examineStatus == 0 branches stay off until a detail result sets it.
     */
    private var examineStatus = -1
    /**
     * 菜单点击事件
     */
    fun onMenuItemSelected(pos: Int): Unit {
        // A position has no fixed meaning. For example, position 0 opens the review record when
        // status is 3 or 5, asks to pause with doTask(taskId, 1) when status is 2, and asks to
        // list when status is 4. Positions 6 to 9 act whatever the status is.
        when (pos) {
            0 -> {
                // A status of 3 or 5, or examineStatus 0, gives positions 0 to 2 a read-only set
                // of actions: review record, give-up reasons and data export.
                if (detailBeen?.status == 3 || detailBeen?.status == 5 || examineStatus == 0) {
                    openExamineRecord(taskId)
                } else if (detailBeen?.status == 2) {
                    PopupHelper.instance.showFollowDialogSimple(context, "是否暂停该任务？") {
                        presenter?.doTask(taskId, 1)
                    }
                } else if (detailBeen?.status == 4) {
                    PopupHelper.instance.showFollowDialogSimple(context, "是否上架该任务？") {
                        presenter?.doTask(taskId, 2)
                    }
                } else if (detailBeen?.status == 6) {
                    PopupHelper.instance.showFollowDialogSimple(context, "是否立即上架任务？") {
                        presenter?.doTask(taskId, 10)
                    }
                }
            }
            1 -> {
                if (detailBeen?.status == 3 || detailBeen?.status == 5 || examineStatus == 0) {
                    openGiveUpReason(taskId)
                } else if (detailBeen?.status == 2 || detailBeen?.status == 6) {
                    // Status 2 or 6 must be paused before removal; only status 4 reaches the
                    // remove confirmation.
                    showToast("请先暂停任务！")
                } else if (detailBeen?.status == 4) {
                    PopupHelper.instance.showFollowDialogSimple(
                        context,
                        HtmlTextHelper.REMOVE_TASK_TIP
                    ) {
                        presenter?.doTask(taskId, 3)
                    }
                }
            }
            2 -> {
                if (detailBeen?.status == 3 || detailBeen?.status == 5 || examineStatus == 0) {
                    val ext = Intent(context, ExportDataActivity::class.java)
                    ext.putExtra("TaskId", taskId)
                    startActivity(ext)
                } else if (detailBeen?.status == 2 || detailBeen?.status == 6) {
                    showToast("请先暂停任务！")
                } else if (detailBeen?.status == 4) {
                    // Starts the edit check with onShelfOnly true, so a successful check opens the
                    // editor without IsAgainPublish.
                    submitOnShelf(true)
                }
            }
            3 ->
                if (detailBeen?.status == 2 || detailBeen?.status == 4) {

                    // fastExamine 0 opens the zone popup. Any other value asks to leave the zone
                    // with type 13, an empty value and -1 as the way.
                    if (fastExamine == 0) {
                        showSecondTrialPop(taskId)
                    } else {
                        PopupHelper.instance.showFollowDialogSimple(context, "是否下架秒审专区？") {
                            presenter.doTaskWithFastModel(taskId, 13, "", false, -1)
                        }
                    }

                } else if (detailBeen?.status == 3) {
                    openGiveUpReason(taskId)
                } else if (detailBeen?.status == 6) {
                    PopupHelper.instance.showFollowDialogSimple(context, "是否暂停该任务？") {
                        presenter?.doTask(taskId, 1)
                    }
                }

            4 ->
                if (detailBeen?.status == 3) {
                    val ext = Intent(context, ExportDataActivity::class.java)
                    ext.putExtra("TaskId", taskId)
                    startActivity(ext)
                } else if (detailBeen?.status == 2 || detailBeen?.status == 4 || detailBeen?.status == 6) {
                    // The menu opens auto-refresh with an empty title.
                    openAutoRefresh(taskId, "")
                }
            5 ->
                if (detailBeen?.status == 3) {
                    openGiveUpReason(taskId)
                } else {
                    openExamineRecord(taskId)
                }
            6 ->
                openGiveUpReason(taskId)
            7 -> {
                val ext = Intent(context, ExportDataActivity::class.java)
                ext.putExtra("TaskId", taskId)
                startActivity(ext)
            }
            8 -> {
                val intent = Intent(context, TimeTopAndRecommendationActivity::class.java)
                intent.putExtra("TaskId", taskId)
                intent.putExtra("TimeTopAndRecommendationType", 1)
                startActivity(intent)
            }
            9 -> {
                val intent = Intent(context, TimeTopAndRecommendationActivity::class.java)
                intent.putExtra("TaskId", taskId)
                intent.putExtra("TimeTopAndRecommendationType", 2)
                startActivity(intent)
            }
        }
    }

    /**
     * The config is kept for the popup, and the account info is requested next. The popup opens
     * only after showAccountInfo arrives.
     */
    override fun showDoTaskConfig(doTaskGetConfigHttpBeen: DoTaskGetConfigHttpBeen) {
        doTaskConfig = doTaskGetConfigHttpBeen
        presenter.loadUserAccountInfo()
    }

    override fun initView() {
        super.initView()
        setTitleText("发布管理详情")
    }

    private fun showSecondTrialPop(taskId: String) {
        // The returned popup is cast to SecondTrialZoneGroundPop, and its submit listener is
        // attached after it is shown.
        secondTrialPop = XPopup.Builder(context)
                .moveUpToKeyboard(true)
                .asCustom(SecondTrialZoneGroundPop(context)).show() as SecondTrialZoneGroundPop
        secondTrialPop?.show()
        secondTrialPop?.setOperationOnClick { value, way ->
            presenter.doTaskWithFastModel(taskId, 12, "" + value, true, way)
        }
    }

    /**
     * Each result replaces the stored detail and reattaches every click listener. The closures
     * capture this call's been, so later taps use the newest projectName and reamainCount.
     */
    override fun showPublishDetail(been: PublishManagerDetailBeen) {
        this.detailBeen = been
        fastExamine = been.fastExamine
        taskStatus = been.status
        findViewById<TextView>(ViewIds.tvProjectNameTitle).text = been.title
        findViewById<TextView>(ViewIds.tvProjectName).text = been.projectName
        // Fixed labels are added in front of the code and the remaining count. Both price fields
        // show the same singlePrice, one with a currency sign.
        findViewById<TextView>(ViewIds.tvCode).text = "编码：" + been.taskNum
        findViewById<TextView>(ViewIds.tvRemainCount).text = "剩余：" + been.reamainCount.toString()
        findViewById<TextView>(ViewIds.tvSinglePrice).text = been.singlePrice.toString()
        findViewById<TextView>(ViewIds.tvSinglePriceTotal).text = "¥" + been.singlePrice.toString()

        findViewById<TextView>(ViewIds.tvNeedExamineCount).text = been.needExamineCount.toString()
        findViewById<TextView>(ViewIds.tvFinishCount).text = been.finishCount.toString()
        findViewById<TextView>(ViewIds.tvDoingTaskCount).text = been.doingTaskCount.toString()
        findViewById<TextView>(ViewIds.tvComplaint).text = been.complainCount.toString()
        findViewById<TextView>(ViewIds.tvAppeal).text = been.appealCount.toString()
        findViewById<TextView>(ViewIds.tvPendingRelease).text = been.employCount.toString()
        findViewById<TextView>(ViewIds.tvTaskReject).text = been.bhCount.toString()

        findViewById<LinearLayout>(ViewIds.llNeedExamineCount).setOnClickListener { v ->
            val intent = Intent(this, TaskExamineActivity::class.java)
            // The same taskId is sent under both RecID and TaskId.
            intent.putExtra("RecID", taskId)
            intent.putExtra("TaskId", taskId)
            context.startActivity(intent)
        }

        findViewById<LinearLayout>(ViewIds.llFinish).setOnClickListener { v ->
            val intent = Intent(this, ExamineRecordActivity::class.java)
            intent.putExtra("TaskId", taskId)
            intent.putExtra("isFinish", true)
            context.startActivity(intent)
        }
        findViewById<LinearLayout>(ViewIds.llDoingTask).setOnClickListener {
            val intent = Intent(this, DoingTaskActivity::class.java)
            // This target receives the id under the key TaskID, not TaskId.
            intent.putExtra("TaskID", taskId)
            startActivity(intent)
        }
        findViewById<LinearLayout>(ViewIds.llComplaint).setOnClickListener {
            val intent = Intent(this, AppealComplainActivity::class.java)
            // Complaint and appeal open the same screen with type "3" and "2", plus the project
            // name from this result.
            intent.putExtra("AppealComplainType", "3")
            intent.putExtra("TaskID", taskId)
            intent.putExtra("GroupName", been.projectName)
            startActivity(intent)
        }
        findViewById<LinearLayout>(ViewIds.llPendingRelease).setOnClickListener {
            val intent = Intent(this, PendingReleaseTaskActivity::class.java)
            intent.putExtra("TaskID", taskId)
            startActivity(intent)
        }
        findViewById<LinearLayout>(ViewIds.llTaskReject).setOnClickListener {
            val intent = Intent(this, ExamineRecordActivity::class.java)
            intent.putExtra("TaskId", taskId)
            intent.putExtra("isReject", true)
            context.startActivity(intent)
        }
        findViewById<LinearLayout>(ViewIds.llAppeal).setOnClickListener {
            val intent = Intent(this, AppealComplainActivity::class.java)
            intent.putExtra("AppealComplainType", "2")
            intent.putExtra("TaskID", taskId)
            intent.putExtra("GroupName", been.projectName)
            startActivity(intent)
        }

        findViewById<TextView>(ViewIds.tvDosageNum).setOnClickListener { v ->
            operationType = 1
            presenter.loadDoTaskConfig(taskId)
        }

        findViewById<TextView>(ViewIds.tvAddSinglePrice).setOnClickListener { v ->
            if (been.reamainCount <= 0) {
                showToast("当前剩余数量为0，请先增加数量")
                return@setOnClickListener
            }
            operationType = 2
            presenter.loadDoTaskConfig(taskId)

        }
        // Must be stored before buildMenu, since onMenuItemSelected reads the same value.
        examineStatus = been.examineStatus
        // Rebuilds the menu from the values just stored; taskType is always 0 here.
        taskAdapter!!.buildMenu(taskStatus, taskType, been.examineStatus, fastExamine)
    }

    /**
     * 审核记录
     */
    fun openExamineRecord(id: String) {
        val intent = Intent(this, ExamineRecordActivity::class.java)
        intent.putExtra("TaskId", id)
        context.startActivity(intent)
    }

    /**
     * 重新发布或修改发布的结果
     */
    override fun onTaskResult(success: Boolean, tip: String) {
        // On success, and only while a presenter exists, it opens the editor in modify mode. On
        // failure it shows the tip as a toast.
        if (success) {
            if (null != presenter) {
                val edit = Intent(context, EditTaskActivity::class.java)
                edit.putExtra("TaskID", taskId)
                edit.putExtra("IsTaskModify", true)
                // Example: menu position 2 with status 4 sets isOnShelfOnly to true, so this extra
                // is left out. Any other call to submitOnShelf with false adds it.
                if (!isOnShelfOnly) edit.putExtra("IsAgainPublish", true)
                startActivity(edit)
            }
        } else {
            showToast(tip)
        }
    }

    /**
     * When a PublishSaveTaskBus event is delivered on the main thread, this screen closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: PublishSaveTaskBus) {
        this.finish()
    }

    /**
     * Requires an earlier showPublishDetail result, because detailBeen is forced non-null here.
     */
    override fun showAccountInfo(userSingleAccountInfoBeen: UserSingleAccountInfoBeen) {
        accountInfo = userSingleAccountInfoBeen
        if (operationType == 1) {
            // operationType 1 opens the popup in dosage mode; any other value opens price mode.
            showDosagePop(detailBeen!!, true)
        } else {
            showDosagePop(detailBeen!!, false)
        }
    }

    /**
     * These callbacks only reload the detail. setTaskButtonEnabled also posts TaskPublishManageBus
     * so that listeners can refresh.
     */
    override fun setAccountVisible(flag: Boolean) {
        presenter.loadPublishDetail(taskId)
    }

    /**
     * Errors reported through this callback are dropped without showing anything.
     */
    override fun showTaskError(msg: String) {}
    override fun setTaskButtonEnabled(flag: Boolean) {
        presenter.loadPublishDetail(taskId)
        EventBus.getDefault().post(TaskPublishManageBus())
    }

}
