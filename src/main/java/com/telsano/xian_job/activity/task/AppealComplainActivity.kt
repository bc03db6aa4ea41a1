/*
 * Lists appeal or complaint records for one task, chosen by the "AppealComplainType" extra.
 * initView reads the extras and wires the RecyclerView. initData sets up the empty view and asks
 * AppealComplainPresenter for the first page. showAppealList then fills the adapter and switches
 * between the empty view and the content.
 */
package com.telsano.xian_job.activity.task

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.AppealComplainAdapter
import app.mvp.view.AppealComplainView
import app.presenter.AppealComplainPresenter
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.json.appeal_complain.AppealComplainPageListBeen
import ezy.ui.layout.LoadingLayout

//申诉("2") 或投诉("3") 记录
class AppealComplainActivity : BaseBackActivity<AppealComplainView, AppealComplainPresenter>(), AppealComplainView {

    private var taskID = ""
    /**
     * Defaults to "2" so the screen has a type before initView runs.
     */
    private var type = "2"
    private var loadingLayout: LoadingLayout? = null
    private val adapter = AppealComplainAdapter()

    override fun createPresenter(): AppealComplainPresenter = AppealComplainPresenter()

    /**
     * Reuses the collection screen's layout, which provides frame_loading and rv.
     */
    override fun getLayoutId(): Int = R.layout.activity_collection

    override fun initView() {
        super.initView()
        taskID = intent.getStringExtra("TaskID") ?: ""
        // Only "3" gets the complaint title. Any other value gets the appeal title but is still
        // sent to the presenter as it stands.
        type = intent.getStringExtra("AppealComplainType") ?: "2"
        setTitleText(if (type == "3") "投诉记录" else "申诉记录")
        loadingLayout = findViewById(R.id.frame_loading)
        val recyclerView = findViewById<RecyclerView>(R.id.rv)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    override fun initData() {
        super.initData()
        // The empty layout is registered before the request, so showEmpty has something to inflate
        // when the result comes back.
        loadingLayout?.setEmpty(R.layout.include_empty_layout)
        // The listener fills the tip text each time the empty layout inflates.
        loadingLayout?.setOnEmptyInflateListener { it.findViewById<TextView>(R.id.textTip).text = "暂无记录" }
        // Only page 1 is requested; nothing here loads later pages.
        presenter.loadAppealComplainList(taskID, 1, type)
    }

    override fun showAppealMessage(message: String) {
        showToast(message)
    }

    override fun showAppealList(result: List<AppealComplainPageListBeen>) {
        adapter.setList(result)
        // An empty result shows the empty view with 暂无记录; otherwise the content is shown.
        if (result.isEmpty()) loadingLayout?.showEmpty() else loadingLayout?.showContent()
    }

    override fun setAppealCount(count: Int) {
    }
}
