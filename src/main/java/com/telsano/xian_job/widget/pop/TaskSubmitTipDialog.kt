package com.telsano.xian_job.widget.pop

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R

/**
 * Notice shown before a task is submitted; tvSure closes it and runs the confirm listener,
 * tvCancel only closes it. An empty content keeps the layout's default text.
 */
class TaskSubmitTipDialog(context: Context, private val content: String?) : CenterPopupView(context) {

    fun interface ConfirmListener {
        fun onConfirm()
    }

    private var listener: ConfirmListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_task_submit_tip
    }

    override fun onCreate() {
        super.onCreate()
        if (!TextUtils.isEmpty(content)) findViewById<TextView>(R.id.tvContent)!!.text = content
        findViewById<TextView>(R.id.tvCancel)!!.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvSure)!!.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
    }

    fun setFollowOnClick(listener: ConfirmListener?) {
        this.listener = listener
    }
}
