/*
 * Shows one task's detail page. It either loads the task through the presenter or, in preview
 * mode, renders a task that has not been published yet. The presenter answers through the
 * TaskDetailView callbacks. showTaskDetail, showCountdown, setTaskLoading and resetToApplicable
 * each rewrite recStatus together with the apply button. onClick branches on that same recStatus,
 * so what a tap does always depends on the last callback that ran. A one-second runnable counts
 * down an accepted receipt and returns the page to the applicable state when time runs out. Step
 * uploads go through the listener set in bindSteps, which records currentStep so that
 * showTaskActionResult knows which step to fill.
 */
package com.telsano.xian_job.activity

import app.adapter3.TaskDetailAdapter
import app.adapter3.TaskDetailEvaluateAdapter
import app.adapter3.TopTaskAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat2.ChatApi
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.core.BasePopupView
import com.pelverex.libcommon.been.bus.CollectionListRefreshBus
import com.pelverex.libcommon.been.bus.LoginResultBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.chat.ChatActivity
import com.telsano.xian_job.activity.task.PlayDoTaskVideoActivity
import com.telsano.xian_job.activity.use.PersonalPageActivity
import com.telsano.xian_job.base.BaseActivity
import com.telsano.xian_job.model.TaskDetailBeen
import com.telsano.xian_job.model.TaskDetailDataBeen
import com.telsano.xian_job.model.TaskDetailStepBeen
import com.telsano.xian_job.model.UserInfoModel
import com.telsano.xian_job.model.been.SaveTaskHttpBeen
import com.telsano.xian_job.model.bus.AutoGiveUpTaskBus
import com.telsano.xian_job.model.bus.ReceiptListRefreshBus
import com.telsano.xian_job.model.bus.TaskFollowNumBus
import com.telsano.xian_job.model.bus.TaskPublishResultBus
import com.telsano.xian_job.model.bus.WeiXin
import com.telsano.xian_job.model.http.CreateImMsgHttpBeen
import com.telsano.xian_job.model.http.ReceiptHttpBeen
import com.telsano.xian_job.model.json.HomeIndexTopTaskListBeen
import com.telsano.xian_job.model.json.ShareConfigDataBeen
import com.telsano.xian_job.model.json.task_detail_ev.TaskDetailEvPageBeen
import com.telsano.xian_job.utils.ext.linkify
import com.telsano.xian_job.utils.ext.setSpanText
import com.telsano.xian_job.widget.pop.ShareBottomKtPop
import app.mvp.view.TaskDetailView
import credit.CreditLevelCrownBuilder
import credit.ItemSpaceDecoration
import de.hdodenhof.circleimageview.CircleImageView
import app.util2.minutesToHours
import app.helper.DateUtils
import app.helper.GlideImageEngine
import app.helper.ImageLoader
import app.helper.LabelFormatter
import app.helper.PermissionChecker
import app.helper.PopupHelper
import app.helper.SessionUtils
import app.helper.ToastHelper
import app.upload.HtmlTextHelper
import java.io.File
import app.presenter.TaskDetailPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.task.PermissionView
import com.lxj.xpopup.XPopup
import qqsdk.QqShareApi
import qqsdk.QqShareListener
import share.QqShareHelper
import share.QqShareView
import share.WeChatShareHelper
import share.WeChatShareView

/**
 * Acts as its own presenter view, share view and permission view. The share helpers read the link,
 * title and summary back through the getters further down, so showShareConfig must store them
 * before any share button is used.
 */
class TaskDetailActivity : BaseActivity<TaskDetailView, TaskDetailPresenter>(), TaskDetailView, WeChatShareView,
    QqShareView, View.OnClickListener, PermissionView {

    /**
     * takePhoto fills this path and the URI below before it launches the camera with request 1012.
     */
    private var photoPath: String? = null
    private var photoUri: Uri? = null

    @SuppressLint("HandlerLeak")
    private val messageHandler = TaskDetailHandler(this)

    // Reached by TaskDetailHandler and MediaResultCallback, which hold the activity.
    companion object {
        fun getPresenter(activity: TaskDetailActivity): TaskDetailPresenter? = activity.presenter

        fun getTaskDetail(activity: TaskDetailActivity): TaskDetailBeen? = activity.taskDetail

        // The stored path is copied into the current step's upLoadFileUrl when the upload result
        // arrives in showTaskActionResult.
        fun setUploadFileUrl(activity: TaskDetailActivity, path: String) {
            activity.uploadFileUrl = path
        }

        fun getMessageHandler(activity: TaskDetailActivity): Handler = activity.messageHandler
    }

    lateinit var tvTitle: TextView
    lateinit var ivNext: ImageView
    lateinit var ivBack: ImageView
    lateinit var iv_next_two: ImageView
    lateinit var mTvTitle: TextView
    lateinit var tvTaskTitle: TextView
    lateinit var osTypeView: TextView
    lateinit var tvPrice: TextView
    lateinit var tvTaskNum: TextView
    lateinit var remainCountView: TextView
    lateinit var tvFinishNum: TextView
    lateinit var taskingTimeView: TextView
    lateinit var examineTimeView: TextView
    lateinit var tvTaskType: TextView
    lateinit var ivHeader: CircleImageView
    lateinit var tvRemark: TextView
    lateinit var rvStep: RecyclerView
    lateinit var tvApplyTask: TextView
    lateinit var llPublishOperation: LinearLayout
    lateinit var nestSvDetail: NestedScrollView
    lateinit var tvTaskTimeLimit: TextView
    lateinit var surplusTime: TextView
    lateinit var tvGiveUpTask: TextView
    lateinit var evPageList: RecyclerView
    lateinit var evPageLayout: LinearLayout
    lateinit var refreshLayout: SmartRefreshLayout
    lateinit var footer: ClassicsFooter
    lateinit var ivVipMark: ImageView
    lateinit var tvMessageBut: TextView
    lateinit var ivChangeIcon: ImageView
    lateinit var llDoTaskVideo: LinearLayout
    lateinit var tvCapitaTime: TextView
    lateinit var tvTaskNumCopy: TextView
    lateinit var tvExamineAverageTime: TextView
    lateinit var iv_task_more: ImageView
    lateinit var tvDoTaskTipExplain: TextView
    lateinit var llNextTaskAndSendMessage: LinearLayout
    lateinit var llFastExamine: LinearLayoutCompat
    lateinit var tvFastExamineExplain: TextView
    lateinit var tvTaskUserId: TextView
    lateinit var tvDoTaskVideo: TextView
    lateinit var llCreditLevelCrown: LinearLayoutCompat

    /**
     * Evaluation page counter, starting at 1. While it is 1, arriving evaluations replace the
     * adapter list; at higher values they are appended.
     */
    private var evPage: Int = 1
    /**
     * Passed on, together with highType, to loadRandomTask when the user asks for another task.
     */
    private var types: String? = null
    /**
     * Total evaluation count reported by the server. requestMore compares it with the number of
     * rows already loaded.
     */
    private var evTotal: Int = 0
    /**
     * When set, starting or ending a receipt countdown also posts ReceiptListRefreshBus so the
     * receipt list can reload.
     */
    private var isReceipt = false

    /**
     * Read from the intent. In preview mode the page skips the server load, sharing, collecting,
     * evaluations and the more-tasks grid.
     */
    private var isPreview = false
    private var previewTaskData: SaveTaskHttpBeen? = null

    /**
     * When set, collecting or uncollecting posts CollectionListRefreshBus.
     */
    private var isCollection = false

    // ---------------- 倒计时 ----------------
    /** 剩余秒数 */
    private var countdownSeconds: Long = 0
    /**
     * The countdown runnable and startCountdown dereference this with !!, so it must stay non-null
     * while a countdown is running.
     */
    var countdownHandler: Handler? = Handler()
    /**
     * Decrements first and then checks. If countdownSeconds is 3 when first posted, the runs show
     * 2 and then 1, and the third run reaches 0 and resets the page. That reset happens about two
     * seconds after the start, because the first run is posted with no delay.
     */
    private val countdownRunnable: Runnable = object : Runnable {
        override fun run() {
            countdownSeconds--
            if (countdownSeconds > 0) {
                val time = DateUtils.formatCountdown(countdownSeconds)
                tvApplyTask.setText("" + time)
                countdownHandler!!.postDelayed(this, 1000)
            } else {
                resetToApplicable()
                Message().what = 1
                countdownHandler!!.removeCallbacks(this)
            }
        }
    }

    /**
     * Starts from the server's isCanConcat and is forced to true once applying succeeds in
     * showCountdown. onClick only lets the user contact the publisher while this is true.
     */
    private var canConcat = false

    /**
     * Id of the task publisher, taken from the detail. It is the chat target, and checkRecUser
     * receives it with !!, so the detail must have loaded first.
     */
    private var userId: String? = null

    /**
     * Comes from the intent. It switches the message button to the contact label and makes the
     * contact path toast instead of opening a chat until canConcat is set.
     */
    private var newUser = false
    private var moreTaskList: RecyclerView? = null
    private var moreTaskLayout: LinearLayout? = null
    private var moreTaskAdapter: TopTaskAdapter? = null

    // ---------------- 表单数据 ----------------
    private var stepAdapter: TaskDetailAdapter? = null
    /**
     * Starts from the intent and is then overwritten by the id inside each loaded detail. Requests
     * use "" when it is null.
     */
    private var taskId: String? = null
    /**
     * Sent with loadTaskDetail and loadRandomTask; it is never changed after initView.
     */
    private var taskRecId: String? = null
    /**
     * Id of the current user's receipt for this task. It is set from the detail, replaced by the
     * matching submission's recId when the status is -8, and replaced again by showCountdown after
     * applying. Submitting stops early while it is empty.
     */
    private var recId: String? = null
    private var taskDetail: TaskDetailBeen? = null
    private var userInfo: UserInfoModel? = null

    /**
     * Receipt status, which drives the whole page. "0" and "1" let the user apply; "-1" is an
     * accepted receipt with a countdown; "-8" refills steps from earlier submissions; "-2" and
     * "-3" grey out the button; "100" is set locally after submitting and blocks step deletes. It
     * keeps its previous value when the server sends an empty status.
     */
    private var recStatus: String = "0"
    /**
     * Local path of the file picked most recently. It is set just before an upload starts.
     */
    private var uploadFileUrl: String = ""
    /**
     * Only replaced when the detail carries a non-empty avatar. It is stored with the chat
     * conversation in createImChat.
     */
    private var headImage: String = ""
    /**
     * The step whose upload button was tapped last. showTaskActionResult writes the upload result
     * into it.
     */
    private var currentStep: TaskDetailStepBeen? = null
    /**
     * Forwarded to the publisher's personal page, which opens from the avatar.
     */
    private var hasFollowHim = false
    /**
     * Selects the collect icon and decides whether tapping it collects or uncollects.
     */
    private var hasCollect = false

    private var evPageAdapter: TaskDetailEvaluateAdapter? = null
    private var nickName: String? = null

    private var highType: String? = null

    // ---------------- 分享相关 ----------------
    private var shareTitle: String? = null
    /**
     * The share text fields are filled by showShareConfig and read through the share view getters.
     */
    private var shareContent: String? = null
    private var shareLink: String? = null
    private var shareHelper: QqShareApi? = null
    private var shareCallback: QqShareListener? = null
    override var wxApi: IWXAPI? = null

    /**
     * Sets up the QQ share API with the application context and registers its listener before
     * WeChat is registered, so both are ready before any share popup.
     */
    override fun initData() {
        super.initData()
        setQqShareApi(QqShareApi.create("", context?.applicationContext))
        resetQqShare()
        registerWeChat(this)
        val intent = getIntent()
    }

    /**
     * Binds every view, then reads the intent extras, and only then branches on isPreview, because
     * that branch depends on the extras.
     */
    override fun initView() {
        setStatusBarColor(R.color.text_basic_red)
        super.initView()

        tvTitle = findViewById(R.id.tv_title)
        ivNext = findViewById(R.id.iv_next)
        ivBack = findViewById(R.id.iv_back)
        iv_next_two = findViewById(R.id.iv_next_two)
        mTvTitle = findViewById(R.id.tvTitle)
        tvTaskTitle = findViewById(R.id.tvTaskTitle)
        osTypeView = findViewById(R.id.tvOsType)
        tvPrice = findViewById(R.id.tvPrice)
        tvTaskNum = findViewById(R.id.tvTaskNum)
        remainCountView = findViewById(R.id.tvSxNum)
        tvFinishNum = findViewById(R.id.tvFinishNum)
        taskingTimeView = findViewById(R.id.tvZdTime)
        examineTimeView = findViewById(R.id.tvShTime)
        tvTaskType = findViewById(R.id.tvTaskType)
        ivHeader = findViewById(R.id.ivHeader)
        tvRemark = findViewById(R.id.tvRemark)
        rvStep = findViewById(R.id.rvStep)
        tvApplyTask = findViewById(R.id.tvApplyTask)
        llPublishOperation = findViewById(R.id.llPublishOperation)
        nestSvDetail = findViewById(R.id.nestSvDetail)
        tvTaskTimeLimit = findViewById(R.id.tvTaskTimeLimit)
        surplusTime = findViewById(R.id.surplusTime)
        tvGiveUpTask = findViewById(R.id.tvGiveUpTask)
        evPageList = findViewById(R.id.rvEvPage)
        evPageLayout = findViewById(R.id.ll_EvPage)
        refreshLayout = findViewById(R.id.sfl)
        footer = findViewById(R.id.footer)
        ivVipMark = findViewById(R.id.ivVipMark)
        tvMessageBut = findViewById(R.id.tvMessageBut)
        ivChangeIcon = findViewById(R.id.ivChangeIcon)
        llDoTaskVideo = findViewById(R.id.llDoTaskVideo)
        tvCapitaTime = findViewById(R.id.tvCapitaTime)
        tvTaskNumCopy = findViewById(R.id.tvTaskNumCopy)
        tvExamineAverageTime = findViewById(R.id.tvExamineAverageTime)
        iv_task_more = findViewById(R.id.iv_task_more)
        tvDoTaskTipExplain = findViewById(R.id.tvDoTaskTipExplain)
        llNextTaskAndSendMessage = findViewById(R.id.llNextTaskAndSendMessage)
        llFastExamine = findViewById(R.id.llFastExamine)
        tvFastExamineExplain = findViewById(R.id.tvFastExamineExplain)
        tvTaskUserId = findViewById(R.id.tvTaskUserId)
        tvDoTaskVideo = findViewById(R.id.tvDoTaskVideo)
        llCreditLevelCrown = findViewById(R.id.llCreditLevelCrown)
        moreTaskLayout = findViewById(R.id.ll_moreTask)
        moreTaskList = findViewById(R.id.rvDetailMoreTask)

        tvApplyTask.setOnClickListener(this)
        ivHeader.setOnClickListener(this)
        iv_task_more.setOnClickListener(this)
        llNextTaskAndSendMessage.setOnClickListener(this)
        ivBack.setOnClickListener(this)
        tvDoTaskVideo.setOnClickListener(this)
        tvTitle.setText("")

        // An extra is only read when it is present. Missing ones keep their defaults; for example,
        // a null taskId becomes "" in requests.
        val intent = intent
        if (intent != null) {
            if (intent.hasExtra("TaskId")) {
                taskId = intent.getStringExtra("TaskId")
            }
            if (intent.hasExtra("TaskRecId")) {
                taskRecId = intent.getStringExtra("TaskRecId") ?: ""
            }
            if (intent.hasExtra("highType")) {
                highType = intent.getStringExtra("highType")
            }

            if (intent.hasExtra("types")) {
                types = intent.getStringExtra("types")
            }

            if (intent.hasExtra("isPreview")) {
                isPreview = intent.getBooleanExtra("isPreview", false)
            }
            if (intent.hasExtra("PreviewTaskData")) {
                // The extra must hold a SaveTaskHttpBeen, because the non-null cast throws for
                // null or for any other type.
                previewTaskData = intent.getSerializableExtra("PreviewTaskData") as SaveTaskHttpBeen
            }
            if (intent.hasExtra("IsReceipt")) {
                isReceipt = intent.getBooleanExtra("IsReceipt", false)
            }
            if (intent.hasExtra("IsCollection")) {
                isCollection = intent.getBooleanExtra("IsCollection", false)
            }
            if (intent.hasExtra("IsNewUser")) {
                newUser = intent.getBooleanExtra("IsNewUser", false)
            }
        }

        // Pull-to-refresh stays off; the refresh layout is used only to load more evaluations.
        refreshLayout.setEnableRefresh(false)

        llDoTaskVideo.setOnClickListener {
            val intent = Intent(mContext, PlayDoTaskVideoActivity::class.java)
            // Before a detail has loaded, the video page is started with an empty URL.
            val playUrl = taskDetail?.data?.newUserVideo ?: ""
            intent.putExtra("PlayUrl", playUrl)
            intent.putExtra("IsPlayUrl", true)
            mContext.startActivity(intent)
        }

        if (!isPreview) {
            userInfo = SessionUtils.getUserInfo2() //个人信息

            // In live mode the detail request goes out as soon as the views are bound; everything
            // else on the page waits for showTaskDetail.
            requestTaskInfo()

            iv_next_two.setVisibility(View.VISIBLE)
            iv_next_two.setImageResource(R.drawable.icon_task_detail_share)
            iv_next_two.setOnClickListener {
                // Only asks for the share config. The popup opens later, from showShareConfig,
                // once the config has arrived.
                presenter.loadShareConfig(taskId ?: "")
            }

            ivNext.setVisibility(View.VISIBLE)
            ivNext.setImageResource(R.drawable.icon_collection_task_n)
            // Requires a login. Which call goes out depends on hasCollect, and the result comes
            // back in setTaskFollowEnabled or setTaskRefreshEnabled.
            ivNext.setOnClickListener {
                if (!SessionUtils.isLoggedIn()) {
                    showToast("")
                    SessionUtils.openLoginActivity()
                    return@setOnClickListener
                }
                if (hasCollect) {
                    presenter.removeTaskCollect(taskId ?: "")
                } else {
                    presenter.collectTask(taskId ?: "")
                }
            }

            moreTaskAdapter = TopTaskAdapter()
            // A three-column grid with vertical scrolling turned off, so the list lays out at full
            // height inside the NestedScrollView. The step and evaluation lists use the same
            // trick.
            val linearLayoutManager = object : GridLayoutManager(this, 3) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            moreTaskList!!.setLayoutManager(linearLayoutManager)
            moreTaskList!!.setAdapter(moreTaskAdapter)
            moreTaskList!!.addItemDecoration(ItemSpaceDecoration(context))
            evPageAdapter = TaskDetailEvaluateAdapter()
            val evPageLayoutManager = object : LinearLayoutManager(this) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            evPageList.setLayoutManager(evPageLayoutManager)
            evPageList.setAdapter(evPageAdapter)
            evPageList.setNestedScrollingEnabled(false)

            // Each load-more gesture calls requestMore, which decides whether another evaluation
            // page is fetched.
            refreshLayout.setOnLoadMoreListener { requestMore() }

            if (!SessionUtils.isLoggedIn()) {
                tvApplyTask.setText("")
            }
        } else {
            // Preview hides evaluations, messaging, the video and more tasks. Without
            // previewTaskData the presenter shows the saved draft; with it, the given data is
            // rendered and the publish operations are hidden.
            tvApplyTask.setText("")
            tvTitle.setText("")
            evPageLayout.visibility = View.GONE
            tvMessageBut.visibility = View.GONE
            llDoTaskVideo.visibility = View.GONE
            moreTaskLayout!!.visibility = View.GONE
            refreshLayout.setEnableLoadMore(false)
            if (previewTaskData == null) {
                presenter.showSavedTask()
            } else {
                llPublishOperation.visibility = View.GONE
                presenter.showTaskDetail(previewTaskData!!)
            }
        }
    }

    fun requestTaskInfo() {
        // Null ids are sent as empty strings; the result arrives in showTaskDetail.
        presenter.loadTaskDetail(taskId ?: "", taskRecId ?: "")
    }

    /**
     * Advances evPage, then fetches only while fewer rows are loaded than evTotal. For example,
     * with a total of 25 and 20 rows loaded, page 2 is requested; with 25 rows loaded, the footer
     * is marked as having no more data. finishLoadMore runs at once, and the page itself arrives
     * later in showTaskEvPage.
     */
    private fun requestMore() {
        evPage++
        if (evPage > 0) {
            val adapter = evPageAdapter
            if (adapter != null) {
                if (evTotal - adapter.data.size > 0) {
                    footer.setNoMoreData(false)
                    presenter.loadTaskEvaluations(taskId ?: "", evPage)
                } else {
                    footer.setNoMoreData(true)
                }
            }
        }
        refreshLayout.finishLoadMore()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_taks_detail
    }

    override fun createPresenter(): TaskDetailPresenter {
        return TaskDetailPresenter()
    }

    // ---------------- View Callbacks ----------------

    override fun showTaskMessage(msg: String) {
        showToast(msg)
    }

    /**
     * A false value does nothing. On true, the dialog's confirm action posts TaskPublishResultBus
     * and closes the page.
     */
    override fun setTaskDetailEnabled(enabled: Boolean) {
        if (enabled) {
            PopupHelper.showFollowDialogSimple(mContext, "发布任务申请成功！") {
                EventBus.getDefault().post(TaskPublishResultBus())
                finish()
            }
        }
    }

    /**
     * The status value is ignored; every call opens the chat with the publisher.
     */
    override fun setTaskStatus(status: Int) {
        createImChat()
    }

    /**
     * Called for every detail load, including after "next task", so each block below must fully
     * reset what the previous task left behind.
     */
    override fun showTaskDetail(taskDetailBeen: TaskDetailBeen) {
        this.taskDetail = taskDetailBeen
        // Jumps back to the top so that a newly loaded task is not shown at the old scroll
        // position.
        nestSvDetail.scrollTo(0, 0)
        val data: TaskDetailDataBeen = taskDetailBeen.getData()
        // Caches the ids and flags that the click handlers, chat and contact checks read later.
        this.userId = data.userId
        this.recId = data.recId
        this.nickName = data.nickName
        this.hasCollect = data.isHasCollect
        this.taskId = data.taskId
        this.canConcat = data.isCanConcat

        tvTaskType.setText(data.getTypeName())
        tvTaskUserId.setText("" + this.userId)

        // The old crown view is removed first, so that repeated loads do not stack crowns.
        llCreditLevelCrown.removeAllViews()
        llCreditLevelCrown.addView(
            CreditLevelCrownBuilder.createCrownView(this, data.getLevelMap(), showCrown = true)
        )
        HtmlTextHelper.setHtmlText(tvDoTaskTipExplain, data.getDoTaskExplain())
        tvDoTaskVideo.setVisibility(if (data.isShowVideo) View.VISIBLE else View.GONE)
        // A zero delay still defers handling until after this method returns and the views below
        // are filled.
        val message: Message = Message.obtain()
        message.what = 1000
        messageHandler.sendMessageDelayed(message, 0)
        when (data.getTaskingLimit()) {
            "1" -> {}
            "2" -> {}
            "3" -> {}
            "4" -> {}
            "5" -> {}
        }

        // A null value is treated as "0", and both "0" and empty show "-". Values above 60 go
        // through minutesToHours, and values above 180 pick the other colour. parseInt throws on
        // text that is not an integer. For example, "45" is shown as-is with a span over its last
        // two characters.
        var examineAverageTime = data.getTaskExamineAverageTime()
        if (examineAverageTime == null) {
            examineAverageTime = "0"
        }
        if (!TextUtils.isEmpty(examineAverageTime) && examineAverageTime != "0") {
            val examineText = if (Integer.parseInt(examineAverageTime) > 60) examineAverageTime.minutesToHours().toString() + "" else examineAverageTime + ""
            tvExamineAverageTime.setTextColor(Color.parseColor(if (Integer.parseInt(examineAverageTime) > 180) "" else ""))
            setSpanText(
                tvExamineAverageTime,
                examineText,
                examineText.length - 2,
                examineText.length,
                35,
                R.color.text_color_xml_ff3d444d
            )
        } else {
            tvExamineAverageTime.setText("-")
        }

        // Parsed as a double, with non-numeric text counted as 0.0 and shown raw. Above 60 the
        // value is truncated to an int before minutesToHours, so "90.5" becomes "90".
        var recAverageTime = data.getRecAverageTime()
        if (recAverageTime == null) {
            recAverageTime = ""
        }
        if (!TextUtils.isEmpty(recAverageTime)) {
            val recMinutes = recAverageTime.toDoubleOrNull() ?: 0.0
            val recText = if (recMinutes > 60) recMinutes.toInt().toString().minutesToHours().toString() + "" else recAverageTime + ""
            setSpanText(tvCapitaTime, recText, recText.length - 2, recText.length, 35, R.color.text_color_xml_ff3d444d)
        } else {
            tvCapitaTime.setText("-")
        }

        // Shown by default. Level 0 hides it, levels 1 to 3 set a fixed text, and any other level
        // stays visible with its old text.
        llFastExamine.setVisibility(View.VISIBLE)
        when (data.getFastExamine()) {
            0 -> {
                llFastExamine.setVisibility(View.GONE)
                tvFastExamineExplain.setText("")
            }
            1 -> {
                tvFastExamineExplain.setText("已上架极速审核 | 15分钟内必审核")
            }
            2 -> {
                tvFastExamineExplain.setText("已上架极速审核 | 30分钟内必审核")
            }
            3 -> {
                tvFastExamineExplain.setText("已上架极速审核 | 60分钟内必审核")
            }
        }
        if (SessionUtils.isVipRole(data.getRole())) {
            ivVipMark.visibility = View.VISIBLE
            ivVipMark.setImageResource(SessionUtils.getVipMarkIcon(data.getRole()))
        } else {
            ivVipMark.visibility = View.INVISIBLE
        }

        // Any running countdown is stopped before the status is worked out again; status "-1"
        // starts a new one below.
        countdownHandler?.removeCallbacks(countdownRunnable)
        updateCollectIcon()

        // The button starts disabled, so an empty status or an unlisted status leaves it disabled.
        tvApplyTask.setEnabled(false)
        tvApplyTask.setBackgroundResource(R.drawable.shape_text_red)
        surplusTime.setVisibility(View.GONE)

        // 步骤是否可操作
        var canClickStep = false

        if (!TextUtils.isEmpty(data.getRecStatus())) {
            recStatus = data.getRecStatus()
            when (data.getRecStatus()) {
                "1" -> {
                    tvApplyTask.setEnabled(true)
                    tvApplyTask.setBackgroundResource(R.drawable.shape_text_red)
                    if (SessionUtils.isLoggedIn()) {
                        tvApplyTask.setText("")
                        tvMessageBut.setText("")
                        ivChangeIcon.setImageResource(R.drawable.icon_task_detail_next_task)
                    }
                    tvApplyTask.setTextColor(resources.getColor(R.color.text_color_604e02))
                }
                "-8" -> {
                    tvApplyTask.setText("")
                    tvMessageBut.setText("")
                    ivChangeIcon.setImageResource(R.drawable.icon_msg_task_detail)
                    tvApplyTask.setTextColor(resources.getColor(R.color.text_color_604e02))
                    canClickStep = true
                    tvApplyTask.setEnabled(true)
                    tvApplyTask.setBackgroundResource(R.drawable.shape_text_red)
                }
                "-1" -> {
                    tvApplyTask.setText("")
                    tvMessageBut.setText("")
                    ivChangeIcon.setImageResource(R.drawable.icon_msg_task_detail)
                    tvApplyTask.setTextColor(resources.getColor(R.color.text_color_604e02))
                    tvApplyTask.setEnabled(true)
                    tvApplyTask.setBackgroundResource(R.drawable.shape_text_red)
                    // The expiry is compared with System.currentTimeMillis, so it must be an epoch
                    // time in milliseconds.
                    startCountdown(data.getRecExpireDate())
                    canClickStep = true
                }
                "-2" -> {
                    tvApplyTask.setText("")
                    tvMessageBut.setText("")
                    ivChangeIcon.setImageResource(R.drawable.icon_task_detail_next_task)
                    tvApplyTask.setEnabled(false)
                    tvApplyTask.setTextColor(resources.getColor(R.color.text_basic_black))
                    tvApplyTask.setBackgroundResource(R.drawable.shape_text_gray)
                }
                "-3" -> {
                    tvApplyTask.setText("")
                    tvMessageBut.setText("")
                    ivChangeIcon.setImageResource(R.drawable.icon_task_detail_next_task)
                    tvApplyTask.setEnabled(false)
                    tvApplyTask.setTextColor(resources.getColor(R.color.text_basic_black))
                    tvApplyTask.setBackgroundResource(R.drawable.shape_text_gray)
                }
                "0" -> {
                    tvApplyTask.setText("")
                    ivChangeIcon.setImageResource(R.drawable.icon_task_detail_next_task)
                    tvApplyTask.setTextColor(resources.getColor(R.color.text_color_604e02))
                    tvApplyTask.setEnabled(true)
                    tvApplyTask.setBackgroundResource(R.drawable.shape_text_red)
                    canClickStep = true
                }
            }
        }

        // Runs after the status switch, so contact rights override the label and icon that any
        // status chose.
        if (canConcat || newUser) {
            tvMessageBut.setText("")
            ivChangeIcon.setImageResource(R.drawable.icon_msg_task_detail)
        }
        mTvTitle.setText(data.getTaskTitle())
        tvTaskTitle.setText(data.getProjectName())
        val osText = when (data.getOsType()) {
            "0" -> ""
            "1" -> ""
            "2" -> ""
            else -> ""
        }
        osTypeView.setText("" + osText)
        tvPrice.setText("" + data.getSinglePrice()) // 单价

        tvTaskNum.setText("" + data.getTaskNum())    //任务编号
        // The listener is rebound on every load and captures this load's data, so the task number
        // it copies is always the current one.
        tvTaskNumCopy.setOnClickListener {
            val clipboard = this@TaskDetailActivity.context!!.getSystemService("clipboard")
            (clipboard as ClipboardManager).setText(data.getTaskNum())
            ToastHelper.showToastThrottled(this@TaskDetailActivity.context!!, "")
        }
        SessionUtils.bindLongClickCopy(mContext, tvTaskNum, data.getTaskNum())

        remainCountView.setText("" + data.getRemainCount()) //剩余数量

        // The span covers only the last character of the finish text.
        val finishText = data.getRecCount() + "" // 完成数
        setSpanText(
            tvFinishNum,
            finishText,
            finishText.length - 1,
            finishText.length,
            35,
            R.color.text_color_xml_ff3d444d
        )

        // Both branches style the time the same way: the span covers the last two characters when
        // the text is longer than two, otherwise the last one. For example, a three-character text
        // gets the range 1 to 3. Preview shows the raw examine time and skips the limit label.
        val taskTime = LabelFormatter.formatTaskingTime(data.getTaskingTime())   // 任务时长
        if (isPreview) {
            if (taskTime.length > 2) {
                setSpanText(taskingTimeView, taskTime, taskTime.length - 2, taskTime.length, 35, R.color.text_color_xml_ff3d444d)
            } else {
                setSpanText(taskingTimeView, taskTime, taskTime.length - 1, taskTime.length, 35, R.color.text_color_xml_ff3d444d)
            }
            examineTimeView.setText("" + data.getExamineTime())
        } else {
            if (taskTime.length > 2) {
                setSpanText(taskingTimeView, taskTime, taskTime.length - 2, taskTime.length, 35, R.color.text_color_xml_ff3d444d)
            } else {
                setSpanText(taskingTimeView, taskTime, taskTime.length - 1, taskTime.length, 35, R.color.text_color_xml_ff3d444d)
            }
            examineTimeView.setText("" + LabelFormatter.formatExamineTime(data.getExamineTime()))
            LabelFormatter.showTaskingLimit(tvTaskTimeLimit, data.getTaskingLimit())
        }

        // 备注说明
        HtmlTextHelper.setHtmlText(tvRemark, data.getRemarks())
        // Applied after the HTML text, so that links found in the plain remarks become clickable.
        linkify(tvRemark, data.remarks ?: "")
        hasFollowHim = data.isHasFollowHim
        updateFollowState(data.isHasFollowHim)

        // An empty avatar keeps the previous image and the previous headImage.
        if (!TextUtils.isEmpty(data.getHeadImg())) {
            ImageLoader.loadImage(mContext, data.getHeadImg(), ivHeader)
            headImage = data.getHeadImg()
        }

        // Each step receives the clickability flag and the status. For -8, a submission fills a
        // step when its type and id match that step's, both compared as strings. The receipt id is
        // taken from whichever submission matched last.
        if (taskDetailBeen.getData().getSteps() != null && taskDetailBeen.getData().getSteps().size > 0) {
            val steps: List<TaskDetailStepBeen> = taskDetailBeen.getData().getSteps()
            for (step in steps) {
                step.setOnClickStep(canClickStep)
                step.recStatus = recStatus
                if (taskDetailBeen.getData().getRecStatus() == "-8") {
                    // 回填已提交的内容
                    for (submit in taskDetailBeen.getData().getSubmitData()) {
                        if (submit.getStepType().toString() == step.type && step.id == submit.getStepId().toString()) {
                            step.upLoadImg = submit.`val`
                            step.upLoadKey = submit.imgKey
                            step.collectInfo = submit.`val`
                            step.`val` = submit.`val`
                            step.upLoadFileUrl = submit.`val`
                            step.submitModifyId = submit.id
                            this.recId = submit.recId.toString()
                        }
                    }
                }
            }
            // A new adapter is built for every load, so old step state never carries over.
            this.stepAdapter = TaskDetailAdapter(this, steps)

            val stepLayoutManager: LinearLayoutManager = object : LinearLayoutManager(this) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            rvStep.setLayoutManager(stepLayoutManager) //设置 步骤
            rvStep.setAdapter(stepAdapter)
            // Must follow creating the adapter, because bindSteps dereferences stepAdapter with
            // !!.
            bindSteps(data)
            rvStep.setNestedScrollingEnabled(false)
        }

        // The first evaluation page arrives inside the detail. If evPage is still 1 it replaces
        // the list; otherwise it is appended, and a null list then throws.
        val evPageBeen = data.getEvPage()
        var hasEvPage = false
        if (evPageBeen != null && evPageBeen.getTotal() != null) {
            evTotal = evPageBeen.getTotal()!!
            if (evTotal > 0) {
                evPageLayout.setVisibility(View.VISIBLE)
                val list = evPageBeen.getList()
                if (evPage == 1) {
                    evPageAdapter!!.setNewInstance(list)
                } else {
                    evPageAdapter!!.addData(list!!)
                }
                hasEvPage = true
            }
        }

        // The section is hidden and load-more disabled only when the first page is empty; an empty
        // later page leaves them as they are.
        if (!hasEvPage && evPage == 1) {
            evPageLayout.setVisibility(View.GONE)
            refreshLayout.setEnableLoadMore(false)
        }
    }

    /**
     * page must be present, because it is read with !!. The replace-or-append rule follows evPage
     * exactly as in showTaskDetail, and a total of 0 leaves the adapter untouched.
     */
    override fun showTaskEvPage(been: TaskDetailEvPageBeen?) {
        if (been != null) {
            val page = been.page!!
            if (page.total != null) {
                this.evTotal = page.total!!
                if (this.evTotal > 0) {
                    val list = page.list
                    if (evPage == 1) {
                        this.evPageAdapter!!.setNewInstance(list)
                    } else {
                        this.evPageAdapter!!.addData(list!!)
                    }
                }
            }
        }
    }

    /**
     * Does nothing without a current step. The previous remote file is deleted by its old key
     * before the key is overwritten. If either the new URL or the new key is empty, both are
     * cleared, so a step never holds only half of the pair.
     */
    override fun showTaskActionResult(imageUrl: String, imgKey: String) {
        val step = currentStep ?: return
        if (!TextUtils.isEmpty(step.upLoadKey)) {
            val key = currentStep!!.upLoadKey
            presenter.deleteFile(key)

            currentStep!!.upLoadKey = ""
            currentStep!!.upLoadImg = ""
        }

        currentStep!!.upLoadImg = imageUrl
        currentStep!!.upLoadKey = imgKey
        currentStep?.upLoadFileUrl = uploadFileUrl
        if (TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(imgKey)) {
            currentStep!!.upLoadImg = ""
            currentStep!!.upLoadKey = ""
        }
        stepAdapter?.notifyDataSetChanged()
    }

    /**
     * Acts only when applying finished. It sets status -1, starts the countdown (startCountdown
     * recomputes countdownSeconds from the epoch expiry), and makes every step clickable. If no
     * detail is loaded, the activity closes instead.
     */
    override fun showCountdown(finish: Boolean, recId: String, expireTime: Long) {
        if (finish) {
            canConcat = true
            countdownSeconds = expireTime
            startCountdown(expireTime)
            showToast("")
            this.recId = recId
            recStatus = "-1"
            tvApplyTask.text = ""
            tvMessageBut.text = ""
            ivChangeIcon.setImageResource(R.drawable.icon_msg_task_detail)
            tvApplyTask.setTextColor(resources.getColor(R.color.text_color_604e02))
            tvApplyTask.isEnabled = true
            tvApplyTask.setBackgroundResource(R.drawable.shape_text_red)
            if (taskDetail != null && taskDetail!!.data != null) {
                for (step in taskDetail!!.data.steps) {
                    step.setOnClickStep(true)
                    step.recStatus = recStatus
                }
                rvStep.isFocusable = false
                rvStep.isFocusableInTouchMode = false
                stepAdapter?.notifyDataSetChanged()
                if (isReceipt) {
                    EventBus.getDefault().post(ReceiptListRefreshBus())
                }
                return
            }
            finish()
        }
    }

    /**
     * Accounts whose manager role is "3" go to the service status check. Everyone else refreshes
     * the receipt status with the current ids.
     */
    override fun setTaskShareEnabled(enabled: Boolean) {
        if (enabled) {
            if (userInfo != null && "3" == userInfo!!.getManagerRole()) {
                presenter.checkServiceStatus()
            } else {
                presenter.refreshRecStatus(recId ?: "", taskId ?: "", recStatus)
            }
        }
    }

    /**
     * The presenter is reached with a safe call, and a missing publisher id is sent as "".
     */
    override fun onTaskRefreshed() {
        presenter?.verifyUser(mContext, userId ?: "")
    }

    override fun onTaskFinished() {
        presenter.checkServiceStatus()
    }

    /**
     * Runs after an uncollect; the flag it receives is ignored.
     */
    override fun setTaskRefreshEnabled(enabled: Boolean) {
        hasCollect = false
        updateCollectIcon()
        showToast("")
        if (isCollection) {
            EventBus.getDefault().post(CollectionListRefreshBus())
        }
    }

    /**
     * Runs after submitting. The countdown stops, the button greys out, and status "100" matches
     * none of the onClick branches, so further taps and step deletes do nothing.
     */
    override fun setTaskLoading(loading: Boolean) {
        if (loading) {
            this.countdownHandler?.removeCallbacks(this.countdownRunnable)
            this.surplusTime.visibility = View.GONE
            showToast("提交成功，等待任务主审核")
            this.tvApplyTask.text = ""
            this.tvMessageBut.text = ""
            this.ivChangeIcon.setImageResource(R.drawable.icon_task_detail_next_task)
            this.tvApplyTask.isEnabled = false
            this.tvApplyTask.setTextColor(this.resources.getColor(R.color.text_basic_black))
            this.tvApplyTask.setBackgroundResource(R.drawable.shape_text_gray)
            this.recStatus = "100"
        }
    }

    override fun setTaskJoinEnabled(enabled: Boolean) {
        if (enabled) {
            resetToApplicable()
        }
    }

    /**
     * The click listener captures this list, so a position always indexes the tasks that were
     * shown with it. Each tap opens a fresh detail page that carries only the TaskId extra.
     */
    override fun showTopTaskList(indexTopTasks: MutableList<HomeIndexTopTaskListBeen>) {
        if (indexTopTasks.isEmpty()) {
            moreTaskLayout?.visibility = View.GONE
            return
        }
        moreTaskLayout?.visibility = View.VISIBLE
        moreTaskAdapter?.setNewData(indexTopTasks)
        moreTaskAdapter?.setOnItemClickListener { _, _, position ->
            val been = indexTopTasks[position]
            if (been != null && !been.isEmptyTop) {
                val intent = Intent(context, TaskDetailActivity::class.java)
                intent.putExtra("TaskId", been.taskId + "")
                context.startActivity(intent)
            }
        }
    }

    /**
     * The three fields must be stored before the popup is shown, because the share actions read
     * them back through the getters.
     */
    override fun showShareConfig(data: ShareConfigDataBeen) {
        setShareTargetUrl(data.getUrl())
        setShareSummary(data.getContent())
        setShareTitle(data.getTitle())
        showSharePopup()
    }

    /**
     * These three methods forward explicitly to PermissionView's default bodies.
     */
    override fun onPermissionDenied(activity: Activity) {
        super<PermissionView>.onPermissionDenied(activity)
    }

    override fun showTip(activity: Activity, title: String) {
        super<PermissionView>.showTip(activity, title)
    }

    override fun checkPermission(activity: Activity, function: (Boolean) -> Unit) {
        super<PermissionView>.checkPermission(activity, function)
    }

    // ---------------- Share ----------------

    override fun shareWeChatSession(client: Context) {
        // Each share action hands this activity to a helper, which reads the link, title and
        // summary through the getters below.
        WeChatShareHelper.shareToWeChatSession(this, client)
    }

    override fun shareWeChatTimeline(client: Context) {
        WeChatShareHelper.shareToWeChatTimeline(this, client)
    }

    override fun registerWeChat(client: Context) {
        WeChatShareHelper.registerWeChat(this, client)
    }

    override fun shareWebToWeChatScene(client: Context, scene: Int) {
        WeChatShareHelper.shareWebToWeChat(this, client, scene)
    }

    override fun shareQqZone(client: Activity) {
        QqShareHelper.shareToQq(this, client)
    }

    override fun shareQqApp(client: Activity) {
        QqShareHelper.shareToQqWithImages(this, client)
    }

    override fun resetQqShare() {
        QqShareHelper.registerQqListener(this)
    }

    /**
     * QQ share results and messages are ignored.
     */
    override fun onQqResult(result: Any?) {
    }

    override fun showQqMessage(msg: String) {
    }

    override fun getShareTargetUrl(): String? = shareLink

    override fun getShareTitle(): String? = shareTitle

    override fun getShareSummary(): String? = shareContent

    fun setShareTargetUrl(url: String?) {
        shareLink = url
    }

    fun setShareSummary(content: String?) {
        shareContent = content
    }

    fun setShareTitle(title: String?) {
        shareTitle = title
    }

    fun getWxApiFromShare(): IWXAPI? = wxApi

    fun setWxApiFromShare(api: IWXAPI?) {
        wxApi = api
    }

    /**
     * Returns the API instance stored in initData.
     */
    override val qqShareApi: QqShareApi? get() = shareHelper

    fun setQqShareApi(api: QqShareApi?) {
        shareHelper = api
    }

    override var qqListener: QqShareListener?
        get() = shareCallback
        set(client) {
            shareCallback = client
        }

    // ---------------- EventBus ----------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(bus: AutoGiveUpTaskBus?) {
        // Gives up the current receipt by its recId, or by "" when there is none.
        if (bus != null && bus.giveUp) {
            presenter.forgiveTask(recId ?: "")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(bus: LoginResultBus?) {
        // Only the labels change after a login; the detail is not reloaded.
        if (bus != null && bus.result) {
            tvApplyTask.setText("")
            tvMessageBut.setText("")
            ivChangeIcon.setImageResource(R.drawable.icon_task_detail_next_task)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(bus: TaskFollowNumBus?) {

    }

    // ---------------- 活动回调 ----------------
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only forwards to the base class. Requests 1011 (gallery) and 1012 (camera) get no extra
        // handling in this class.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // The camera opens only when both requested permissions come back granted. Request
            // 1013 opens the picker whatever the result.
            1014 -> if (grantResults.size == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                takePhoto()
            }
            1013 -> pickImage()
        }
    }

    // ---------------- 相册/相机 ----------------
    fun pickImage() {
        val intent: Intent
        // Before KitKat a GET_CONTENT chooser is used; later versions pick from external images
        // directly. Both are started as request 1011.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            intent = Intent()
            intent.action = "android.intent.action.GET_CONTENT"
            intent.type = "image/*"
        } else {
            intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        }
        startActivityForResult(intent, 1011)
    }

    fun takePhoto() {
        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        val separator = File.separator
        // The file name is fixed, so every capture overwrites the previous photo in the "money"
        // folder on external storage.
        val file = File(Environment.getExternalStorageDirectory().toString() + separator + "money" + separator)
        if (!file.exists()) file.mkdirs()
        photoPath = File(file, "photo.jpeg").absolutePath

        photoUri = FileProvider.getUriForFile(
            this,
            applicationContext.packageName + ".task_provider.fileProvide", File(photoPath ?: "")
        )
        // "output" is the value behind MediaStore.EXTRA_OUTPUT, which tells the camera where to
        // write the image.
        intent.putExtra("output", photoUri)
        startActivityForResult(intent, 1012)
    }

    @Subscribe
    fun onEventMainThread(weiXin: WeiXin) {
        // Only type 2 events produce toasts. In the WeChat SDK's response codes, 0 is success, -2
        // is a user cancel and -4 is an authorisation denial.
        if (weiXin.type == 1) {

        } else if (weiXin.type != 2) {

        } else {
            when (weiXin.errCode) {
                -4 -> showToast("")
                -2 -> showToast("")
                0 -> showToast("")
            }
        }
    }

    // ---------------- 点击处理 ----------------
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> this.finish()
            R.id.tvApplyTask -> {

                // Both branches below need a login; without one the user is sent to log in.
                if (!SessionUtils.isLoggedIn()) {
                    showToast("")
                    SessionUtils.openLoginActivity()
                    return
                }
                // Accepted (-1) and resubmission (-8) receipts submit their steps. Statuses "0"
                // and "1" apply instead. Any other status, such as -2, -3 or 100, does nothing.
                if (this.recStatus == "-1" || recStatus == "-8") {
                    presenter.checkTipBeforeSubmit {

                        if (stepAdapter == null) return@checkTipBeforeSubmit

                        // The receipt id is read when the tip callback runs, not at tap time.
                        val recId = this.recId
                        if (TextUtils.isEmpty(recId)) return@checkTipBeforeSubmit

                        val receiptHttpBeenList: List<ReceiptHttpBeen> = stepAdapter!!.buildReceiptList(recId, taskId)

                        // 有未填写的步骤时不提交
                        if (stepAdapter!!.validateRequiredInput(receiptHttpBeenList)) return@checkTipBeforeSubmit

                        presenter.postDoingTasks(this, receiptHttpBeenList)
                    }

                } else if (this.recStatus == "0" || recStatus == "1") {

                    if (this.isPreview) {
                        // In preview the publisher confirms a tip before the draft is saved. Live
                        // pages request the task, and the result comes back in showCountdown.
                        PopupHelper.showFollowDialogWithText(mContext, HtmlTextHelper.previewTip, 4, 24) {
                            presenter.saveTask()
                        }
                    } else {
                        presenter.addTaskRecord(this, taskId ?: "") //  申请任务方法
                    }
                }
            }
            R.id.ivHeader -> {
                if (!SessionUtils.isLoggedIn()) {
                    showToast("")
                    SessionUtils.openLoginActivity()
                    return
                }
                // Without a loaded detail the page closes, since there is no publisher to show.
                if (this.taskDetail != null && taskDetail!!.data != null) {
                    val intent = Intent(mContext, PersonalPageActivity::class.java)
                    intent.putExtra("isPersonal", false)
                    intent.putExtra("UserID", taskDetail!!.data.userId)
                    intent.putExtra("isHasFollowHim", hasFollowHim)
                    mContext.startActivity(intent)
                } else {
                    this.finish()
                }
            }
            R.id.llNextTaskAndSendMessage -> {
                if (this.isPreview) {
                    finish()
                    return
                }
                // With no active receipt and no right to contact, this loads a random next task
                // and resets evPage so that its evaluations replace the list. For example, status
                // "0" with both flags false loads a new task, while status "-1" takes the contact
                // path.
                if (recStatus != "-1" && recStatus != "-8" && !canConcat && !newUser) {
                    this.evPage = 1
                    presenter.loadRandomTask(
                        this,
                        highType ?: "",
                        this.types ?: "",
                        this.taskRecId ?: ""
                    )
                } else {
                    if (!SessionUtils.isLoggedIn()) {
                        showToast("")
                        SessionUtils.openLoginActivity()
                        return
                    }
                    if (userInfo != null && userInfo!!.getManagerRole() == "3") {
                        presenter.checkServiceStatus()
                        return
                    }
                    // Both branches refuse contact; only the toast differs for new users.
                    if (!canConcat) {
                        if (newUser) {
                            showToast("请接单后再联系")
                            return
                        }
                        showToast("")
                        return
                    }
                    presenter.checkRecUser(this, userId!!, recStatus)
                }
            }
            R.id.iv_task_more -> presenter?.showOperationMenu(iv_task_more)
            R.id.tvDoTaskVideo -> {
                val intent = Intent(context, PlayDoTaskVideoActivity::class.java)
                val playUrl = taskDetail?.data?.newUserVideo ?: ""
                intent.putExtra("PlayUrl", playUrl)
                intent.putExtra("IsPlayUrl", true)
                context.startActivity(intent)
            }
        }
    }

    override fun installApk(apkFile: String) {
        if (TextUtils.isEmpty(apkFile)) return

        // On Android 7 and later a FileProvider content URI is used with a read grant. Older
        // versions take a plain file URI.
        this.runOnUiThread(Runnable {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                // 7.0以上
                val intent = Intent(Intent.ACTION_VIEW)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val uritempFile: Uri = FileProvider.getUriForFile(
                    this,
                    packageName + ".task_provider.fileProvide", File(apkFile)
                )
                intent.setDataAndType(
                    uritempFile,
                    "application/vnd.android.package-archive"
                )
                startActivity(intent)
            } else {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(
                    Uri.fromFile(File(apkFile)),
                    "application/vnd.android.package-archive"
                )
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        })
    }

    // ---------------- 清理 ----------------
    override fun onDestroy() {
        // Both handlers are cleared before super so that no pending message or countdown tick runs
        // on a destroyed activity.
        messageHandler.removeCallbacksAndMessages(null)
        countdownHandler?.removeCallbacks(countdownRunnable)
        super.onDestroy()
    }

    fun updateCollectIcon() {
        if (hasCollect) {
            ivNext.setImageResource(R.drawable.icon_collection_task)
        } else {
            ivNext.setImageResource(R.drawable.icon_collection_task_n)
        }
    }

    fun updateFollowState(isHasFollowHim: Boolean) {

    }

    fun bindSteps(data: TaskDetailDataBeen) {
        // The listener captures this load's data, so onDownload indexes the steps of the task that
        // created the adapter.
        stepAdapter!!.setListener(object : TaskDetailAdapter.StepActionListener {
            override fun onDelete(taskBeen: TaskDetailStepBeen, imgKey: String) {
                // Once the status is "100" after a submit, deletes are ignored so that uploaded
                // files stay in place.
                if (recStatus == "100") {
                    return
                }
                // The remote file is deleted and the step fields cleared only when a key exists.
                // The adapter is not refreshed here.
                if (presenter != null && !TextUtils.isEmpty(imgKey)) {
                    presenter.deleteFile(imgKey)
                    taskBeen.upLoadKey = ""
                    taskBeen.upLoadImg = ""
                }
            }

            override fun onUpload(taskBeen: TaskDetailStepBeen, index: Int) {
                // currentStep is recorded before anything else, so the later upload result lands
                // on this step.
                currentStep = taskBeen
                // Only type "6" steps open the picker. Without storage permission the permission
                // request is made and the call returns, so the user has to tap again.
                if (taskBeen.type == "6") {
                    if (!PermissionChecker.hasStoragePermission(this@TaskDetailActivity)) {
                        checkPermission(this@TaskDetailActivity) { }
                        return
                    }
                    PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1).setImageEngine(GlideImageEngine.getInstance())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                val path = result?.firstOrNull()?.realPath ?: return
                                // The path is stored before the upload starts, so that
                                // showTaskActionResult can copy it into the step.
                                uploadFileUrl = path
                                presenter.uploadFile(this@TaskDetailActivity, File(path), this@TaskDetailActivity)
                            }

                            override fun onCancel() {
                            }
                        })
                }
            }

            override fun onDownload(taskBeen: TaskDetailStepBeen, index: Int) {
                // Indexes past the end of the steps are ignored.
                if (index >= data.steps.size) {
                    return
                }
                if (presenter != null) {
                    presenter.downloadApk(this@TaskDetailActivity, data.steps[index].url)
                }
            }
        })
    }

    /**
     * Builds the chat opening message from the cached ids and the detail's task fields, with ""
     * for any field the detail lacks. It needs the logged-in user's info, otherwise it only shows
     * an error toast.
     */
    fun createImChat() {
        val createImMsgHttpBeen = CreateImMsgHttpBeen()

        createImMsgHttpBeen.chatType = 1

        createImMsgHttpBeen.type = 1

        createImMsgHttpBeen.taskId = this.taskId

        createImMsgHttpBeen.taskUserId = this.userId

        createImMsgHttpBeen.recId = this.recId

        createImMsgHttpBeen.taskName = taskDetail?.data?.projectName ?: ""

        createImMsgHttpBeen.taskPrice = taskDetail?.data?.singlePrice ?: ""

        createImMsgHttpBeen.taskTitle = taskDetail?.data?.taskTitle ?: ""

        createImMsgHttpBeen.taskPublishUserHead = taskDetail?.data?.headImg ?: ""

        val userInfo2 = SessionUtils.getUserInfo2()

        if (userInfo2 != null) {
            createImMsgHttpBeen.userId = "" + userInfo2.id

            val intent = Intent(mContext, ChatActivity::class.java)
            intent.putExtra("TargetId", this.userId)
            intent.putExtra("CustomerService", false)
            intent.putExtra("isSingle", true)
            intent.putExtra("TargetAppKey", "")
            intent.putExtra("NickName", this.nickName)

            // The chat id comes from the publisher id and the current user id, and is used both
            // for the chat page and for the stored conversation.
            val chatID = ChatApi.buildChatId(this.userId, createImMsgHttpBeen.userId)

            intent.putExtra("ChatID", chatID)

            intent.putExtra("CreateMsg", createImMsgHttpBeen)

            this.startActivity(intent)

            ChatApi.saveConversation(
                chatID,
                "" + userInfo2.id,
                false,
                this.userId,
                this.nickName,
                headImage,
                "",
                -1,
                0
            )
        } else {
            showToast("创建聊天消息失败")
        }
    }

    // ---------------- 倒计时控制 ----------------
    fun startCountdown(expireTime: Long) {
        // The expiry must lie in the future as epoch milliseconds. The remainder is truncated to
        // whole seconds: an expiry 90,500 ms away gives 90, and the first run, posted with no
        // delay, shows 89.
        if (expireTime != 0L && expireTime > System.currentTimeMillis()) {
            countdownSeconds = (expireTime - System.currentTimeMillis()) / 1000
            countdownHandler!!.post(countdownRunnable)
        }
    }

    // 倒计时结束后恢复为可接单状态
    private fun resetToApplicable() {
        // Also reached from setTaskJoinEnabled. Status becomes "1", and every step is made
        // non-clickable again.
        countdownHandler?.removeCallbacks(countdownRunnable)
        surplusTime.visibility = View.GONE
        recStatus = "1"
        tvApplyTask.isEnabled = true
        tvApplyTask.setBackgroundResource(R.drawable.shape_text_red)
        if (SessionUtils.isLoggedIn()) {
            tvApplyTask.text = ""
            tvMessageBut.text = ""
            ivChangeIcon.setImageResource(R.drawable.icon_task_detail_next_task)
        }
        tvApplyTask.setTextColor(resources.getColor(R.color.text_color_604e02))
        if (taskDetail != null && taskDetail!!.data != null) {
            for (step in taskDetail!!.data.steps) {
                step.setOnClickStep(false)
                step.recStatus = recStatus
            }
            rvStep.isFocusable = false
            rvStep.isFocusableInTouchMode = false
            stepAdapter?.notifyDataSetChanged()
            if (isReceipt) {
                EventBus.getDefault().post(ReceiptListRefreshBus())
            }
            return
        }
        // Without a loaded detail there are no steps to reset, so the page closes.
        finish()
    }

    fun showSharePopup() {
        val view: BasePopupView = XPopup.Builder(this).asCustom(
            ShareBottomKtPop(
                this,
                false
            )
        )
        // The popup wires five actions: two QQ targets, the WeChat session, the WeChat timeline,
        // and copying the link.
        val shareBottomPop = view as ShareBottomKtPop
        shareBottomPop.setShareQQClick {
            shareQqZone(this)
        }
        shareBottomPop.setShareQQZoneClick {
            shareQqApp(this)
        }
        shareBottomPop.setShareWeiChatClick {
            shareWeChatSession(this)
        }
        shareBottomPop.setShareWeiCircleClick {
            shareWeChatTimeline(this)
        }
        shareBottomPop.setShareLinkClick {
            // An empty share link only shows a toast; otherwise the link goes to the clipboard.
            if (TextUtils.isEmpty(getShareTargetUrl())) {
                ToastHelper.showToastThrottled(
                    context!!,
                    ""
                )
            } else {
                if (context != null) {
                    val clipboard =
                        context!!.getSystemService("clipboard") as ClipboardManager
                    clipboard.setText(getShareTargetUrl() ?: "")

                    ToastHelper.showToastThrottled(
                        context!!,
                        ""
                    )
                }
            }
        }

        shareBottomPop.show()
    }

    /**
     * Runs after a successful collect. The flag it receives is ignored and the collected state is
     * always set.
     */
    override fun setTaskFollowEnabled(enabled: Boolean) {
        this.hasCollect = true
        this.updateCollectIcon()
        showToast("")
        if (this.isCollection) {
            EventBus.getDefault().post(CollectionListRefreshBus())
        }
    }

}
