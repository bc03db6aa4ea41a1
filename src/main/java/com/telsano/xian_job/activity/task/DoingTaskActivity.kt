/*
 * Lists the users currently working on the task whose id arrives in "TaskID". initView reads the
 * id and attaches the adapter to the list. initData sets up the empty tip and asks
 * DoingTaskPresenter for the users, so it relies on taskID having been set in initView. The
 * presenter answers through the DoingTaskView callbacks: a user list fills the rows, an error or
 * an empty list shows the tip, and a count goes into the title.
 */
package com.telsano.xian_job.activity.task

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mvp.view.DoingTaskView
import app.presenter.DoingTaskPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.json.doing_task.DoingTaskUserBeen
import ezy.ui.layout.LoadingLayout

//进行中的接单用户
class DoingTaskActivity : BaseBackActivity<DoingTaskView, DoingTaskPresenter>(), DoingTaskView {

    /**
     * Stays empty when the "TaskID" extra is missing, and the empty id is still sent to the
     * presenter.
     */
    private var taskID = ""
    private var loadingLayout: LoadingLayout? = null
    /**
     * Each row shows only the user's nickname; setList in showDoingTaskUsers replaces all rows at
     * once.
     */
    private val adapter = object : BaseQuickAdapter<DoingTaskUserBeen, BaseViewHolder>(R.layout.item_doing_task) {
        override fun convert(holder: BaseViewHolder, item: DoingTaskUserBeen) {
            holder.setText(R.id.tvDoingTaskName, item.nickName)
        }
    }

    override fun createPresenter(): DoingTaskPresenter = DoingTaskPresenter()

    override fun getLayoutId(): Int = R.layout.activity_collection

    override fun initView() {
        super.initView()
        taskID = intent.getStringExtra("TaskID") ?: ""
        setTitleText("进行中")
        loadingLayout = findViewById(R.id.frame_loading)
        val recyclerView = findViewById<RecyclerView>(R.id.rv)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    override fun initData() {
        super.initData()
        loadingLayout?.setEmpty(R.layout.include_empty_layout)
        // The tip text is written when the empty layout is inflated, not when it is shown.
        loadingLayout?.setOnEmptyInflateListener { it.findViewById<TextView>(R.id.textTip).text = "暂无进行中的用户" }
        // Asks only for page 1; nothing on this screen requests further pages.
        presenter.loadDoingTaskUsers(taskID, 1)
    }

    /**
     * The message is ignored; any failure simply shows the empty tip.
     */
    override fun showDoingTaskError(msg: String?) {
        loadingLayout?.showEmpty()
    }

    override fun showDoingTaskUsers(userList: List<DoingTaskUserBeen>) {
        adapter.setList(userList)
        // setList has already run, so an empty result clears old rows before the tip is shown.
        if (userList.isEmpty()) loadingLayout?.showEmpty() else loadingLayout?.showContent()
    }

    override fun setDoingTaskCount(count: Int) {
        // For example, a count of 3 gives the title "进行中(3)", replacing the plain "进行中" set in
        // initView.
        setTitleText("进行中($count)")
    }
}
