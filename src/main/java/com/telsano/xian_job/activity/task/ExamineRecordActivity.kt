/*
 * Builds the record list, attaches itself to ExamineTaskPresenter and requests the records, all
 * within one onCreate pass. The presenter answers through showExamineRecord or showExamineError.
 * The view is detached again in onDestroy.
 */
package com.telsano.xian_job.activity.task

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.ExamineRecordAdapter
import app.mvp.view.ExamineRecordView
import app.presenter.ExamineTaskPresenter
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.examine.record_all.ExamineRecordData

/**
 * The examination records of the task in "TaskId": who took it, when, the price and the outcome.
 */
class ExamineRecordActivity : AppCompatActivity(), ExamineRecordView {

    /**
     * Created with the activity rather than through a base class, so attachView and detachView
     * here mark the span in which it may call back.
     */
    private val presenter = ExamineTaskPresenter()
    private val adapter = ExamineRecordAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_examine_record)
        findViewById<View>(R.id.ivExamineRecordBack)!!.setOnClickListener { finish() }
        val rv = findViewById<RecyclerView>(R.id.rvExamineRecord)!!
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
        presenter.attachView(this)
        // A missing "TaskId" sends an empty id; the 0 and the empty string are passed as they
        // stand.
        presenter.loadExamineTaskList(intent.getStringExtra("TaskId") ?: "", 0, "")
    }

    override fun getContext(): Context = this

    override fun showExamineError(msg: String?) {
        // A null message shows an empty toast.
        Toast.makeText(this, msg ?: "", Toast.LENGTH_SHORT).show()
    }

    override fun showExamineRecord(record: ExamineRecordData) {
        // A null list is treated as empty, which clears the rows and reveals the empty label.
        val list = record.list ?: arrayListOf()
        adapter.setList(list)
        findViewById<TextView>(R.id.tvExamineRecordEmpty)!!.visibility =
            if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        // Detached before super.onDestroy runs.
        presenter.detachView()
        super.onDestroy()
    }
}
