/*
 * Keeps the title and progress in fields and pushes them to the views through bindTitle and
 * bindProgress. So setTitle and setProgress can be called before or after creation. Before
 * creation only the fields change and onCreate applies them; after creation the views update at
 * once.
 */
package com.telsano.xian_job.widget.pop

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R

/**
 * Loading popup with a progress bar (0–100) and a label, as LoadingDialogManager shows it while
 * compressing or uploading.
 */
class LoadingProgressPop(context: Context) : CenterPopupView(context) {

    private var showTitle = false
    private var title: String = ""
    private var progress = 0f

    override fun getImplLayoutId(): Int {
        return R.layout.pop_loading_progress
    }

    override fun onCreate() {
        super.onCreate()
        bindTitle()
        bindProgress()
    }

    fun setTitle(showTitle: Boolean, title: String) {
        this.showTitle = showTitle
        this.title = title
        bindTitle()
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        bindProgress()
    }

    private fun bindTitle() {
        val tvTitle = findViewById<TextView>(R.id.tvTitle) ?: return
        tvTitle.visibility = if (showTitle) View.VISIBLE else View.GONE
        tvTitle.text = title
    }

    private fun bindProgress() {
        // The float is truncated, so 42.9 shows as 42. ProgressBar clamps values outside its
        // range.
        findViewById<ProgressBar>(R.id.pb)?.progress = progress.toInt()
    }
}
