/*
 * Shows the violation records of one of two users named by the recUserID and recTaskUserID extras,
 * with two tabs that switch between them. A tab click stores the chosen id, recolours the tabs and
 * asks ViolationPresenter for records. The presenter answers through showViolationRecord,
 * onViolationEmpty or onViolationFailed, and pull-to-refresh reloads the selected user while
 * load-more is turned off.
 */
package com.telsano.xian_job.activity.chat

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.ViolationListAdapter
import app.callback.ViolationRecordView
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackRefreshActivity
import com.telsano.xian_job.model.json.violation_record.ViolationDataBeen
import feedback.ViolationPresenter

class ChatViolationActivity : BaseBackRefreshActivity<ViolationRecordView, ViolationPresenter>(), ViolationRecordView {

    private var userIdView: TextView? = null
    private var taskIdView: TextView? = null

    private var adapter: ViolationListAdapter? = null

    /**
     * Id whose records are listed, switched by the tabs and reused by onRefresh.
     */
    private var selectedUserId = ""
    private var recUserId = ""
    private var recTaskUserId = ""

    override fun createPresenter(): ViolationPresenter {
        return ViolationPresenter()
    }

    /**
     * Sets the white status bar as a side effect of supplying the layout.
     */
    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_violation_chat
    }

    override fun initData() {
        super.initData()
        if (intent != null) {
            if (intent.hasExtra("recUserID")) {
                recUserId = intent.getStringExtra("recUserID") ?: ""
            }
            if (intent.hasExtra("recTaskUserID")) {
                recTaskUserId = intent.getStringExtra("recTaskUserID") ?: ""
            }
        }
        // The receiving user is selected first; initData itself issues no request, so the first
        // page comes from a refresh or a tab click.
        selectedUserId = recUserId
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = ViolationListAdapter()
        recyclerView?.adapter = adapter
        showEmptyView("暂无违规记录")
        userIdView?.setOnClickListener {
            selectedUserId = recUserId
            userIdView?.setTextColor(Color.parseColor("#FF654C"))
            taskIdView?.setTextColor(Color.parseColor("#333333"))

            presenter.loadViolationRecords(
                pageSize, pageNumber, selectedUserId,
            )
        }
        taskIdView?.setOnClickListener {
            selectedUserId = recTaskUserId
            userIdView?.setTextColor(Color.parseColor("#333333"))
            taskIdView?.setTextColor(Color.parseColor("#FF654C"))
            presenter.loadViolationRecords(
                pageSize, pageNumber, selectedUserId,
            )
        }
        refreshLayout?.setEnableLoadMore(false)
    }

    override fun initView() {
        super.initView()
        setTitleText("违规")
        findViews()
        userIdView = findViewById(R.id.tvViolationUserID)
        taskIdView = findViewById(R.id.tvViolationTaskID)
    }

    override fun onLoadMore() {
    }

    override fun onRefresh() {
        presenter.loadViolationRecords(pageSize, pageNumber, selectedUserId)
    }

    /**
     * Page 1 replaces the list and later pages append; an empty result shows the empty view on any
     * page.
     */
    override fun showViolationRecord(data: ViolationDataBeen) {
        val list = data.breaks ?: arrayListOf()
        if (list.isNotEmpty()) {
            loadingLayout?.showContent()
            if (pageNumber == 1) {
                adapter?.setNewInstance(list)
            } else {
                adapter?.addData(list)
            }
        } else {
            onViolationEmpty()
        }
    }

    override fun onViolationEmpty() {
        loadingLayout?.showEmpty()
    }

    override fun onViolationFailed(msg: String) {
        showToast(msg)
    }

}
