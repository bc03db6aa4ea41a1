/*
 * Shows a job list together with a row of selectable tags and a search box. initView binds the tag
 * adapter, wires the keyboard search action and asks the presenter for tags through loadIndex. The
 * presenter answers in showTags, which selects the first tag, stores its searchVal in
 * searchKeyword and starts searchJobs. Results come back through showJobs into the base list.
 * searchKeyword is the state shared by tag taps, pull-to-refresh and an empty search box.
 */
package preferred

import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.job.JobSearchPresenter
import app.job.adapter.WorkTypeAdapter
import app.view2.TagJobView
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.work.lib_preferred.been.JobPageDataBeen
import com.work.lib_preferred.been.TagsNewABeen
import com.work.lib_preferred.databinding.FragmentPostAllBinding
import com.work.lib_preferred.ui.activity.XianPostDetailActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import ui.base.BaseBindingMvpListFragment
import app.job.adapter.JobPageAdapter
import org.jetbrains.anko.internals.AnkoInternals

class PostAllFragment : BaseBindingMvpListFragment<FragmentPostAllBinding, TagJobView, JobSearchPresenter, JobPageDataBeen, BaseViewHolder>(),
    TagJobView {
    /**
     * Created on first access through the tagAdapter getter, so initView and showTags work on the
     * same instance.
     */
    private val workTypeAdapter: WorkTypeAdapter by lazy { WorkTypeAdapter() }
    /**
     * Holds the search value of the selected tag and stays empty until showTags gets at least one
     * tag; text typed into the search box never writes to it.
     */
    private var searchKeyword = ""
    override fun onRefresh() {
        // Refresh repeats the selected tag's query, not the last typed search.
        presenter.searchJobs(this.requireContext(), searchKeyword)
    }

    override fun createAdapter(): BaseQuickAdapter<JobPageDataBeen, BaseViewHolder> {
        return JobPageAdapter()
    }

    override fun onLoadMore() {}
    override fun createPresenter(): JobSearchPresenter {
        return JobSearchPresenter()
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentPostAllBinding {
        return FragmentPostAllBinding.inflate(inflater, group, false)
    }

    override fun initView(view: View) {
        super.initView(view)
        val binding = binding
        // The binding is nullable here, so the search listener and the tag list are only wired
        // when it exists.
        if (binding != null) {
            binding.rvWorkType.adapter = tagAdapter
            // Only IME_ACTION_SEARCH triggers a search; other editor actions fall straight through
            // to the false return.
            binding.editSearchWork.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(binding.editSearchWork)
                    val keys = binding.editSearchWork.text.toString()
                    // If the box is empty while a tag with searchVal "java" is selected, the
                    // search runs with "java"; any non-empty text is used as typed.
                    val keyword = if (TextUtils.isEmpty(keys)) {
                        searchKeyword
                    } else {
                        keys
                    }
                    presenter.searchJobs(this.requireContext(), keyword)
                }
                // Returning false reports the action as not consumed, so the system's default
                // handling still runs.
                false
            }
        }
        // The tags are loaded here, and showTags starts the first job search once they arrive.
        presenter.loadIndex(requireContext())
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val list = adapter.data as MutableList<JobPageDataBeen>
                val jobId = list[position].id
                // Opens the detail screen with the tapped job's id passed under the "JobId" extra.
                AnkoInternals.internalStartActivity(requireActivity(), XianPostDetailActivity::class.java, arrayOf("JobId" to jobId))
            }
        })
    }

    override fun showJobs(listBeen: MutableList<JobPageDataBeen>) {
        setItems(listBeen)
    }

    override fun showTags(tags: MutableList<TagsNewABeen>) {
        // With an empty tag list nothing is preselected and no search starts, so searchKeyword
        // keeps its previous value.
        if (tags.size > 0) {
            tags[0].isChoice = true
            searchKeyword = tags[0].searchVal
            presenter.searchJobs(this.requireContext(), searchKeyword)
        }
        // The list is replaced even when it is empty.
        tagAdapter.setList(tags)
        // The listener is registered again on each showTags call and captures this call's tags
        // list.
        tagAdapter.setOnItemClickListener { adapter1: BaseQuickAdapter<*, *>, view: View, position: Int ->
            //清除其他的选择
            for (i in tags.indices) {
                tags[i].isChoice = false
            }
            // Exactly one tag stays marked: all flags are cleared, then the tapped one is set.
            tags[position].isChoice = true
            searchKeyword = tags[position].searchVal
            presenter.searchJobs(this.requireContext(), searchKeyword)
            // A full redraw is needed because both the old and the new highlighted rows change.
            tagAdapter.notifyDataSetChanged()
        }
    }

    val tagAdapter: WorkTypeAdapter
        get() = workTypeAdapter
}
