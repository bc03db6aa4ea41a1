/*
 * Lets the user report a task or a position by picking a reason, writing text and attaching up to
 * three uploaded images. Picked images go through PictureSelector to the presenter's upload, and
 * each result comes back in onActionResult, which updates replyPhotoBeens and rebuilds the photo
 * row. choiceIndex, set when a slot is tapped, decides whether that result replaces an existing
 * image or appends a new one. When IsGoodSelectAppChat is true, submitting sends no request;
 * otherwise the presenter submits, and onActionDone posts AutoGiveUpTaskBus and closes the screen.
 */
package com.telsano.xian_job.activity.use

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.ReportReasonAdapter
import app.helper.GlideImageEngine
import app.helper.ImageLoader
import app.helper.PermissionChecker
import app.helper.RequestParams
import app.mvp.view.CommonActionView
import app.presenter.AddSuggestionPresenter
import app.task.PermissionView
import app.upload.FilePathUtils
import app.http.HttpCallback
import app.http.HttpClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.been.ReplyAddPhotoBeen
import com.telsano.xian_job.model.bus.AutoGiveUpTaskBus
import org.greenrobot.eventbus.EventBus
import com.lxj.xpopup.XPopup

@Route(path = "/UseInfo/ReportActivity")
class ReportActivity : BaseBackActivity<CommonActionView, AddSuggestionPresenter>(), CommonActionView, PermissionView {

    override fun getLayoutId(): Int {
            setStatusBarColor(com.prinezo.xianjz.R.color.white)
            return com.prinezo.xianjz.R.layout.activity_report
        }

    private var replyPhotoLayout: LinearLayout? = null
    private var reasonRecycler: RecyclerView? = null
    private var reasonAdapter: ReportReasonAdapter? = null
    private var submitView: TextView? = null
    private var reasonEdit: EditText? = null

    private var isGoodSelectAppChat = false
    /**
     * Index of the photo slot last tapped; -1 is the trailing add slot, which makes the next
     * upload result append instead of replace.
     */
    private var choiceIndex = -1

    /**
     * Uploaded images in display order; refreshPhotoViews shows one slot for each, plus an add
     * slot while there are fewer than three.
     */
    private val replyPhotoBeens: ArrayList<ReplyAddPhotoBeen> = arrayListOf()

    private var taskId = ""
    private var recId = ""
    /**
     * Sent as the reason when nothing is tapped; a tap replaces it with the string form of
     * selectReason's result.
     */
    private var reasonId = "1"

    override fun initData() {
        super.initData()
        if (intent != null) {
            if (intent.hasExtra("TaskId")) {
                taskId = intent.getStringExtra("TaskId") ?: ""
            }
            if (intent.hasExtra("RecId")) {
                recId = intent.getStringExtra("RecId") ?: ""
            }
            if (intent.hasExtra("IsReceiptPage")) {
                intent.getBooleanExtra("IsReceiptPage", false)
            }
            if (intent.hasExtra("IsGoodSelectAppChat")) {
                isGoodSelectAppChat = intent.getBooleanExtra("IsGoodSelectAppChat", false)
            }
        }

        // 仅在 EditText 存在时执行
        if (!isGoodSelectAppChat) {
            reasonEdit?.apply {
                this.hint = ("进一步详细说明您的意见或举报。工作人员根据您的描述进行核查，" +
                        "当发现任务存在问题平台第一时间处理。感谢您的支持。")
            }
        } else {
            reasonEdit?.apply {
                this.hint = ("进一步详细说明您的意见或举报。工作人员根据您的描述进行核查，" +
                        "当发现职位存在问题平台第一时间处理。感谢您的支持。")
            }
        }

        reasonAdapter = ReportReasonAdapter()
        val manager = LinearLayoutManager(this)
        reasonRecycler?.layoutManager = manager
        reasonRecycler?.adapter = reasonAdapter

        reasonAdapter?.loadReasons(isGoodSelectAppChat)

        // Only records the chosen reason; nothing is sent until the submit button is pressed.
        reasonAdapter?.setOnItemClickListener { adapter, view, position ->
            reasonId = reasonAdapter?.selectReason(position).toString()
        }

        // 提交按钮点击事件
        submitView?.setOnClickListener {
            // The reason and photos are submitted only in task mode; in chat mode the click just
            // simulates a report.
            if (!isGoodSelectAppChat) {
                // Joins the image keys with a trailing comma, so keys a and b give "a,b,", and no
                // photos give an empty string.
                val builder = StringBuilder()
                for (i in replyPhotoBeens.indices) {
                    val picBeen = replyPhotoBeens[i]
                    builder.append(picBeen.imgKey)
                    builder.append(",")
                }
                presenter?.submitSuggestion(
                    taskId,
                    recId,
                    reasonEdit?.text?.toString() ?: "",
                    reasonId,
                    builder.toString()
                )
            } else {
                // Shows a loading popup that cannot be dismissed by touching outside it; it stays
                // up until the delayed runnable below closes it.
                val textView = XPopup.Builder(getContext())
                    .atView(null)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                    .enableDrag(false)
                    .asLoading()
                    .show()

                // The handler uses the main looper, so the dismiss, toast and finish calls run on
                // the UI thread after 1000 ms.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(Runnable {
                    textView.dismiss()
                    showToast("举报成功，我们会尽快核实")
                    finish()
                }, 1000)
            }
        }

        // 初始状态渲染
        refreshPhotoViews()
    }

    override fun initView() {
        super.initView()
        setTitleText("我有意见")
        replyPhotoLayout = findViewById(com.prinezo.xianjz.R.id.llReplyPhotoAll)
        reasonRecycler = findViewById(com.prinezo.xianjz.R.id.rvReportReason)
        submitView = findViewById(com.prinezo.xianjz.R.id.tvSubmitSuggestion)
        reasonEdit = findViewById(com.prinezo.xianjz.R.id.editReason)
    }

    override fun onActionDone() {
        // Posts AutoGiveUpTaskBus(true) on the default EventBus before finishing, so that
        // subscribers learn the task was given up.
        EventBus.getDefault().post(AutoGiveUpTaskBus(true))
        showToast("提交成功，已自动放弃任务")
        finish()
    }

    override fun onActionResult(imgUrl: String?, imgKey: String?) {
        // Null values from the upload become empty strings before they are stored in a photo
        // entry.
        updatePhoto(imgUrl ?: "", imgKey ?: "")
    }

    override fun showActionError(msg: String?) {
        showToast(msg ?: "")
    }

    /**
     * Inflates one slot and appends it to the photo row. A null bean, or one with an empty imgUrl,
     * leaves the slot showing the add icon with the delete button hidden; otherwise the image is
     * loaded and the delete button is shown. A tap on any slot passes its index on, so it must
     * match the entry's position in replyPhotoBeens.
     */
    private fun addPhotoItem(picBeen: ReplyAddPhotoBeen?, index: Int) {
        val view = LayoutInflater.from(getContext())
            .inflate(com.prinezo.xianjz.R.layout.item_reply_photo_pic, null)
        // Throws if initView has not yet bound the layout, so initView must run before any
        // refresh.
        replyPhotoLayout!!.addView(view)
        val flChoicePhoto = view.findViewById<FrameLayout>(com.prinezo.xianjz.R.id.flChoicePhoto)
        val ivChoicePic = view.findViewById<ImageView>(com.prinezo.xianjz.R.id.ivChoicePic)
        val ivDeleteChoicePic = view.findViewById<ImageView>(com.prinezo.xianjz.R.id.ivDeleteChoicePic)
        val llChoiceIcon = view.findViewById<LinearLayout>(com.prinezo.xianjz.R.id.llChoiceIcon)
        flChoicePhoto.setOnClickListener {
            onAddPhotoClick(it, index)
        }
        llChoiceIcon.visibility = View.VISIBLE
        ivDeleteChoicePic.visibility = View.GONE

        ivDeleteChoicePic.setOnClickListener {
            onDeletePhotoClick(it, index)
        }
        if (picBeen == null) return
        if (TextUtils.isEmpty(picBeen.imgUrl)) return
        llChoiceIcon.visibility = View.GONE
        ivDeleteChoicePic.visibility = View.VISIBLE
        ImageLoader.loadImage(getContext(), picBeen.imgUrl, ivChoicePic)
    }

    /**
     * Deletes an uploaded file by its key and ignores the reply; the local list is changed whether
     * or not this request succeeds.
     */
    private fun deleteServerFile(fileKey: String) {
        val params = RequestParams.fileKeyParams(fileKey)
        HttpClient.getInstance().request(getContext(), "/file/delFile", params, object : HttpCallback(getContext()) {
            override fun onSuccess(data: String) {
                // nothing
            }
        })
    }

    override fun createPresenter(): AddSuggestionPresenter {
        return AddSuggestionPresenter()
    }

    private fun onAddPhotoClick(view: View?, index: Int) {
        // Recorded before the permission check, so the slot index is already stored if the user
        // has to tap again after granting permission.
        this.choiceIndex = index
        if (!PermissionChecker.hasStoragePermission(this)) {
            // Only asks for permission and returns; the gallery does not open until the next tap.
            checkPermission(this) { }
            return
        }

        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideImageEngine.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    uploadMedia(result)
                }

                override fun onCancel() {}
            })
    }

    private fun uploadMedia(result: ArrayList<LocalMedia>?) {
        result?.forEach { media ->
            var path = ""
            if (media != null) {
                path = media.path ?: ""
            }
            // Skips only this item; return@forEach continues with the next one.
            if (TextUtils.isEmpty(path)) return@forEach
            // content:// 形式的路径先转换为文件路径
            if (path.startsWith("content://")) {
                path = FilePathUtils.getFileFromContentUri(Uri.parse(media?.path), this)
            }
            // The upload result arrives later through onActionResult, which applies it to the slot
            // held in choiceIndex at that time.
            presenter?.pickAndUploadFile(this, path, this)
        }
    }

    private fun refreshPhotoViews() {
        // Rebuilds every slot from scratch so that slot indices always equal list positions; for
        // example, two photos give slots 0 and 1 plus an add slot at -1, and three photos give no
        // add slot.
        replyPhotoLayout!!.removeAllViews()
        for (i in replyPhotoBeens.indices) {
            addPhotoItem(replyPhotoBeens[i], i)
        }
        if (replyPhotoBeens.size < 3) {
            addPhotoItem(null, -1)
        }
    }

    /**
     * With a slot index, the old file is deleted by its key and the entry is updated in place. An
     * index past the end of the list drops the result, but the row is still redrawn. With -1, a
     * new entry is appended.
     */
    private fun updatePhoto(url: String, key: String) {
        var targetPicBeen: ReplyAddPhotoBeen?
        if (this.choiceIndex > -1) {
            if (replyPhotoBeens.size > 0 && replyPhotoBeens.size > choiceIndex) {
                val been = replyPhotoBeens.get(choiceIndex)
                deleteServerFile(been.imgKey)
                been.imgKey = key
                been.imgUrl = url
            }
        } else {
            targetPicBeen = ReplyAddPhotoBeen()
            targetPicBeen.imgKey = key
            targetPicBeen.imgUrl = url
            replyPhotoBeens.add(targetPicBeen)
        }
        refreshPhotoViews()
    }

    private fun onDeletePhotoClick(view: View?, index: Int) {
        // The add slot has index -1 and its delete button is hidden, so it never removes anything.
        if (index < 0) return
        val been = replyPhotoBeens[index]
        deleteServerFile(been.imgKey)
        // Entries after the removed one move down by one, and the rebuild below renumbers their
        // slots to match.
        replyPhotoBeens.removeAt(index)
        refreshPhotoViews()
    }
}
