package com.telsano.xian_job.widget.pop

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.helper.ImageLoader
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R

/**
 * Reply to a returned receipt: a text and a photo. Tapping the photo asks the host to pick one
 * (onPhotoSelected); once uploaded the host hands it back through setReplyText. Submit passes
 * the uploaded photos' keys and the text on.
 */
class ReplyPhotoPop(context: Context) : CenterPopupView(context) {

    interface ReplyChoiceListener {
        fun onPhotoSelected()
        fun onReplySubmitted(imagePath: List<String>, content: String)
    }

    private var listener: ReplyChoiceListener? = null
    private val imagePaths = ArrayList<String>()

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
        findViewById<TextView>(R.id.tvReplyCancel)!!.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvReplySubmit)!!.setOnClickListener {
            val content = findViewById<EditText>(R.id.editReplyContent)!!.text.toString().trim()
            listener?.onReplySubmitted(ArrayList(imagePaths), content)
            dismiss()
        }
    }
}
