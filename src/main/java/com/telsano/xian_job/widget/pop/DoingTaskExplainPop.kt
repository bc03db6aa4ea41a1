/*
 * Shows a fixed explanation of how to do a task. Its play-video entry is shown only when playUrl
 * is non-empty. Tapping the entry closes the popup and starts PlayDoTaskVideoActivity with the
 * address under the "PlayUrl" extra; tvSure only closes the popup.
 */
package com.telsano.xian_job.widget.pop

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.task.PlayDoTaskVideoActivity

/**
 * How to do a task; with a video address the teaching video can be opened from it.
 */
class DoingTaskExplainPop(context: Context, private val playUrl: String) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.xpop_doing_task_explain

    override fun onCreate() {
        super.onCreate()
        val tvPlayVideo = findViewById<View>(R.id.tvPlayVideo)!!
        // TextUtils.isEmpty treats an empty playUrl as missing, so the entry is hidden and never
        // starts the player with an empty address.
        tvPlayVideo.visibility = if (TextUtils.isEmpty(playUrl)) View.GONE else View.VISIBLE
        tvPlayVideo.setOnClickListener {
            dismiss()
            context.startActivity(Intent(context, PlayDoTaskVideoActivity::class.java).putExtra("PlayUrl", playUrl))
        }
        findViewById<View>(R.id.tvSure)!!.setOnClickListener { dismiss() }
    }
}
