/*
 * Shows the review history of one task receipt. onCreate fetches /task/taskRecDetail for the
 * "RecID" extra and reads the failHis array out of the raw JSON by hand. It then flags each entry
 * by the viewer's role and shows an empty label when there is no history.
 */
package com.telsano.xian_job.activity.personal

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.ReceiptReasonReplyAdapter
import app.helper.RequestParams
import app.http.HttpCallback
import app.http.HttpClient
import com.alibaba.fastjson.JSON
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.examine.NeedExamineFailHisBeen

/**
 * The review history (refusals and replies) of the receipt in "RecID". "isCustomer" says the
 * viewer is the task's publisher, so the role labels read from the receipt's side.
 */
class ExamineHisRecordActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_examine_his_record)
        findViewById<View>(R.id.ivExamineHisBack)!!.setOnClickListener { finish() }
        val adapter = ReceiptReasonReplyAdapter(this)
        val rv = findViewById<RecyclerView>(R.id.rvExamineHis)!!
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
        val isCustomer = intent.getBooleanExtra("isCustomer", false)
        // A missing RecID is sent as an empty string.
        val params = RequestParams.buildTaskRecDetailParams(intent.getStringExtra("RecID") ?: "")
        // HttpCallback gets this activity as its context; onData receives the raw response string.
        HttpClient.getInstance().get(this, "/task/taskRecDetail", params, object : HttpCallback(this) {
            override fun onData(data: String?) {
                // The safe calls and the final ?: turn a null data string, a missing doingDetail
                // or a missing failHis into an empty list.
                val his = JSON.parseObject(data)?.getJSONObject("doingDetail")?.getJSONArray("failHis")
                    ?.toJavaList(NeedExamineFailHisBeen::class.java) ?: listOf()
                // Each entry's isLookReceiptReason is the inverse of isCustomer: true when the
                // viewer is not the task's publisher.
                his.forEach { it.isLookReceiptReason = !isCustomer }
                adapter.setList(his)
                // The empty label appears only when the parsed list is empty, for example when
                // failHis is absent.
                findViewById<TextView>(R.id.tvExamineHisEmpty)!!.visibility =
                    if (his.isEmpty()) View.VISIBLE else View.GONE
            }
        })
    }
}
