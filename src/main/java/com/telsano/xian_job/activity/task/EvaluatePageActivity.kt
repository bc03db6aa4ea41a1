package com.telsano.xian_job.activity.task

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.prinezo.xianjz.R

/**
 * Opened from a finished receipt (ReceiptFragment) with TaskId, RecId, ProjectName, TaskPrice,
 * TaskUserHeadImg and TaskNum. Only the titled page naming the task is written; the evaluation
 * form itself is not there.
 */
class EvaluatePageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_link_page)
        findViewById<TextView>(R.id.tvLinkPageTitle)!!.text = "评价 " + (intent.getStringExtra("ProjectName") ?: "")
        findViewById<TextView>(R.id.tvLinkPageBack)!!.setOnClickListener { finish() }
    }
}
