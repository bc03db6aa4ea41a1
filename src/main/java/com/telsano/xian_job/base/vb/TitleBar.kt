package com.telsano.xian_job.base.vb

import android.app.Activity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.prinezo.xianjz.R

/**
 * Title bar of a screen (back icon, title, next icon, right text) and its status bar.
 */
interface TitleBar {
    val backIcon: ImageView?
    val titleView: TextView?
    val nextIcon: ImageView?
    val rightView: TextView?

    /** White status bar with dark icons; the back icon closes the screen. */
    fun setupStatusBar(activity: Activity) {
        setStatusBarColor(activity, R.color.white)
        backIcon?.setOnClickListener { activity.finish() }
    }

    fun setStatusBarColor(activity: Activity, colorRes: Int) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = activity.resources.getColor(colorRes)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
