/*
 * Fills a one-button centre popup from the constructor's content and title and from optional
 * setter values. A tap closes it and runs the confirm listener. The setters have to be called
 * before onCreate, because it reads each value once.
 */
package com.telsano.xian_job.widget.pop

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R

/**
 * One-button notice with an optional title; tvSure closes it and runs the confirm listener.
 */
class TipOneButDialog @JvmOverloads constructor(
    context: Context,
    private val content: String?,
    private val title: String? = null
) : CenterPopupView(context) {

    fun interface ConfirmListener {
        fun onConfirm()
    }

    private var listener: ConfirmListener? = null
    private var sureText: String? = null
    private var htmlAnalysis = true

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_tip_one_but
    }

    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.tvTitle)!!
        val tvContent = findViewById<TextView>(R.id.tvContent)!!
        val tvSure = findViewById<TextView>(R.id.tvSure)!!
        // An empty or null title hides the title view instead of leaving a blank line.
        if (TextUtils.isEmpty(title)) tvTitle.visibility = View.GONE else tvTitle.text = title
        // Content is parsed as HTML by default, with null treated as empty; after
        // setHtmlAnalysis(false) it is shown as plain text.
        tvContent.text = if (htmlAnalysis) Html.fromHtml(content ?: "") else content
        // A null button text keeps the layout's own label.
        if (sureText != null) tvSure.text = sureText
        tvSure.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
    }

    fun setOnButSureOnClick(listener: ConfirmListener?) {
        this.listener = listener
    }

    fun setSureContent(text: String?) {
        sureText = text
    }

    fun setHtmlAnalysis(htmlAnalysis: Boolean) {
        this.htmlAnalysis = htmlAnalysis
    }
}
