/*
 * Shows a paged list of receipt records filtered by a status read from the fragment arguments.
 * Taps on a row lead to dialogs, presenter calls or other screens, depending on the row's status.
 * Pages are requested through ReceiptPresenter.fetchReceipts and come back through showReceipts,
 * which replaces the adapter data for page 1 and appends later pages. Pull-to-refresh, lazy load,
 * becoming visible and the EventBus refresh event all restart at page 1. For status 1 or -1 lists,
 * a Timer thread recomputes each status-1 row's remaining time every second and posts it to a
 * main-thread Handler, which colours it in that row's tvTime view.
 */
package app.ui

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.TaskDetailActivity
import com.telsano.xian_job.activity.personal.ReceiptReasonActivity
import com.telsano.xian_job.activity.task.EvaluatePageActivity
import com.telsano.xian_job.activity.use.ReportActivity
import com.telsano.xian_job.model.bus.AutoGiveUpTaskBus
import com.telsano.xian_job.model.bus.ReceiptListRefreshBus
import com.telsano.xian_job.model.json.ReceiptFragmentBeen
import com.telsano.xian_job.model.json.ReceiptFragmentBeen.ReceiptFragmentPageBeen.ReceiptFragmentPageListBeen
import com.telsano.xian_job.utils.ext.setSpanColor
import com.telsano.xian_job.widget.pop.FollowCancelDialog
import com.telsano.xian_job.widget.pop.FollowDialog
import app.adapter3.ReceiptAdapter
import app.callback.ReceiptView
import app.helper.DateUtils
import app.helper.PopupHelper
import app.helper.ToastHelper
import feedback.ReceiptPresenter
import ui.list.BaseListFragment
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class ReceiptFragment : BaseListFragment<ReceiptView, ReceiptPresenter>(), ReceiptView {
    private lateinit var recyclerView2: RecyclerView
    private lateinit var refreshLayout2: SmartRefreshLayout
    private lateinit var footer2: ClassicsFooter
    private var adapter: ReceiptAdapter? = null
    /**
     * Record id of the last row offered the give-up dialog. It is set only in showGiveUpDialog and
     * read by the chat call (as an empty string when null) and by the AutoGiveUpTaskBus handler.
     */
    private var receiptId: String? = null
    /**
     * Row most recently tapped. Dialog callbacks and openReceiptReason read it later, so a newer
     * tap changes what they act on.
     */
    private var selectedItem: ReceiptFragmentPageListBeen? = null
    private var countdownTimer: Timer? = null // 倒计时定时器
    /**
     * List filter taken from the "status" argument. It stays 0 when there are no arguments and
     * becomes -1 when the key is absent.
     */
    private var status: Int = 0


    /**
     * Bound to the main looper so the timer thread never touches views. It acts only on code
     * 74018, where arg1 is the row position, arg2 the length of the remaining-time text and obj
     * the full sentence.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 74018) {
                // getViewByPosition gives null for rows not currently bound, so those rows are
                // skipped until a later tick.
                val view = adapter!!.getViewByPosition(msg.arg1, R.id.tvTime)
                if (view == null) {
                    return
                }
                val textView = view as TextView
                val spanString: String = msg.obj as String
                // Passes start 2 and end arg2 + 2. The sentence built in startCountdown has a
                // two-character prefix before the time text, so an 8-character time gives 2 and
                // 10.
                textView.setSpanColor(
                    spanString,
                    2,
                    msg.arg2 + 2,
                    Color.parseColor("#ff2424")
                )
            }
        }
    }

    private fun readArguments() {
        val args = arguments
        if (args != null) {
            status = args.getInt("status", -1)
        }
    }

    /**
     * Resets to page 1 before fetching so showReceipts replaces rather than appends. The refresh
     * indicator is closed after 200 ms without waiting for the response.
     */
    private fun loadPage() {
        pageIndex = 1
        presenter!!.fetchReceipts(status, pageSize, pageIndex)
        refreshLayout2.finishRefresh(200)
    }

    private fun bindAdapterListeners() {
        // Both listeners forward to the private handlers with the adapter instance that
        // BaseQuickAdapter passes in.
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
        adapter!!.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

    }

    override fun initView(view: View) {
        super.initView(view)
        readArguments()
        // Starts in the empty state with a tip; showReceipts later switches to content or hides
        // loading.
        showEmptyWithTip("暂无接单列表")

        footer2 = view.findViewById(R.id.footer)
        refreshLayout2 = view.findViewById(R.id.sflTaskManage)
        recyclerView2 = view.findViewById(R.id.rv)

        recyclerView2.setBackgroundColor(resources.getColor(R.color.f5))
        adapter = ReceiptAdapter(context)
        // Only these three child views reach onItemChildClick; taps elsewhere on a row go to
        // onItemClick.
        adapter!!.addChildClickViewIds(R.id.tvSubmit, R.id.tvGiveUp, R.id.tvFailDesc)
        recyclerView2.setAdapter(adapter)
        recyclerView2.setLayoutManager(LinearLayoutManager(activity))


        refreshLayout2.setOnRefreshLoadMoreListener(object : com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                loadPage()
            }

            override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                // The page number is raised before the checks below, so it stays raised even when
                // no request is sent.
                pageIndex++

                if (pageIndex <= 0) {
                    refreshLayout2.finishLoadMore(200)
                    return
                }

                if (adapter == null) {
                    refreshLayout2.finishLoadMore(200)
                    return
                }

                // More data exists while the server total exceeds the rows already held. For
                // example, a total of 25 with 20 rows loaded fetches the next page, while 20 of 20
                // marks the footer as having no more data.
                if (loadedCount - adapter!!.data.size > 0) {
                    footer2.setNoMoreData(false)
                    presenter!!.fetchReceipts(status, pageSize, pageIndex)
                } else {
                    footer2.setNoMoreData(true)
                }

                refreshLayout2.finishLoadMore(200)

            }
        })

        // Started after the adapter is created above, since every tick reads adapter data.
        startCountdown()

        bindAdapterListeners()
    }

    private fun onItemChildClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {

        // Stored before branching so dialog callbacks and openReceiptReason can read the tapped
        // row later.
        selectedItem = adapter.data[position] as ReceiptFragmentPageListBeen

        // For tvGiveUp the status decides the action: 1 opens the give-up dialog, 3 starts a chat
        // and confirms, 6 opens evaluation only when not yet evaluated, and 2 and 5 open details.
        // Any other status does nothing.
        when (view.id) {
            R.id.tvGiveUp -> {
                if (selectedItem!!.status == 1) {
                    val taskId = selectedItem!!.taskId
                    val recId = selectedItem!!.id
                    showGiveUpDialog(taskId, recId)
                }

                if (selectedItem!!.status == 3) {
                    // If no give-up dialog has been shown yet, receiptId is null and an empty
                    // string is passed.
                    presenter?.startChat(selectedItem!!.taskUserId, selectedItem!!.headImgUrl, if(receiptId==null)"" else receiptId!!, selectedItem!!.taskId)
                    presenter!!.confirmReceipt(selectedItem!!.id, selectedItem!!.projectName)

                }

                if (selectedItem!!.status == 6) {
                    if (!selectedItem!!.isEvaluate) {
                        val taskId = selectedItem!!.taskId
                        val recId = selectedItem!!.id
                        val projectName = selectedItem!!.projectName
                        val price = selectedItem!!.singlePrice
                        val headImg = selectedItem!!.headImgUrl
                        val taskNum = selectedItem!!.taskNum
                        openEvaluatePage(taskId, recId, projectName, price, headImg, taskNum)
                    }
                }

                if (selectedItem!!.status == 5) {
                    openTaskDetail(selectedItem!!.taskId)
                }

                if (selectedItem!!.status == 2) {
                    openTaskDetail(selectedItem!!.taskId)
                }

            }

            R.id.tvFailDesc -> {
                // 退回原因
                if (selectedItem!!.status == 3) {
                   openReceiptReason()
                }
            }

            // The returns make these checks exclusive. Status 5 asks to confirm deletion, 3
            // submits, 1 opens details, and every other status opens the reason screen.
            R.id.tvSubmit -> {
                if (selectedItem!!.status == 5) {
                    PopupHelper.instance!!.showFollowDialogSimple(
                        requireContext(), "确认删除记录吗？",
                        object : FollowDialog.ConfirmListener {
                            override fun onConfirm() {
                                // Reads selectedItem when confirmed, so the id is that of
                                // whichever row was tapped last.
                                presenter?.deleteRecord(selectedItem!!.id)
                            }
                        })
                    return
                }

                if (selectedItem!!.status == 3) {
                    presenter!!.submitReceipt(requireActivity(), selectedItem!!.id)
                    return
                }

                if (selectedItem!!.status == 1) {
                    openTaskDetail(selectedItem!!.taskId)
                } else {
                    openReceiptReason()
                }
            }
        }

    }

    /**
     * Every caller gets the same IsReceipt = true flag alongside the task id.
     */
    private fun openTaskDetail(taskId: String) {
        val detail = Intent(context, TaskDetailActivity::class.java)
        detail.putExtra("TaskId", taskId)
        detail.putExtra("IsReceipt", true)
        startActivity(detail)
    }

    private fun openEvaluatePage(
        taskId: String,
        recId: String,
        projectName: String,
        singlePrice: String,
        headImgUrl: String,
        taskNum: String
    ) {
        // Forwards the row fields as string extras; note that singlePrice goes under the key
        // TaskPrice.
        val intent = Intent(context, EvaluatePageActivity::class.java)
        intent.putExtra("TaskId", taskId)
        intent.putExtra("RecId", recId)
        intent.putExtra("ProjectName", projectName)
        intent.putExtra("TaskPrice", singlePrice)
        intent.putExtra("TaskUserHeadImg", headImgUrl)
        intent.putExtra("TaskNum", taskNum)
        startActivity(intent)
    }

    /**
     * A tap on the row body always opens task details, whatever the status.
     */
    private fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        val node: ReceiptFragmentPageListBeen =
            adapter.data[position] as ReceiptFragmentPageListBeen
        selectedItem = node



        // 打开任务详情
        openTaskDetail(selectedItem!!.taskId)
    }

    /**
     * Relies on selectedItem already being set; both callers set it from the tapped row first.
     */
    private fun openReceiptReason() {
        val intent = Intent(activity, ReceiptReasonActivity::class.java)
        intent.putExtra("RecId", selectedItem!!.id)
        intent.putExtra("TaskId", selectedItem!!.taskId)
        startActivity(intent)
    }

    private fun showGiveUpDialog(taskId: String, recId: String) {
        // Remembered so a later AutoGiveUpTaskBus event can give up the same record.
        receiptId = recId
        PopupHelper.showFollowCancel(
            activity,
            "是否放弃该任务？",
            "直接放弃",
            "举报任务",
            object : FollowCancelDialog.CancelListener {
                override fun onGiveUp() {
                    presenter!!.giveUpTask(recId)
                }

                override fun onReport() {
                    val intent = Intent(context, ReportActivity::class.java)
                    intent.putExtra("TaskId", taskId)
                    intent.putExtra("RecId", recId)
                    intent.putExtra("IsReceiptPage", true)
                    startActivity(intent)
                }
            })
    }

    private fun startCountdown() {
        // Only the status 1 list and the list with no status argument (-1) get the countdown;
        // other lists never create a timer.
        if (status == 1 || status == -1) {
            countdownTimer = Timer()
            // Runs on the Timer's background thread, first after 1 s and then every 1 s. All view
            // work goes through handler.
            countdownTimer?.schedule(object : TimerTask() {
                override fun run() {
                    val data = adapter!!.data
                    for (i in 0 until data.size) {
                        val b = data[i] as ReceiptFragmentPageListBeen
                        if (b.status == 1) {
                            val remainingTime: String = DateUtils.formatRemaining(
                                (b.expireDate - System.currentTimeMillis()) / 1000
                            )
                            val spanString = "请在${remainingTime}内完成提交，逾期自动放弃"
                            val msg = Message()
                            msg.what = 74018
                            // The index in the adapter data is sent as the position, and handler
                            // passes it straight to getViewByPosition.
                            msg.arg1 = i
                            msg.arg2 = remainingTime.length
                            msg.obj = spanString
                            handler.sendMessage(msg)
                        }
                    }
                }
            }, 1000, 1000)
        }
    }

    override fun createPresenter(): ReceiptPresenter = ReceiptPresenter()

    /**
     * A null page or a total of zero or less shows content and leaves the adapter data as it was.
     */
    override fun showReceipts(fragmentBeen: ReceiptFragmentBeen) {
        if (fragmentBeen.page == null) {
            showContent()
            return
        }
        // Keeps the server total, which onLoadMore compares with the number of rows held.
        loadedCount = fragmentBeen.page!!.total
        if (loadedCount <= 0) {
            showContent()
            return
        }

        hideLoading()
        // pageIndex decides between replacing and appending, so loadPage's reset to 1 is what
        // clears old rows.
        if (pageIndex == 1) {
            adapter?.setNewInstance(fragmentBeen.page!!.list)
        } else {
            adapter?.addData(fragmentBeen.page!!.list)
        }
    }

    override fun onRefresh() {
        loadPage()
    }

    // The first page is loaded on the first resume (BaseLazyMvpFragment's lazy load); nothing else loads it.
    override fun lazyLoad() {
        loadPage()
    }

    override fun showError(msg: String) {
        ToastHelper.showToast(requireContext(), msg)
    }

    override fun getLayoutId(): Int = R.layout.fragment_task1

    /**
     * On becoming visible, the status 1 list refetches from page 1. Other lists set the last
     * tapped row's status to 4 locally and redraw without a fetch.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        if (adapter == null) return
        if (userVisibleHint) {
            if (status == 1) {
                loadPage()
                return
            }

            if (selectedItem != null)
                selectedItem!!.status = 4
            adapter!!.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(message: ReceiptListRefreshBus?) {
        if (userVisibleHint) {
            loadPage()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(message: AutoGiveUpTaskBus?) {
        if (userVisibleHint) {
            // 放弃任务
            if (!TextUtils.isEmpty(receiptId)) {
                presenter!!.giveUpTask(receiptId!!)
            }
        }
    }

    override fun onDestroy() {
        // Drops pending handler messages and cancels the timer so no further ticks post row
        // updates once the fragment is destroyed.
        if (handler != null) {
            handler.removeMessages(74018)
            handler.removeCallbacksAndMessages(-1)
        }

        if (countdownTimer != null) {
            countdownTimer!!.cancel()
        }
        countdownTimer = null
        super.onDestroy()
    }

    override fun onImageResult(imgUrl: String, imgKey: String) {

    }


    /**
     * Views keyed by id, emptied in onDestroyView.
     */
    private val views: MutableMap<Int, View> = mutableMapOf()
    private fun clearViews() {
        views.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

}
