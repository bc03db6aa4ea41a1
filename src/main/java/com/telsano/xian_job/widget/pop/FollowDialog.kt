/*
 * Setters only store values and onCreate builds the views once, so every setter must run before
 * the dialog is shown. Content is rendered in one of three ways: parsed as HTML, as plain text
 * with a red range, or as plain text. An optional color is then applied to the whole text. Sure
 * calls onConfirm and then copyToClipboard, and cancel calls onCancel, which FollowDialogCallback
 * routes to onDismiss.
 */
package com.telsano.xian_job.widget.pop

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R
import config.AppConfig

/**
 * Two-button confirm dialog: tvSure runs the confirm listener, tvCancel the cancel listener.
 * Both buttons close the dialog first.
 */
class FollowDialog(context: Context, private val content: String?) : CenterPopupView(context) {

    /**
     * Because this is a fun interface, callers can pass a lambda for onConfirm and keep the empty
     * default copyToClipboard.
     */
    fun interface ConfirmListener {
        fun onConfirm()

        /** Called after onConfirm, for dialogs whose sure button copies a value. */
        fun copyToClipboard() {}
    }

    fun interface DismissListener {
        fun onCancel()
    }

    /** Cancel listener whose cancel is reported as onDismiss unless onCancel is overridden. */
    interface FollowDialogCallback : DismissListener {
        override fun onCancel() {
            onDismiss()
        }

        fun onDismiss() {}
    }

    private var confirmListener: ConfirmListener? = null
    private var cancelListener: DismissListener? = null
    private var title: String? = null
    private var sureText: String? = null
    private var cancelText: String? = null
    private var contentColor: Int? = null
    /**
     * Starts from the app-wide AppConfig value, and setHtmlAnalysis overrides it for this dialog
     * only; while it is true the red range is ignored.
     */
    private var htmlAnalysis = AppConfig.htmlAnalysis
    /**
     * With both values left at 0 no range qualifies, so the content stays plain.
     */
    private var startText = 0
    private var endText = 0

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_follow_dialog
    }

    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.tvTitle)!!
        val tvContent = findViewById<TextView>(R.id.tvContent)!!
        val tvCancel = findViewById<TextView>(R.id.tvCancel)!!
        val tvSure = findViewById<TextView>(R.id.tvSure)!!
        // isEmpty covers both null and an empty string, so either one hides the title.
        if (TextUtils.isEmpty(title)) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.text = title
        }
        val text = content ?: ""
        // HTML takes priority, so startText and endText are never read when htmlAnalysis is true.
        // Otherwise, content "abcdef" with start 2 and end 4 colours "cd" red. An end of 7 exceeds
        // the length of 6, so the text falls back to plain.
        if (htmlAnalysis) {
            tvContent.text = Html.fromHtml(text)
        } else if (endText > startText && endText <= text.length) {
            // startText..endText (end exclusive) is the part of the content shown in red.
            val spannable = SpannableString(text)
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#FA5050")), startText, endText, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvContent.text = spannable
        } else {
            tvContent.text = text
        }
        // Applied after the span, so this sets the base colour while the span keeps its range red.
        contentColor?.let { tvContent.setTextColor(it) }
        if (sureText != null) tvSure.text = sureText
        if (cancelText != null) tvCancel.text = cancelText
        tvSure.setOnClickListener {
            dismiss()
            confirmListener?.onConfirm()
            confirmListener?.copyToClipboard()
        }
        tvCancel.setOnClickListener {
            dismiss()
            cancelListener?.onCancel()
        }
    }

    fun setFollowOnClick(listener: ConfirmListener?) {
        confirmListener = listener
    }

    fun setFollowOnClickCancel(listener: DismissListener?) {
        cancelListener = listener
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setSureContent(text: String?) {
        sureText = text
    }

    fun setCancelContent(text: String?) {
        cancelText = text
    }

    fun setContentColor(color: Int) {
        contentColor = color
    }

    fun setHtmlAnalysis(htmlAnalysis: Boolean) {
        this.htmlAnalysis = htmlAnalysis
    }

    fun setStartText(start: Int) {
        startText = start
    }

    fun setEndText(end: Int) {
        endText = end
    }
}
