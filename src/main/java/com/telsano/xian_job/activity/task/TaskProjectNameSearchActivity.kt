/*
 * Every edit of the search box sends the whole text to ProjectPresenter.searchProject, and the
 * matches come back through showProjectNameResults to fill the list. Tapping a match posts a
 * TaskProjectNameSearchBus with the name and its platform top price, then closes the screen. The
 * add button instead sends the typed text to checkProjectExists, and setProjectSearchEnabled(true)
 * closes the screen afterwards. Because the watcher is attached before the initial text is set, a
 * "ProjectName" passed in starts a search at once.
 */
package com.telsano.xian_job.activity.task

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.TaskProjectSearchAdapter
import app.mvp.view.ProjectRuleView
import app.presenter.ProjectPresenter
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseActivity
import com.telsano.xian_job.model.bus.TaskProjectNameSearchBus
import com.telsano.xian_job.model.json.ProjectRuleBeen
import com.telsano.xian_job.model.json.TaskProjectNameSearchBeen
import org.greenrobot.eventbus.EventBus

/**
 * 发布任务 搜索项目名称: the names found as the user types; a found name is taken as it is, a new one is
 * added after the server says it does not exist yet. The choice goes back as a TaskProjectNameSearchBus.
 */
class TaskProjectNameSearchActivity : BaseActivity<ProjectRuleView, ProjectPresenter>(), ProjectRuleView {

    private var searchInput: EditText? = null
    private val resultAdapter = TaskProjectSearchAdapter()

    override fun getLayoutId(): Int = R.layout.activity_task_project_name_search

    override fun createPresenter(): ProjectPresenter = ProjectPresenter()

    override fun initView() {
        super.initView()
        searchInput = findViewById(R.id.ed_search)
        val resultList = findViewById<RecyclerView>(R.id.rv)
        resultList.layoutManager = LinearLayoutManager(this)
        resultList.adapter = resultAdapter
        // The position indexes whatever list the latest search reply put into the adapter.
        resultAdapter.setOnItemClickListener { _, _, position ->
            val item = resultAdapter.getItem(position)
            // For example, a maxPrice of 5 gives the tip "平台最高价：5元"; the 2 and the red colour are
            // passed to the receiver unchanged.
            EventBus.getDefault().post(TaskProjectNameSearchBus(item.name, "平台最高价：${item.maxPrice}元", 2,
                Color.parseColor("#ff2424")))
            finish()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvAddProject).setOnClickListener {
            // Sends the raw text, without trimming; an empty box is sent as an empty string.
            presenter.checkProjectExists(searchInput!!.text.toString())
        }
        searchInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs on every change, the setText in initView included, so each keystroke
                // becomes its own request.
                presenter.searchProject(s.toString())
            }
        })
        // Runs after the watcher is attached, so this triggers the first search, even with an
        // empty string.
        searchInput?.setText(intent.getStringExtra("ProjectName") ?: "")
    }

    override fun showProjectRuleError(msg: String) {
        showToast(msg)
    }

    override fun showProjectNameResults(results: List<TaskProjectNameSearchBeen>) {
        resultAdapter.setList(results)
    }

    /**
     * Rule replies have no use on this screen.
     */
    override fun showProjectRule(rule: ProjectRuleBeen) {}

    /** Called once a new project name is confirmed and sent back: the search is done. */
    override fun setProjectSearchEnabled(enable: Boolean) {
        if (enable) finish()
    }
}
