package com.telsano.xian_job.activity.use

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.prinezo.xianjz.R

/**
 * Opened from a home menu link (NavigationHandler). Only the titled page the link opens is
 * written; it has no content of its own.
 */
class EveryDayTaskActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_link_page)
        findViewById<TextView>(R.id.tvLinkPageTitle)!!.text = "每日任务"
        findViewById<TextView>(R.id.tvLinkPageBack)!!.setOnClickListener { finish() }
    }
}
