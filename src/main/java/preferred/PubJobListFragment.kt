/*
 * Shows the list of jobs the user has published, filtered by a string read from the arguments.
 * initView reads the filter, turns off refresh and load-more gestures, and makes a tap open the
 * job's detail screen. Data arrives only through onLazyLoad calling onRefresh, which asks the
 * presenter, and showPubJobs puts the rows into the list.
 */
package preferred

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.job.MyPubJobPresenter
import app.view2.PubJobView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.work.lib_preferred.been.PubJobEdABeen
import com.work.lib_preferred.databinding.FragmentPreferredListBinding
import com.work.lib_preferred.ui.activity.XianPostDetailActivity
import app.job.adapter.SentRecruitAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import ui.base.BaseBindingMvpListFragment
import org.jetbrains.anko.internals.AnkoInternals

/// <summary>
/// 我发布的
/// </summary>
class PubJobListFragment : BaseBindingMvpListFragment<FragmentPreferredListBinding, PubJobView, MyPubJobPresenter, PubJobEdABeen, BaseViewHolder>(),
    PubJobView {
    /**
     * Filter passed to getMyPubJobs; stays empty when the argument is absent or equals "-10".
     */
    private var applyType = ""
    override fun createAdapter(): BaseQuickAdapter<PubJobEdABeen, BaseViewHolder> {
        return SentRecruitAdapter()
    }

    override fun initView(view: View) {
        super.initView(view)
        val bundle = arguments
        // The arguments bundle must be set before initView; the non-null assertion throws if it is
        // not.
        if (bundle!!.containsKey("ApplyTypeIndex")) {
            applyType = bundle.getString("ApplyTypeIndex", "")
            // The value "-10" is replaced with an empty string before it reaches the presenter.
            if (applyType == "-10") {
                applyType = ""
            }
        }
        // With both gestures off, the list is filled by the lazy load rather than by
        // pull-to-refresh or paging.
        setRefreshEnabled(false)
        setLoadMoreEnabled(false)
        adapter.setOnItemClickListener { adapter1: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val list = adapter1.data as MutableList<PubJobEdABeen>
            val jobId = list[position].id
            // Passes the tapped job's id under "JobId", the same extra key that PostAllFragment
            // uses for this detail screen.
            AnkoInternals.internalStartActivity(requireActivity(), XianPostDetailActivity::class.java, arrayOf("JobId" to jobId))
        }
    }

    override fun showPubJobs(json: MutableList<PubJobEdABeen>) {
        setItems(json)
    }

    override fun onRefresh() {
        presenter.getMyPubJobs(this.requireContext(), applyType)
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // The lazy load reuses onRefresh, so both paths send the same request with the same
        // filter.
        onRefresh()
    }

    override fun onLoadMore() {}
    override fun createPresenter(): MyPubJobPresenter {
        return MyPubJobPresenter()
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentPreferredListBinding {
        return FragmentPreferredListBinding.inflate(inflater, group, false)
    }
}
