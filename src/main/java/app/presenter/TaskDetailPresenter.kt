/*
 * Drives the task detail screen through its attached TaskDetailView. It sends the requests for
 * task detail, evaluations, share config, random task, apply, forgive, collect and receipt
 * submission, turns a locally saved draft into a preview TaskDetailBeen, uploads picked files and
 * downloads an APK behind a progress dialog. Response callbacks can arrive after the view is
 * detached, so they re-read it through getAttachedView before touching it. A random-task reply
 * feeds its taskId back into loadTaskDetail. The download dialog lives in the companion object:
 * downloadApk sets it, and onDestroy clears it only after a download was started.
 */
package app.presenter

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.permission.BasePresenter
import app.http.ApiCallback
import check.RecUserChecker
import check.RecUserListener
import com.alibaba.fastjson.JSON
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.personal.ReceiptActivity
import com.telsano.xian_job.activity.web.WebRuleActivity
import com.telsano.xian_job.model.TaskDetailBeen
import com.telsano.xian_job.model.TaskDetailDataBeen
import com.telsano.xian_job.model.TaskDetailStepBeen
import com.telsano.xian_job.model.been.ApplyTaskBeen
import com.telsano.xian_job.model.been.RandomTaskBeen
import com.telsano.xian_job.model.been.SaveTaskBeen
import com.telsano.xian_job.model.been.SaveTaskHttpBeen
import com.telsano.xian_job.model.been.SaveTaskStepHttpBeen
import com.telsano.xian_job.model.bus.PublishSaveTaskBus
import com.telsano.xian_job.model.http.ReceiptHttpBeen
import com.telsano.xian_job.model.http.ReceiptPostHttpBeen
import com.telsano.xian_job.model.json.HomeIndexTopTaskListBeen
import com.telsano.xian_job.model.json.SaveTaskJsonBeen
import com.telsano.xian_job.model.json.ShareConfigDataBeen
import com.telsano.xian_job.model.json.task_detail_ev.TaskDetailEvDataBeen
import com.telsano.xian_job.widget.pop.DoingTaskExplainPop
import com.telsano.xian_job.widget.pop.FollowDialog
import com.telsano.xian_job.widget.pop.IntegralBonusCourseTaskPop
import com.telsano.xian_job.widget.pop.TaskDetailOperationPop
import app.mvp.view.TaskDetailView
import com.liulishuo.filedownloader.FileDownloader
import app.http.HttpCallback
import app.http.HttpClient
import listener.UserVerifyListener
import org.greenrobot.eventbus.EventBus
import pay.PayStateHandler
import storage.SpHelper
import app.helper.FileUploadUtil
import app.helper.LabelFormatter
import app.helper.PopupHelper
import app.helper.RequestParams
import app.helper.SessionUtils
import app.helper.UploadFileUtil
import verify.UserVerifier
import java.io.File

class TaskDetailPresenter : BasePresenter<TaskDetailView>() {

    /**
     * Set to true by downloadApk. It decides whether cancelling pauses FileDownloader and cancels
     * the OkGo requests tagged with this presenter, and whether onDestroy drops the dialog.
     */
    private var isDownloading = false

    companion object {
        /**
         * Being in the companion object, the dialog is one reference shared by all presenter
         * instances, and a later downloadApk replaces it.
         */
        private var progressDialog: ProgressDialog? = null

        fun getProgressDialog(): ProgressDialog? {
            return progressDialog
        }

        // Access attached view
        fun getAttachedView(p: TaskDetailPresenter): TaskDetailView? {
            // Gives the nested callback classes and lambdas the presenter's protected view, so
            // they can test whether it is still attached.
            return p.view
        }

        // Used in uploadFile callback
        fun handleFileSelected(presenter: TaskDetailPresenter, activity: Activity, context: Context, file: File) {
            // Passes the file that FileUploadUtil.prepareFile hands back to uploadToServer,
            // together with the activity that uploadFile captured.
            presenter.uploadToServer(context, file, activity)
        }

        // Used in checkTipBeforeSubmit callback
        fun markTipShown(callback: () -> Unit) {
            // Storing false under IsTaskSubmitTipShow makes checkTipBeforeSubmit skip the tip from
            // then on. The submit callback runs right after.
            SpHelper.getInstance().putBoolean("IsTaskSubmitTipShow", false)
            callback()
        }

        // Used in downloadApk cancel listener
        fun dismissDownloadDialog(presenter: TaskDetailPresenter, v: View) {
            // The dialog is dismissed whenever it exists, but downloads are paused and the
            // presenter-tagged OkGo requests cancelled only while isDownloading is true. The tag
            // matches the one set in downloadFile.
            if (getProgressDialog() != null) {
                getProgressDialog()!!.dismiss()
                if (presenter.isDownloading) {
                    FileDownloader.getImpl().pauseAll()
                    OkGo.getInstance().cancelTag(presenter)
                }
            }
        }
    }

    /**
     * The delete reply is not shown; onData does nothing.
     */
    inner class DeleteFileCallback(context: Context) : HttpCallback(context) {

        override fun onData(data: String) {
        }
    }

    fun deleteFile(key: String) {
        // 判断控件是否销毁
        if (view == null || view!!.context == null) {
            return
        }
        // An empty key ends here without a request.
        if (TextUtils.isEmpty(key)) {
            return
        }
        val params = RequestParams.deleteFileParams(key)
        HttpClient.getInstance().postParams(view!!.context, "/file/delFile", params, DeleteFileCallback(view!!.context!!))
    }

    /**
     * Handles the /task/taskRecAdd reply. Success starts a countdown on the view, and failures are
     * sorted by their code.
     */
    inner class ApplyTaskCallback(context: Context, private val presenter: TaskDetailPresenter) : ApiCallback(context) {

        override fun onData(data: String) {
            val applyTaskBeen = JSON.parseObject(data, ApplyTaskBeen::class.java)
            // 判断控件是否销毁
            if (getAttachedView(presenter) != null) {
                // showCountdown(true, ...) gets the record id and expiry date parsed from the
                // reply data.
                presenter.view!!.showCountdown(true, applyTaskBeen.recId, applyTaskBeen.recExpireDate)
            }
        }

        override fun onResult(data: String) {
        }

        /**
         * Code 0 shows a non-empty msg. Code -5 opens IntegralBonusCourseTaskPop with 2 and the
         * msg. Code -6 opens a confirm dialog whose confirm and cancel listeners do nothing more.
         * Any other code shows nothing.
         */
        override fun onFail(i: Int, msg: String) {
            if (i == 0 && getAttachedView(presenter) != null) {
                if (!TextUtils.isEmpty(msg)) {
                    presenter.view!!.showTaskMessage(msg)
                }
            }
            if (i == -5 && getAttachedView(presenter)?.context != null) {
                (com.lxj.xpopup.XPopup.Builder(getAttachedView(presenter)!!.context!!).asCustom(
                        IntegralBonusCourseTaskPop(getAttachedView(presenter)!!.context!!, 2, msg)
                ) as IntegralBonusCourseTaskPop).show()
            }
            if (i == -6 && getAttachedView(presenter)?.context != null) {
                PopupHelper.showConfirmDialog(getAttachedView(presenter)?.context, "温馨提示", msg, "确定", "取消", object : FollowDialog.ConfirmListener {
                    override fun onConfirm() {
                    }
                }, object : FollowDialog.FollowDialogCallback {
                    override fun onCancel() {
                    }
                })
            }
        }

        /**
         * After the base error handling and a log line, the countdown is reset with (false, "",
         * 0), and then the HTTP message is shown if it is not empty.
         */
        override fun onError(response: Response<String>) {
            super.onError(response)
            Log.i("getTaskDetail", "onError: ")
            if (getAttachedView(presenter) != null) {
                presenter.view!!.showCountdown(false, "", 0)
            }
            if (getAttachedView(presenter) != null && !TextUtils.isEmpty(response.message())) {
                presenter.view!!.showTaskMessage(response.message()!!)
            }
        }
    }

    /**
     * Handles the /task/doingTask reply. The context given to the constructor is also the one used
     * to open ReceiptActivity.
     */
    inner class ReceiptCallback(private val context: Context, private val presenter: TaskDetailPresenter) : ApiCallback(context) {

        override fun onData(data: String) {
        }

        override fun onFail(i: Int, msg: String) {
            if (i == 0 && getAttachedView(presenter) != null) {
                if (!TextUtils.isEmpty(msg)) {
                    presenter.view!!.showTaskMessage(msg)
                }
            }
        }

        /**
         * Only while the view is attached, ReceiptActivity opens with ReceiptPos 1, and then
         * setTaskLoading(true) runs.
         */
        override fun onSuccess(bodyStr: String) {
            if (getAttachedView(presenter) != null) {
                val intent = Intent(context, ReceiptActivity::class.java)
                intent.putExtra("ReceiptPos", 1)
                context.startActivity(intent)

                presenter.view!!.setTaskLoading(true)
            }
        }
    }

    /**
     * recId is kept so that the task found at random can be loaded with the same record id.
     */
    inner class RandomTaskCallback(context: Context, private val presenter: TaskDetailPresenter, private val recId: String) : ApiCallback(context) {

        override fun onData(data: String) {
        }

        /**
         * The whole reply body is parsed here rather than the data part, so the code and
         * data.taskId are both read from it.
         */
        override fun onResult(data: String) {
            val baseModel = JSON.parseObject(data, RandomTaskBeen::class.java)
            // With code 1, a data object holding taskId leads to loadTaskDetail(taskId, recId),
            // and a missing data or taskId does nothing. Any other code shows msg when it is not
            // empty, and a body that parses to null shows nothing.
            if (baseModel != null && baseModel.code == 1) {
                val dataJson = JSON.parseObject(data).getJSONObject("data")
                if (dataJson != null && dataJson.containsKey("taskId")) {
                    val taskId = dataJson.getString("taskId")
                    // 拿到任务ID，获取任务详情
                    presenter.loadTaskDetail(taskId, recId)
                }
            } else {
                if (getAttachedView(presenter) != null && baseModel != null) {
                    if (!TextUtils.isEmpty(baseModel.msg)) {
                        presenter.view!!.showTaskMessage(baseModel.msg)
                    }
                }
            }
        }
    }

    /**
     * FileCallback writes the download to path/filename. On success the view is asked to install
     * that same file path.
     */
    inner class AppDownloadCallback(private val path: String, private val filename: String, val tvMessage: TextView, private val presenter: TaskDetailPresenter) : FileCallback(path, filename) {
        override fun onSuccess(response: Response<File>) {
            // 判断控件是否销毁
            if (getAttachedView(presenter) != null) {
                presenter.view!!.installApk("$path/$filename")
            }
        }

        override fun downloadProgress(progress: Progress) {
            super.downloadProgress(progress)
            // The fraction runs from 0 to 1 and toInt truncates, so 0.456 shows as "45%".
            val p = (progress.fraction * 100).toInt()
            tvMessage.text = "下载中,当前进度$p%"
        }

        override fun onStart(request: Request<File, out Request<*, *>>) {
            super.onStart(request)
            // The shared companion dialog is shown when the request starts and dismissed on finish
            // or on error. If onDestroy has already nulled it, these calls do nothing.
            getProgressDialog()?.show()
        }

        override fun onFinish() {
            super.onFinish()
            getProgressDialog()?.dismiss()
        }

        override fun onError(response: Response<File>) {
            super.onError(response)
            getProgressDialog()?.dismiss()
        }
    }

    override fun onCreate() {
    }

    /**
     * The dialog is dropped only if this presenter started a download. Setting the companion field
     * to null makes the later ?. calls in AppDownloadCallback do nothing.
     */
    override fun onDestroy() {
        if (isDownloading) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    /**
     * Shows the draft that SessionUtils saved as a preview; a missing draft shows nothing.
     */
    fun showSavedTask() {
        showDraftDetail(SessionUtils.getSaveTask())
    }

    fun checkServiceStatus() {
        // onPayStarted starts the check, and setPayLoading receives its outcome: true refreshes
        // the attached view, and false shows the notice dialog unless voice play is on.
        object : PayStateHandler() {
            override fun setPayLoading(isSuc: Boolean) {
                if (isSuc) {
                    if (getAttachedView(this@TaskDetailPresenter) != null) {
                        view!!.onTaskRefreshed()
                    }
                } else if (!SessionUtils.isVoicePlayOn()) {
                    // Needs an attached view, since view!! throws when it is null.
                    PopupHelper.showNoticeDialog(view!!.context, "咨询异常，请点击登录页的联系客服处理，由此带来的不便敬请谅解") {}
                }
            }
        }.onPayStarted()
    }

    /**
     * Builds a preview in the same shape as a loaded task detail, with zero or "--" placeholders
     * for figures that a draft does not have.
     */
    fun showDraftDetail(been: SaveTaskBeen?) {
        if (been == null) {
            return
        }
        val detailBeen = TaskDetailBeen()
        val data = TaskDetailDataBeen()
        data.taskTitle = been.title
        data.projectName = been.projectName
        data.recCount = "0"
        data.recStatus = "0"
        data.remarks = been.remarks
        data.fansCount = "0"
        data.isHasFollowHim = false
        data.taskingTime = LabelFormatter.formatTaskingTime(been.taskingTime)
        data.taskingLimit = been.taskingLimit.toString()
        data.examineTime = LabelFormatter.formatExamineTime(been.examineTime)
        data.osType = been.osType.toString()

        data.fansCount = "0"
        data.remainCount = been.totalCount
        data.publishCount = "--"
        // fansCount is assigned three times, and the last assignment wins, so it ends as "--".
        data.fansCount = "--"
        data.goodEvPercen = "--"
        data.singlePrice = been.siglePrice
        val stepList = ArrayList<TaskDetailStepBeen>()
        var isError = false
        // steps!! throws when the draft has no step list. A null entry stops the loop and abandons
        // the whole preview, so nothing is shown.
        for (s in been.steps!!) {
            if (s == null) {
                isError = true
                break
            }
            val step = TaskDetailStepBeen()
            step.`val` = s.getVal()
            step.isOnClickStep = true
            step.collectInfo = s.collectInfo
            step.explain = s.explain
            // For type 7 steps the explain field shows the step's collectInfo instead of its own
            // explain.
            if (s.type == 7) {
                step.explain = s.collectInfo
            }
            step.sort = s.sort
            step.type = s.type.toString() + ""
            // imgUrl and imgUrlFinal take the draft's imgUrlKeyUrl, while imgUrlKey takes the
            // draft's imgUrl.
            step.imgUrl = s.imgUrlKeyUrl
            step.imgUrlFinal = s.imgUrlKeyUrl
            step.url = s.url
            step.imgUrlKey = s.imgUrl
            step.isPreview = true
            stepList.add(step)
        }
        if (isError) {

            return
        }
        data.steps = stepList
        // The author name and head image come from the current user's session info when it is
        // present.
        val userInfo = SessionUtils.getUserInfo2()
        if (userInfo != null) {
            data.nickName = userInfo.nickName
            data.headImg = userInfo.headImg
        }
        detailBeen.data = data

        // 判断控件是否销毁
        if (view != null) {
            view!!.showTaskDetail(detailBeen)
        }
    }

    /**
     * Sends the SessionUtils draft to /task/saveTask and does nothing when there is no draft.
     */
    fun saveTask() {
        val taskBeen = SessionUtils.getSaveTask() ?: return
        val task = SaveTaskHttpBeen()
        task.typeId = taskBeen.typeId
        task.osType = taskBeen.osType
        task.projectName = taskBeen.projectName
        task.title = taskBeen.title
        task.remarks = taskBeen.remarks
        task.examineTime = taskBeen.examineTime
        task.siglePrice = taskBeen.siglePrice
        task.taskingLimit = taskBeen.taskingLimit
        task.taskingTime = taskBeen.taskingTime
        task.totalCount = taskBeen.totalCount
        task.upTimingDate = taskBeen.upTimingDate

        val stepList = ArrayList<SaveTaskStepHttpBeen>()
        // Unlike showDraftDetail, null steps are skipped here rather than stopping the whole save.
        for (savedStep in taskBeen.steps!!) {
            if (savedStep != null) {
                val s = SaveTaskStepHttpBeen()
                s.sort = savedStep.sort
                s.explain = savedStep.explain
                s.collectInfo = savedStep.collectInfo
                s.imgUrl = savedStep.imgUrl
                s.imgUrlKeyUrl = savedStep.imgUrlKeyUrl
                s.url = savedStep.url
                s.`val` = savedStep.getVal()
                s.type = savedStep.type
                stepList.add(s)
            }
        }
        task.steps = stepList

        Log.e("SaveTask", "taskBeen " + JSON.toJSONString(task))

        // Needs an attached view with a context, since view!! and context!! throw otherwise.
        HttpClient.getInstance().post(view!!.context, "/task/saveTask", JSON.toJSONString(task), object : ApiCallback(view!!.context!!) {
            override fun onData(data: String) {
            }

            // The raw body is read and parsed here. An empty body does nothing.
            override fun onResult(data: String) {
                if (!TextUtils.isEmpty(data)) {
                    val basicJsonBeen = JSON.parseObject(data, SaveTaskJsonBeen::class.java)
                    // On code 1, PublishSaveTaskBus(1) is posted and the stored drafts are cleared
                    // even when the view is gone. Only the setTaskDetailEnabled call depends on
                    // the view.
                    if (basicJsonBeen.code == 1) {
                        EventBus.getDefault().post(PublishSaveTaskBus(1))
                        getAttachedView(this@TaskDetailPresenter)?.setTaskDetailEnabled(true)
                        SessionUtils.clearSaveTasks()
                    } else {
                        // 判断控件是否销毁
                        if (getAttachedView(this@TaskDetailPresenter) != null) {
                            getAttachedView(this@TaskDetailPresenter)!!.showTaskMessage(basicJsonBeen.msg)
                        }
                    }
                }
            }

            // The HTTP message is shown after the base error handling. message()!! throws if the
            // response has no message.
            override fun onError(response: Response<String>) {
                super.onError(response)
                // 判断控件是否销毁
                if (getAttachedView(this@TaskDetailPresenter) != null) {
                    getAttachedView(this@TaskDetailPresenter)!!.showTaskMessage(response.message()!!)
                }
            }
        })
    }

    /**
     * Does the same mapping as showDraftDetail, but a null task still shows a detail that holds
     * only the user's name and head image. A null step anywhere shows nothing.
     */
    fun showTaskDetail(task: SaveTaskHttpBeen?) {
        val detailBeen = TaskDetailBeen()
        val data = TaskDetailDataBeen()
        if (task != null) {
            data.taskTitle = task.title
            data.projectName = task.projectName
            data.recCount = "0"
            data.recStatus = "0"
            data.remarks = task.remarks
            data.fansCount = "0"
            data.isHasFollowHim = false
            data.taskingTime = LabelFormatter.formatTaskingTime(task.taskingTime)
            data.taskingLimit = task.taskingLimit.toString()
            data.examineTime = LabelFormatter.formatExamineTime(task.examineTime)
            data.osType = task.osType.toString()

            data.fansCount = "0"
            data.remainCount = task.totalCount
            data.publishCount = "--"
            data.fansCount = "--"
            data.goodEvPercen = "--"
            data.singlePrice = task.siglePrice
            val stepList = ArrayList<TaskDetailStepBeen>()
            var isError = false
            for (s in task.steps) {
                if (s == null) {
                    isError = true
                    break
                }
                val step = TaskDetailStepBeen()
                step.`val` = s.getVal()
                step.isOnClickStep = true
                step.collectInfo = s.collectInfo
                step.explain = s.explain
                if (s.type == 7) {
                    step.explain = s.collectInfo
                }
                step.sort = s.sort
                step.type = s.type.toString() + ""
                step.imgUrl = s.imgUrlKeyUrl
                step.imgUrlFinal = s.imgUrlKeyUrl
                step.url = s.url
                step.imgUrlKey = s.imgUrl
                step.isPreview = true
                stepList.add(step)
            }
            if (isError) {
                return
            }
            data.steps = stepList
        }
        val userInfo = SessionUtils.getUserInfo2()
        if (userInfo != null) {
            data.nickName = userInfo.nickName
            data.headImg = userInfo.headImg
        }
        detailBeen.data = data

        // 判断控件是否销毁
        if (view != null) {
            view!!.showTaskDetail(detailBeen)
        }
    }

    /**
     * The view parameter is only the popup's anchor, and this.view is the presenter's attached
     * view.
     */
    fun showOperationMenu(view: View) {
        (com.lxj.xpopup.XPopup.Builder(this.view!!.context).atView(view).isDestroyOnDismiss(true).isRequestFocus(false).asCustom(
                TaskDetailOperationPop(this.view!!.context!!, 1) { position, typeName ->
                    val webIntent = Intent(getAttachedView(this)!!.context, WebRuleActivity::class.java)
                    webIntent.putExtra("PageType", 1)
                    webIntent.putExtra("WebType", "1")
                    webIntent.putExtra("WebTitle", typeName)
                    // Positions 0, 1 and 2 open WebRuleActivity with the same number as
                    // WebContentType, and any other position does nothing.
                    when (position) {
                        0 -> {
                            webIntent.putExtra("WebContentType", 0)
                            getAttachedView(this)!!.context!!.startActivity(webIntent)
                        }
                        1 -> {
                            webIntent.putExtra("WebContentType", 1)
                            getAttachedView(this)!!.context!!.startActivity(webIntent)
                        }
                        2 -> {
                            webIntent.putExtra("WebContentType", 2)
                            getAttachedView(this)!!.context!!.startActivity(webIntent)
                        }
                    }
                }
        ).show() as TaskDetailOperationPop).show()
    }

    fun checkTipBeforeSubmit(callback: () -> Unit) {
        // The flag defaults to true, so the tip appears on the first submit. Confirming it runs
        // markTipShown, and later submits call the callback straight away.
        if (!SpHelper.getInstance().getBoolean("IsTaskSubmitTipShow", true)) {
            callback()
            return
        }

        PopupHelper.showSubmitTipDialog(view!!.context, "") {
            markTipShown(callback)
        }
    }

    /**
     * Uploads with type "1". The url and key reach showTaskActionResult only while attached, and a
     * failed upload shows a dialog on mContext.
     */
    fun uploadToServer(mContext: Context, file: File, mActivity: Activity) {
        // 判断控件是否销毁
        if (view == null || view!!.context == null) {
            return
        }
        // 上传文件
        UploadFileUtil.uploadMultiFile(mActivity, file, "1", { fileUrl, fileKey ->
            // 判断控件是否销毁
            if (getAttachedView(this@TaskDetailPresenter) != null) {
                getAttachedView(this@TaskDetailPresenter)!!.showTaskActionResult(fileUrl, fileKey)
            }
        }, {}, {
            PopupHelper.showFailDialog(mContext, "图片上传失败，请重新上传") {}
        })
    }

    fun uploadFile(context: Context, filUrl: File, mActivity: Activity) {
        // 判断控件是否销毁
        if (view == null || view!!.context == null) {
            return
        }
        // prepareFile hands its result to handleFileSelected, which goes on into uploadToServer.
        FileUploadUtil.prepareFile(context, filUrl) { c, f -> handleFileSelected(this, mActivity, c, f) }
    }

    fun addTaskRecord(mContext: Context, taskId: String) {
        // 判断控件是否销毁
        if (view == null || view!!.context == null) {
            return
        }
        // 发送请求，申请任务
        val requestBeen = RequestParams.applyTaskParams(taskId)
        // ApplyTaskCallback is built on mContext, while the request itself uses the view's
        // context.
        HttpClient.getInstance().post(view!!.context, "/task/taskRecAdd", requestBeen, ApplyTaskCallback(mContext, this))
    }

    // 放弃任务
    fun forgiveTask(recId: String) {
        // 判断控件是否销毁
        if (view == null || view!!.context == null) {
            return
        }
        val params = RequestParams.forgiveTaskParams(recId)
        HttpClient.getInstance().postParams(view!!.context, "/task/forgiveTask", params, object : HttpCallback(view!!.context!!) {
            override fun onData(data: String) {

            }

            // Only failure code 0 shows its message.
            override fun onFail(i: Int, msg: String) {
                if (i == 0 && getAttachedView(this@TaskDetailPresenter) != null) {
                    view!!.showTaskMessage(msg)
                }
            }

            override fun onSuccess(bodyStr: String) {
                // 判断控件是否销毁
                if (getAttachedView(this@TaskDetailPresenter) != null) {
                    view!!.setTaskJoinEnabled(true)
                }
            }
        })
    }

    /**
     * The receipt list is wrapped as doingArr and posted as JSON. This needs an attached view,
     * since view!! throws otherwise.
     */
    fun postDoingTasks(mContext: Context, receiptHttpBeenList: List<ReceiptHttpBeen>) {
        val submitBeen = ReceiptPostHttpBeen()
        submitBeen.setDoingArr(receiptHttpBeenList)
        HttpClient.getInstance().post(view!!.context, "/task/doingTask", JSON.toJSONString(submitBeen), ReceiptCallback(mContext, this))
    }

    fun refreshRecStatus(recId: String, taskId: String, taskRecType: String) {
        // 判断控件是否销毁
        if (view == null || view!!.context == null) {
            return
        }
        // A taskRecType of "0" ends here; any other value leads to onTaskFinished.
        if (taskRecType == "0") {
            return
        }
        view?.let {
            view!!.onTaskFinished()
        }
    }

    /**
     * UserVerifier reports a status, which goes to setTaskStatus while the view is attached.
     */
    fun verifyUser(mContext: Context, userID: String) {
        UserVerifier(mContext, object : UserVerifyListener {
            override fun onResult(status: Int) {
                if (getAttachedView(this@TaskDetailPresenter) != null) {
                    view!!.setTaskStatus(status)
                }
            }
        }).verify(userID)
    }

    fun collectTask(taskID: String) {
        // 判断控件是否销毁
        if (view == null || view!!.context == null) {
            return
        }
        val params = RequestParams.taskCollectParams(taskID)
        HttpClient.getInstance().post(view!!.context, "/task/addTaskCollect", params, object : ApiCallback(view!!.context!!) {
            override fun onData(data: String) {
            }

            override fun onFail(i: Int, msg: String) {
                if (i == 0 && getAttachedView(this@TaskDetailPresenter) != null) {
                    view!!.showTaskMessage(msg)
                }
            }

            override fun onSuccess(bodyStr: String) {
                // 判断控件是否销毁
                if (getAttachedView(this@TaskDetailPresenter) != null) {
                    // A successful collect calls setTaskFollowEnabled(true); removeTaskCollect
                    // sends the same kind of params to another path and calls
                    // setTaskRefreshEnabled(true) instead.
                    view!!.setTaskFollowEnabled(true)
                }
            }
        })
    }

    fun checkRecUser(context: Context, checkUserId: String, taskRecType: String) {
        // For taskRecType "0" sharing is not enabled here at all. Any other value enables it at
        // once, before the checker answers.
        if (taskRecType == "0") {
            return
        }
        view?.setTaskShareEnabled(true)


        RecUserChecker(context, object : RecUserListener {
            override fun onResult(msg: String) {
                if (getAttachedView(this@TaskDetailPresenter) != null) {
                    view!!.showTaskMessage(msg)
                }
            }

            override fun onChecked(isMe: Boolean) {
                // Only a true result is passed on, so a false one leaves sharing as it was set
                // above.
                if (isMe && getAttachedView(this@TaskDetailPresenter) != null) {
                    view!!.setTaskShareEnabled(isMe)
                }
            }
        })
    }

    fun removeTaskCollect(taskID: String) {
        // 判断控件是否销毁
        if (view == null || view!!.context == null) {
            return
        }
        val params = RequestParams.taskCollectParams(taskID)
        HttpClient.getInstance().post(view!!.context, "/task/delTaskCollect", params, object : ApiCallback(view!!.context!!) {
            override fun onData(data: String) {
            }

            override fun onFail(i: Int, msg: String) {
                if (i == 0 && getAttachedView(this@TaskDetailPresenter) != null) {
                    view!!.showTaskMessage(msg)
                }
            }

            override fun onSuccess(bodyStr: String) {
                // 判断控件是否销毁
                if (getAttachedView(this@TaskDetailPresenter) != null) {
                    view!!.setTaskRefreshEnabled(true)
                }
            }
        })
    }

    fun showExplain(playUrl: String) {
        if (view == null) {
            return
        }
        if (view!!.context == null) {
            return
        }
        // The explain popup is skipped while the new-user red packet is to be shown. Once shown,
        // it closes on back but not on an outside touch.
        if (SessionUtils.isShowNewUserRedPacket()) {
            return
        }
        (com.lxj.xpopup.XPopup.Builder(view!!.context)
                .dismissOnBackPressed(true).dismissOnTouchOutside(false)
                .asCustom(DoingTaskExplainPop(view!!.context!!, playUrl)).show() as DoingTaskExplainPop).show()
    }

    fun downloadFile(view: TextView, onlineUrl: String, downDirPath: String, apkName: String) {
        // Tagging with this presenter lets dismissDownloadDialog cancel the request through
        // cancelTag.
        OkGo.get<File>(onlineUrl).tag(this).execute(AppDownloadCallback(downDirPath, apkName, view, this))
    }

    fun downloadApk(mContext: Context, url: String) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        isDownloading = true

        // The APK goes to money/money_star_task.apk on external storage. The old file and
        // FileDownloader's temp file for that path are deleted first, and the result of delete is
        // not checked.
        val downDirPath = Environment.getExternalStorageDirectory().absolutePath + "/money" + File.separator
        var filePath = downDirPath + "money_star_task.apk"
        var file = File(filePath)
        file.delete()
        file = File(com.liulishuo.filedownloader.util.FileDownloadUtils.getTempPath(filePath))
        file.delete()

        // The dialog's content is replaced with the download layout; its title TextView receives
        // the progress text and its cancel button closes the dialog.
        progressDialog = ProgressDialog.show(mContext, "下载APP", "下载中，请稍等...", true)
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_download_app, null)
        val tvCancel = contentView.findViewById<TextView>(R.id.tvCancel)
        val tvMessage = contentView.findViewById<TextView>(R.id.textTitle)
        progressDialog!!.setContentView(contentView)
        tvCancel.setOnClickListener { dismissDownloadDialog(this, it) }

        downloadFile(tvMessage, url, downDirPath, "money_star_task.apk")
    }

    // 获取任务评论
    fun loadTaskEvaluations(taskId: String, currentPage: Int) {
        // 判断控件是否销毁
        if (view == null || view!!.context == null) {
            return
        }
        // 加载评论
        val params = RequestParams.taskEvaluationParams(taskId, currentPage, "")
        HttpClient.getInstance().get(view!!.context, "/evaluate/getTaskEvas", params, object : HttpCallback(view!!.context!!) {
            override fun onData(data: String) {
            }

            override fun onResult(data: String) {
                val taskEvDataBeen = JSON.parseObject(data, TaskDetailEvDataBeen::class.java)

                // On code 1, data!! is handed to showTaskEvPage and throws if the reply has no
                // data. Other codes show msg when it is not empty.
                if (taskEvDataBeen.code == 1) {
                    // 判断控件是否销毁
                    if (getAttachedView(this@TaskDetailPresenter) != null) {
                        view!!.showTaskEvPage(taskEvDataBeen.data!!)
                    }
                } else {
                    if (getAttachedView(this@TaskDetailPresenter) != null) {
                        if (!TextUtils.isEmpty(taskEvDataBeen.msg)) {
                            view!!.showTaskMessage(taskEvDataBeen.msg)
                        }
                    }
                }
            }
        })
    }

    fun loadRandomTask(mContext: Context, highType: String, typeIds: String, recId: String) {
        // 判断控件是否销毁
        if (view == null || view!!.context == null) {
            return
        }
        val params = RequestParams.randomTaskParams(highType, typeIds)
        HttpClient.getInstance().getParams(view!!.context, "/task/randomTask", params, RandomTaskCallback(mContext, this, recId))
    }

    // 获取分享配置
    fun loadShareConfig(taskId: String) {
        // 判断控件是否销毁
        if (view == null || view!!.context == null) {
            return
        }
        // 加载分享配置
        val params = RequestParams.shareParams(3, taskId)
        HttpClient.getInstance().getParams(view!!.context, "/config/getShare", params, object : ApiCallback(view!!.context!!) {
            override fun onData(data: String) {
                val shareConfigData = JSON.parseObject(data, ShareConfigDataBeen::class.java)

                if (getAttachedView(this@TaskDetailPresenter) != null) {
                    view!!.showShareConfig(shareConfigData)
                }
            }

            override fun onFail(i: Int, msg: String) {
                // Code 1 is silent here; every other code shows its message.
                if (i == 1) {
                    return
                } else {
                    if (getAttachedView(this@TaskDetailPresenter) != null) {
                        view!!.showTaskMessage(msg)
                    }
                }
            }
        })
    }

    // 加载任务详情
    fun loadTaskDetail(taskId: String, recId: String) {
        // 判断控件是否销毁
        if (view == null || view!!.context == null) {
            return
        }
        // 获取任务详情
        val params = RequestParams.taskDetailParams(taskId, recId)
        HttpClient.getInstance().get(view!!.context, "/task/taskDetail", params, object : HttpCallback(view!!.context!!) {
            override fun onData(data: String) {
            }

            override fun onResult(data: String) {
                val taskDetailBeen = JSON.parseObject(data, TaskDetailBeen::class.java)

                // On code 1, the detail is shown and then the top tasks are padded with empty
                // entries. Two tasks give a limit of 3 and one placeholder, four give a limit of 6
                // and two placeholders, and seven exceed 6 and are shown unpadded. data!! throws
                // if the reply has no data. A missing or empty list shows an empty one.
                if (taskDetailBeen.code == 1) {
                    // 判断控件是否销毁
                    if (getAttachedView(this@TaskDetailPresenter) != null) {
                        view!!.showTaskDetail(taskDetailBeen)
                    }
                    val topTaskList = taskDetailBeen.data!!.indexTopTasks
                    if (topTaskList != null) {
                        if (topTaskList.size > 0) {
                            var limitSize: Int
                            limitSize = if (topTaskList.size > 3) {
                                6
                            } else {
                                3
                            }
                            // 不足则补空
                            var emptySlots = limitSize - topTaskList.size
                            if (emptySlots > 0) {
                                // The post-decrement check runs the loop exactly emptySlots times.
                                while (emptySlots-- > 0) {
                                    val topTaskListBeen = HomeIndexTopTaskListBeen()
                                    topTaskListBeen.isEmptyTop = true
                                    topTaskList.add(topTaskListBeen)
                                }
                            }
                            view?.let {
                                view!!.showTopTaskList(topTaskList)
                            }
                        } else {
                            view?.let {
                                view!!.showTopTaskList(ArrayList())
                            }
                        }
                    } else {
                        view?.let {
                            view!!.showTopTaskList(ArrayList())
                        }
                    }
                } else {
                    if (getAttachedView(this@TaskDetailPresenter) != null) {
                        if (!TextUtils.isEmpty(taskDetailBeen.msg)) {
                            view!!.showTaskMessage(taskDetailBeen.msg)
                        }
                    }
                }
            }
        })
    }

}
