/*
 * Shows the newcomer task list in a non-scrolling RecyclerView, loaded through the presenter's
 * checkNewUser call, and routes each task's button by its stepType to a share, protocol, quiz,
 * withdrawal or hot-task screen. The tapped row's index and step are kept in position and step.
 * Later results (a QQ callback, a WeChat share event or an event-bus refresh) then call
 * refreshTaskStatus on that same row and report the step back through doNewUserTask. When the task
 * data has an expiry time, a Handler runnable counts down in seconds and redraws four inflated
 * time cells once a second, and a guide overlay may highlight a row once the adapter reports it
 * laid out.
 */
package com.telsano.xian_job.activity.use

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.TaskDetailActivity
import com.telsano.xian_job.activity.active.AnswerActivity
import com.telsano.xian_job.activity.use.withdrawal.BalanceWithdrawalTypeActivity
import com.telsano.xian_job.base.BaseActivity
import com.telsano.xian_job.model.ReceiveTaskAwardsDataBeen
import com.telsano.xian_job.model.bus.AnswerRefreshBus
import com.telsano.xian_job.model.bus.ReadProtocolRefreshBus
import com.telsano.xian_job.model.bus.WeiXin
import com.telsano.xian_job.model.json.NewUserTaskBeen
import com.telsano.xian_job.model.json.NewUserTaskUntvBeen
import com.telsano.xian_job.model.json.ShareConfigDataBeen
import com.telsano.xian_job.model.json.TaskIdBeen
import app.res.ViewIds
import qqsdk.QqShareApi
import qqsdk.QqShareListener
import app.adapter3.NewbieTaskAdapter
import app.helper.DateUtils
import app.helper.PopupHelper
import app.mvp.view.TaskRewardView
import app.presenter.TaskRewardPresenter
import guide.GuideComponent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import share.QqShareHelper
import share.QqShareView
import share.WeChatShareHelper
import share.WeChatShareView

/**
 * 新人活动
 */
@Route(path = "/UserCenter/NewbieTaskActivity")
class NewbieTask2Activity : BaseActivity<TaskRewardView, TaskRewardPresenter>(), TaskRewardView,
    WeChatShareView, QqShareView {

    /* --- 微信分享相关 --- */
    private var shareTitle: String? = null
    private var shareContent: String? = null
    private var shareUrl: String? = null
    override var wxApi: IWXAPI? = null

    /* --- QQ 分享相关 --- */
    private var shareHelper: QqShareApi? = null
    private var shareCallback: QqShareListener? = null

    /* --- 视图 --- */
    private var taskRecycler: RecyclerView? = null
    private var closeButton: ImageView? = null
    private var totalAwardView: AppCompatTextView? = null

    /* --- 适配器/数据 --- */
    private var taskAdapter: NewbieTaskAdapter? = null
    /**
     * Step of the last task whose button was tapped; sent with doNewUserTask after share results
     * and with drawAccount when claiming a reward.
     */
    private var step = 1
    /**
     * Adapter index of the last tapped task; refreshTaskStatus always updates this row, whatever
     * status it is given.
     */
    private var position = 0
    /**
     * Seconds left until expireDate; set in showNewUserTask and decremented by countdownTask
     * before each redraw.
     */
    private var countdown = 0L
    private var taskData: NewUserTaskBeen? = null

    /* --- 激活时间 --- */
    private val activeTimeViews = mutableListOf<TextView>()
    /**
     * Guide flags copied from the task data: showLearn "0" suppresses the guide, and forceLearn
     * "0" lets it dismiss on its own.
     */
    private var showLearn: String? = ""
    private var forceLearn: String? = ""

    /* --- 引导 --- */
    private var guideView: com.binioter.guideview.Guide? = null

    /* --- View 缓存 --- */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Handler bound to the constructing thread's looper; it drives countdownTask and onDestroy
     * removes its callbacks.
     */
    val handler: Handler? = Handler()

    override fun createPresenter(): TaskRewardPresenter = TaskRewardPresenter()

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_newbie_task_2
    }

    override fun initData() {
        super.initData()
        totalAwardView = findViewById<AppCompatTextView>(R.id.tvNewPersonTotalAward)
        // Vertical scrolling is turned off so the list lays out inside the page instead of
        // scrolling on its own.
        taskRecycler?.layoutManager = object : LinearLayoutManager(this@NewbieTask2Activity) {
            override fun canScrollVertically(): Boolean = false
        }
        // The adapter hands over a row layout and its index; posting defers showGuide until that
        // layout has been measured, so the guide can locate its target.
        taskAdapter = NewbieTaskAdapter { layout, pos ->
            layout.post { showGuide(pos, layout) }
        }
        taskRecycler?.adapter = taskAdapter
        // Action 0 is a task's go button, routed by stepType; action 1 claims the reward for that
        // task's step. Example: tapping row 2 with stepType 3 stores position 2 and that row's
        // step, then requests the share config, which arrives later in showRewardShareConfig.
        taskAdapter?.setInvitationListener { action, _, pos ->
            this.position = pos
            taskData?.tasks?.get(pos)?.let { task ->
                step = task.step
                if (action == 0 && task.stepType == 3) {
                    presenter?.loadShareConfig()
                }
                if (action == 0 && task.stepType == 4) {
                    // Unlike the other branches, opening the novice zone also closes this screen.
                    startActivity(Intent(this, NoviceZoneActivity::class.java))
                    finish()
                }
                if (action == 0 && task.stepType == 5) {
                    Intent(this, BalanceWithdrawalTypeActivity::class.java).apply {
                        putExtra("WithdrawalType", 1)
                        startActivity(this)
                    }
                }
                if (action == 0 && task.stepType == 1) {
                    openProtocol(task)
                }
                if (action == 0 && task.stepType == 2) {
                    com.blankj.utilcode.util.ActivityUtils.startActivity(AnswerActivity::class.java)
                }
                if (action == 0 && task.stepType == 7) {
                    presenter?.loadHotFirstTaskId()
                }
                if (action == 1) {
                    presenter?.drawAccount(step)
                }
            }
        }
        taskAdapter?.setOnItemClickListener { adapter, view, pos ->
            onTaskItemClick(adapter, view, pos)
        }
        closeButton?.setOnClickListener { view ->
            onCloseClick(view)
        }
        // Starts the load whose result arrives in showNewUserTask.
        presenter.checkNewUser()
    }

    override fun initView() {
        super.initView()
        // Creates the QQ share API and registers its listener before the WeChat API is registered
        // through shareWeChatImage, which calls registerWeChat.
        shareHelper = QqShareApi.create("", applicationContext)
        resetQqShare()
        shareWeChatImage(this)
        taskRecycler = findViewById(R.id.rvNewbieTask)
        closeButton = findViewById(R.id.ivPersonalClose)
    }

    override fun showReceiveAwards(result: ReceiveTaskAwardsDataBeen) {
        // Marks the tapped row with status 2 before the dialog is shown.
        refreshTaskStatus(2)
        val message = "恭喜您，成功获取${result.money ?: ""}元现金,已自动存入余额"
        // Offsets 8 and message.length - 10 depend on this exact wording. With money "5" the
        // message has 20 characters, so they are 8 and 10 and span "5元"; changing the text moves
        // what they cover.
        PopupHelper.showFollowDialogWithText(context, message, 8, message.length - 10) {
            doNothing()
        }
    }

    /**
     * Result of loadHotFirstTaskId (stepType 7); opens that task's detail flagged as a newcomer
     * task, passing an empty id when none came back.
     */
    override fun showTaskId(taskIdBeen: TaskIdBeen) {
        Intent(context, TaskDetailActivity::class.java).apply {
            putExtra("TaskId", taskIdBeen.taskId ?: "")
            putExtra("IsNewUser", true)
            startActivity(this)
        }
    }

    override fun showRewardMessage(message: String) {
        showToast(message)
    }

    /**
     * Stores the share texts that the QQ getters read, then starts a WeChat session share.
     */
    override fun showRewardShareConfig(config: ShareConfigDataBeen) {
        shareUrl = config.url
        shareContent = config.content
        shareTitle = config.title
        shareWeChatMiniProgram(this)
    }

    override fun showNewUserTask(task: NewUserTaskBeen) {
        when (task.isNew) {
            else -> {}
        }
        totalAwardView?.text = task.totalAward
        showLearn = task.showLearn
        forceLearn = task.forceLearn
        taskAdapter?.loadTasks(task)
        // The countdown only starts for a positive expiry, which is treated as epoch milliseconds.
        // Example: an expiry 90,000 ms ahead gives countdown 90, and the first tick shows 89.
        if (task.expireDate > 0) {
            countdown = (task.expireDate - System.currentTimeMillis()) / 1000
            // Removing before posting stops a second load from running two tickers at once, which
            // would count down twice per second.
            handler?.removeCallbacks(countdownTask)
            handler?.post(countdownTask)
        }
        // initActiveTimeViews reads countdown, so it must run after countdown is set.
        initActiveTimeViews()
        // Click and guide handlers index taskData.tasks by adapter position, so this list and the
        // adapter's list must keep the same order.
        taskData = task
    }

    /* ---------- TaskRewardView / QqShareView 具体实现 ---------- */
    override fun getShareTitle(): String? = shareTitle
    override fun getShareTargetUrl(): String? = shareUrl
    override fun getShareSummary(): String? = shareContent
    /**
     * Lets the QQ helper read the share API and listener from this view.
     */
    override val qqShareApi: QqShareApi?
        get() = shareHelper
    override var qqListener: QqShareListener?
        get() = shareCallback
        set(listener) {
            shareCallback = listener
        }


    override fun showQqMessage(message: String) {
        showToast(message)
    }

    override fun resetQqShare() {
        QqShareHelper.registerQqListener(this)
    }

    override fun shareQqZone(activity: Activity) {
        QqShareHelper.shareToQq(this, activity)
    }

    override fun shareQqApp(activity: Activity) {
        QqShareHelper.shareToQqWithImages(this, activity)
    }

    fun shareWeChatText(context: Context) {
        WeChatShareHelper.shareToWeChatTimeline(this, context)
    }

    fun shareWeChatImage(context: Context) {
        WeChatShareHelper.registerWeChat(this, context)
    }

    override fun shareWebToWeChatScene(context: Context, scene: Int) {
        WeChatShareHelper.shareWebToWeChat(this, context, scene)
    }

    fun shareWeChatMiniProgram(context: Context) {
        WeChatShareHelper.shareToWeChatSession(this, context)
    }

    /**
     * Any QQ result, whatever its content, sets status 1 on the stored row and reports the stored
     * step.
     */
    override fun onQqResult(result: Any?) {
        refreshTaskStatus(1)
        presenter?.doNewUserTask(step)
    }

    /* ---------- Activity 结果处理 ---------- */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results so the QQ SDK can deliver them to qqListener.
        QqShareApi.onActivityResult(requestCode, resultCode, data, qqListener)
    }

    override fun onDestroy() {
        // Stops the countdown so the runnable no longer reposts itself once the screen is gone.
        handler?.removeCallbacks(countdownTask)
        handler?.removeCallbacksAndMessages(-1)
        guideView?.clear()
        guideView = null
        super.onDestroy()
    }

    /* ---------- 刷新逻辑 ---------- */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: ReadProtocolRefreshBus) {
        // The protocol screen sends the status to set on the last tapped row.
        refreshTaskStatus(event.status)
    }

    /* ---------- 事件总线 ---------- */@Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: AnswerRefreshBus) {
        // Quiz completion always reports step 2 rather than the stored step.
        presenter?.doNewUserTask(2)
        refreshTaskStatus(1)
    }

    /**
     * Only type 2 with errCode 0 counts as a successful share. The WeChat codes -2 (user cancel)
     * and -4 (auth denied) only log and toast, and type 1 is ignored.
     */
    @Subscribe
    fun onEventMainThread(event: WeiXin) {
        when (event.type) {
            1 -> {
            }

            2 -> {
                when (event.errCode) {
                    0 -> {
                        Log.i("dorin", "微信分享成功.....")
                        refreshTaskStatus(1)
                        presenter?.doNewUserTask(step)
                    }

                    -2 -> {
                        Log.i("dorin", "")
                        showToast("")
                    }

                    -4 -> {
                        Log.i("dorin", "")
                        showToast("")
                    }
                }
            }
        }
    }

    /**
     * The argument is the new status, not a row; the row is always the stored position.
     */
    fun refreshTaskStatus(pos: Int) {
        taskAdapter?.updateTaskStatus(position, pos)
    }

    /* ---------- 内部工具 ---------- */
    private fun doNothing() {}

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onTaskItemClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        // On a plain item click only the first row opens the protocol, and taskData must already
        // be loaded or the !! throws.
        if (pos == 0) {
            openProtocol(taskData!!.tasks[pos])
        }
    }

    fun openProtocol(task: NewUserTaskUntvBeen) {
        // UseProtocolActivity receives the task's step, url and time along with the fixed protocol
        // code.
        val intent = Intent(this, UseProtocolActivity::class.java)
        intent.putExtra("UserProtocol", "12")
        intent.putExtra("NewbieTaskStep", task.step)
        intent.putExtra("LoadUrl", task.url)
        intent.putExtra("LoadUrlTime", task.time)
        startActivity(intent)
    }

    /* ---------- 倒计时 ---------- */
    private val countdownTask = object : Runnable {
        override fun run() {
            countdown--
            if (countdown!=0L&&countdown > 0) {
                activeTimeViews.indices.forEach { i ->
                    if (i == 0) {
                        activeTimeViews[i].text = DateUtils.formatDays(countdown)
                    }
                    if (i == 1) {
                        activeTimeViews[i].text = DateUtils.formatHours(countdown)
                    }
                    if (i == 2) {
                        activeTimeViews[i].text = DateUtils.formatMinutes(countdown)
                    }
                    if (i == 3) {
                        activeTimeViews[i].text = DateUtils.formatSeconds(countdown)
                    }
                }
                handler!!.postDelayed(this, 1000L)
            } else {
                handler?.removeCallbacksAndMessages(-1)
            }
        }
    }

    /* ---------- 初始化激活时间 ---------- */
    fun initActiveTimeViews() {
        // Old cells are removed from the container before four new ones are added, one per unit.
        findViewCached(ViewIds.llNewUserActiveTime).let { it as LinearLayoutCompat }.removeAllViews()
        repeat(4) { idx ->
            val view =
                LayoutInflater.from(this).inflate(R.layout.item_active_time, null)
            val timeView = view.findViewById<AppCompatTextView>(R.id.tvActiveTime)
            val dayView = view.findViewById<TextView>(R.id.tvActiveTimeDay)

            if (idx == 0) {
                dayView.text = ""
                timeView.text = DateUtils.formatDays(countdown)
            }
            if (idx == 1) {
                dayView.text = ""
                timeView.text = DateUtils.formatHours(countdown)
            }
            if (idx == 2) {
                dayView.text = ""
                timeView.text = DateUtils.formatMinutes(countdown)

            }
            if (idx == 3) {
                dayView.text = ""
                timeView.text = DateUtils.formatSeconds(countdown)
            }

            // Kept in the order added, so countdownTask's indices 0 to 3 map to days, hours,
            // minutes and seconds.
            activeTimeViews.add(timeView)
            findViewCached(ViewIds.llNewUserActiveTime).let { it as LinearLayoutCompat }.addView(view)
        }
    }

    /* ---------- Guide ---------- */
    private fun showGuide(position: Int, layout: LinearLayout) {
        // A showLearn of "0" turns the guide off entirely.
        if (showLearn == "0") return
        val task = taskData!!.tasks[position]
        val builder = com.binioter.guideview.GuideBuilder()
        // The guide auto-dismisses only when forceLearn is "0"; otherwise it stays until
        // onGuideConfirm dismisses it.
        builder.setTargetView(layout).setAlpha(150).setAutoDismiss(forceLearn == "0").setHighTargetCorner(20).setHighTargetPadding(10)
        // The component gets the task url, and its callback opens the protocol for that same task.
        builder.addComponent(GuideComponent(task.url) { onGuideConfirm(task, it) })
        guideView = builder.createGuide()
        guideView?.setShouldCheckLocInWindow(true)
        guideView?.show(this@NewbieTask2Activity)
    }

    /**
     * Opens the protocol first, then removes the overlay.
     */
    private fun onGuideConfirm(taskBeen: NewUserTaskUntvBeen, view: View) {
        openProtocol(taskBeen)
        guideView?.dismiss()
    }

    /* ---------- View 缓存 ---------- */
    private fun findViewCached(id: Int): View? {
        // Caches a view after its first successful lookup; a null result is not cached, so a
        // missing id is searched again on every call.
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }
}
