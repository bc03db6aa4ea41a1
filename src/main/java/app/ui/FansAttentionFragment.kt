/*
 * Lists either followed users or fans, chosen by the FansAttentionType argument, and lets each row
 * toggle its follow state or open that user's personal page. initView builds the list and loads
 * page 1. lazyLoad reloads only when the list is empty, and loadNextPage pages forward using
 * loadedCount the same way. Each page returns through showFansAttention. A follow-button tap
 * records the row position before calling changeFollowState. A later TaskFollowNumBus event then
 * calls setFansRefreshing, which updates the row at that stored position.
 */
package app.ui

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.FansAttentionAdapter
import app.callback.FansAttentionView
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.personal.FansAttentionActivity
import com.telsano.xian_job.activity.use.PersonalPageActivity
import com.telsano.xian_job.model.bus.TaskFollowNumBus
import com.telsano.xian_job.model.json.fans_attention.FansAttentionDataBeen
import com.telsano.xian_job.model.json.fans_attention.FansAttentionListBeen
import feedback.FansAttentionPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.list.BaseListFragment

/**
 * 我的关注与我的粉丝列表
 * 可以互相关注
 */
class FansAttentionFragment : BaseListFragment<FansAttentionView, FansAttentionPresenter>(), FansAttentionView {

    private var fansType = ""
    private var adapter: FansAttentionAdapter? = null
    /**
     * The index of the last tapped row. setFansRefreshing updates this row, so it must be set
     * before the follow result arrives.
     */
    private var position = 0

    override fun createPresenter(): FansAttentionPresenter {
        return FansAttentionPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_personal_home_page_task
    }

    override fun lazyLoad() {
        // Reloads only while the adapter holds no rows, so returning to a filled tab keeps its
        // data.
        val count = adapter?.data?.size ?: 0
        if (refreshLayout != null && count <= 0)
            loadFirstPage()
    }

    fun loadNextPage() {
        pageIndex += 1
        val count = adapter
        if (pageIndex > 0 && count != null) {
            val surplusCount = loadedCount - count.data.size  //剩余数量
            if (surplusCount > 0) {
                footer.setNoMoreData(false)
                // The presenter takes pageSize before pageIndex, which is the reverse of the order
                // in the evaluate list.
                presenter.loadFansList(fansType, pageSize, pageIndex)
            } else {
                footer.setNoMoreData(true)
            }
        }
    }

    fun loadFirstPage() {
        pageIndex = 1
        presenter.loadFansList(fansType, pageSize, 1)
    }

    override fun showFansAttention(listBeen: FansAttentionDataBeen?) {
        val page = listBeen?.page
        if (page != null) {
            loadedCount = page.total ?: 0
            // Only the first page of type "1" updates the host activity's tab titles, and only
            // when the host is FansAttentionActivity. A missing count shows as 0.
            if (pageIndex == 1 && fansType == "1" && activity != null && activity is FansAttentionActivity) {
                //显示关注数量、粉丝数量
                (activity as FansAttentionActivity).setTabTitles(
                        "关注${listBeen?.myFollowsCount ?: 0}",
                        "粉丝${listBeen?.myFansCount ?: 0}"
                )
            }
            if (loadedCount > 0) {
                hideLoading()
                val list = page.list
                if (list != null) {
                    for (i in list.indices) {
                        // Each row is tagged with this list's type, and isFollow starts true only
                        // for type "1".
                        list[i].type = fansType
                        list[i].isFollow = fansType == "1"
                    }
                    if (pageIndex == 1) adapter?.setNewData(list)
                    else adapter?.addData(list)
                }
            } else {
                // A total of 0 and a missing page (below) both end in showContent.
                showContent()
            }
        } else {
            showContent()
        }
    }

    override fun onFansEmpty() {
        showContent()
    }

    override fun onFansFailed(msg: String) {
        showToast(msg)
    }

    override fun setFansRefreshing(follow: Boolean) {
        adapter?.data?.get(position)?.isFollow = follow
        adapter?.notifyItemChanged(position)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView(view: View) {
        super.initView(view)
        if (arguments != null && arguments!!.containsKey("FansAttentionType")) {
            fansType = arguments!!.getString("FansAttentionType") ?: ""
        }
        // Points the base class's loadingLayout and recyclerView at this layout's own view ids.
        loadingLayout = view.findViewById(R.id.loadListData)
        recyclerView = view.findViewById(R.id.rvPublishTask)
        if (fansType == "1") showEmptyView("暂无关注")
        else showEmptyView("暂无粉丝")
        recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = FansAttentionAdapter()
        // Registering butFans is what lets the child-click listener below receive taps on that
        // button.
        adapter?.addChildClickViewIds(R.id.butFans)
        recyclerView.adapter = adapter
        //给RecyclerView设置事件监听
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            //记录点击的位置，以便关注成功刷新界面
            this@FansAttentionFragment.position = position
            val fansAttentionModel: FansAttentionListBeen = adapter.data[position] as FansAttentionListBeen
            if (view.id == R.id.butFans) {
                if (context == null) return@setOnItemChildClickListener
                val follow = fansAttentionModel.isFollow
                // A null isFollow sends no request. true sends "2" and false sends "1" to
                // changeFollowState.
                if (follow != null)
                    if (follow) {  //取消关注
                        presenter.changeFollowState(requireContext(), "2", fansAttentionModel.friend_id ?: "")
                    } else { //关注
                        presenter.changeFollowState(requireContext(), "1", fansAttentionModel.friend_id ?: "")
                    }
            }
        }
        adapter?.setOnItemClickListener { adapter, view, position ->
            //记录点击的位置，以便关注成功刷新界面
            this@FansAttentionFragment.position = position
            val fansAttentionModel: FansAttentionListBeen = adapter.data[position] as FansAttentionListBeen
            if (context == null) return@setOnItemClickListener
            val intent = Intent(context, PersonalPageActivity::class.java)
            intent.putExtra("isPersonal", false)
            // Opens the tapped row's friend_id as another user's page, with isPersonal set to
            // false.
            intent.putExtra("UserID", fansAttentionModel.friend_id)
            context?.startActivity(intent)
        }
        //加载首页数据
        loadFirstPage()
    }

    /**
     * 粉丝关注刷新回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(bus: TaskFollowNumBus?) {
        // Only the tab the user can currently see applies the event, so a hidden tab never changes
        // its row at the stored position.
        if (bus != null && userVisibleHint)
            setFansRefreshing(bus.isFollow)
    }

}
