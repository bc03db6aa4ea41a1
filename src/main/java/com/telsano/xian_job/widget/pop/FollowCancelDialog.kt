/*
 * Builds a closable dialog with fixed content text and two buttons whose labels can be overridden.
 * Each button dismisses first and then calls its CancelListener method, so the listener runs after
 * the dismiss request. The setters only store values, which onCreate reads once, so they must be
 * called before the dialog is shown.
 */
package com.telsano.xian_job.widget.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R

/**
 * Give-up dialog: tvSure gives the task up, tvCancel reports it, ivClose only closes.
 */
class FollowCancelDialog(context: Context, private val content: String?) : CenterPopupView(context) {

    interface CancelListener {
        fun onGiveUp()
        fun onReport()
    }

    private var listener: CancelListener? = null
    private var sureText: String? = null
    private var cancelText: String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_follow_cancel
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvContent)!!.text = content
        val tvSure = findViewById<TextView>(R.id.tvSure)!!
        val tvCancel = findViewById<TextView>(R.id.tvCancel)!!
        // A null label leaves the layout's own button text in place.
        if (sureText != null) tvSure.text = sureText
        if (cancelText != null) tvCancel.text = cancelText
        tvSure.setOnClickListener {
            dismiss()
            listener?.onGiveUp()
        }
        tvCancel.setOnClickListener {
            dismiss()
            listener?.onReport()
        }
        findViewById<android.view.View>(R.id.ivClose)!!.setOnClickListener { dismiss() }
    }

    fun setFollowOnClick(listener: CancelListener?) {
        this.listener = listener
    }

    fun setSureContent(text: String?) {
        sureText = text
    }

    fun setCancelContent(text: String?) {
        cancelText = text
    }
}
