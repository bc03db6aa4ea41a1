package com.telsano.xian_job.widget.pop

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.helper.ImageLoader
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.task.ReplyCommonPhrasesActivity
import com.telsano.xian_job.model.bus.ReplyCommonPhrasesBus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Reply to a returned receipt: a text and a photo. Tapping the photo asks the host to pick one
 * (onPhotoSelected); once uploaded the host hands it back through setReplyText. Submit passes
 * the uploaded photos' keys and the text on. With the common-phrases button shown (the publisher's
 * refusal), it opens ReplyCommonPhrasesActivity for the task and the phrase picked there
 * (ReplyCommonPhrasesBus) fills the text.
 */
class ReplyPhotoPop(context: Context) : CenterPopupView(context) {

    interface ReplyChoiceListener {
        fun onPhotoSelected()
        fun onReplySubmitted(imagePath: List<String>, content: String)
    }

    private var listener: ReplyChoiceListener? = null
    private val imagePaths = ArrayList<String>()
    private var showCommonPhrases = false
    private var taskId: String? = null

    fun setShowCommonPhrasesBut(show: Boolean) {
        showCommonPhrases = show
    }

    fun setTaskId(taskId: String?) {
        this.taskId = taskId
    }

    @Subscribe
    fun onCommonPhrase(bus: ReplyCommonPhrasesBus) {
        findViewById<EditText>(R.id.editReplyContent)?.setText(bus.phrase)
    }

    fun setReplyChoicePhoto(listener: ReplyChoiceListener) {
        this.listener = listener
    }

    /** The uploaded photo: [path] is what the server keeps, [uri] what is shown. */
    fun setReplyText(path: String, uri: String) {
        imagePaths.clear()
        imagePaths.add(path)
        ImageLoader.loadImage(context, uri, findViewById<ImageView>(R.id.ivReplyPhoto))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_reply_photo
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.ivReplyPhoto)!!.setOnClickListener { listener?.onPhotoSelected() }
        val phrases = findViewById<TextView>(R.id.tvReplyCommonPhrases)!!
        phrases.visibility = if (showCommonPhrases) View.VISIBLE else View.GONE
        phrases.setOnClickListener {
            context.startActivity(Intent(context, ReplyCommonPhrasesActivity::class.java)
                .putExtra("TaskId", taskId))
        }
        findViewById<TextView>(R.id.tvReplyCancel)!!.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvReplySubmit)!!.setOnClickListener {
            val content = findViewById<EditText>(R.id.editReplyContent)!!.text.toString().trim()
            listener?.onReplySubmitted(ArrayList(imagePaths), content)
            dismiss()
        }
    }

    override fun onShow() {
        super.onShow()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDismiss() {
        super.onDismiss()
        EventBus.getDefault().unregister(this)
    }
}
