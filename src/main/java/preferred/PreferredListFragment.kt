/*
 * Lists the user's job applications, filtered by an index read from the fragment arguments.
 * readArguments stores that index. onRefresh, onLoadMore and onLazyLoad all send the same
 * loadMyApplies request with the base class's current page. The presenter returns rows through
 * showApplyJobs. Each row has two child buttons: one cancels the application, the other opens a
 * chat or a web page depending on the row's concat_type. setLoading(true) resets to page 1 and
 * reloads.
 */
package preferred

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.job.ApplyPresenter
import app.view2.ApplyJobView
import app.chat2.ChatApi
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelverex.libcommon.been.bus.MessageListBus
import com.work.lib_preferred.been.ApplyJobBeen
import com.work.lib_preferred.databinding.FragmentPreferredListBinding
import com.work.lib_preferred.ui.activity.WebJobXianActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import app.helper.DateUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import ui.base.BaseBindingMvpListFragment
import app.res4.ResourceIds
import app.job.adapter.ApplyJobAdapter

class PreferredListFragment : BaseBindingMvpListFragment<FragmentPreferredListBinding, ApplyJobView, ApplyPresenter, ApplyJobBeen, BaseViewHolder>(),
        ApplyJobView {
    /**
     * Filter index sent with every load; set once in readArguments and 0 when the argument is
     * absent.
     */
    private var applyTypeIndex = 0

    override fun createAdapter(): BaseQuickAdapter<ApplyJobBeen, BaseViewHolder> {
        return ApplyJobAdapter()
    }

    override fun createPresenter(): ApplyPresenter {
        return ApplyPresenter()
    }

    override fun initView(view: View) {
        super.initView(view)
        // Clicks on these two child views reach the listener below only because their ids are
        // registered here.
        adapter.addChildClickViewIds(ResourceIds.tvCancelJob, ResourceIds.butContactEnterprises)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val objects = adapter.data as MutableList<ApplyJobBeen>
                // An empty list returns early, so position is never used to index it.
                if (objects.isEmpty()) {
                    return
                }
                val id = view.id
                if (id == ResourceIds.tvCancelJob) {
                    // Cancels by the row's job_id field, not by its id.
                    presenter.cancelApply(requireContext(), objects[position].job_id)
                } else if (id == ResourceIds.butContactEnterprises) {
                    // concat_type 1 opens an in-app chat; every other value opens concat_url in a
                    // web screen.
                    if (objects[position].concat_type == 1) {
                        //职位沟通
                        val UserID = SPUtils.getInstance().getString("UserID", "")
                        // The chat id is built from the contact's user id and the stored UserID,
                        // which falls back to an empty string if it is not saved.
                        val chatid = ChatApi.buildChatId(objects[position].concat_user_id, UserID)
                        ChatApi.createChat(chatid, "$UserID", false, objects[position].concat_user_id, objects[position].title, "", "", -1, 0)
                        // Builds a three-line summary of the application (title, company name and
                        // formatted create_date) that is handed to the chat screen as JobInfoChat.
                        val infoStr = "岗位标题：" + objects[position].title + "\n企业名称：" + objects[position].company_name +
                                "\n报名时间：" + DateUtils.formatDate(objects[position].create_date)
                        // Opens the chat route through ARouter, using the row title as the
                        // nickname and marking the chat as single and not customer service.
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/User/ChatActivity")
                                .withString("TargetId", objects[position].concat_user_id)
                                .withString("NickName", objects[position].title)
                                .withString("ChatID", chatid)
                                .withBoolean("CustomerService", false)
                                .withBoolean("isSingle", true)
                                .withBoolean("IsGoodSelectAppChat", true)
                                .withString("JobInfoChat", infoStr)
                                .navigation()
                        // Posts an empty MessageListBus event on the default EventBus after the
                        // chat is created, for any subscriber listening for message-list changes.
                        org.greenrobot.eventbus.EventBus.getDefault().post(MessageListBus())
                    } else {
                        //职位详情
                        val intent = Intent(requireContext(), WebJobXianActivity::class.java)
                        intent.putExtra("LoadUrl", objects[position].concat_url)
                        intent.putExtra("WebTitle", objects[position].company_name)
                        // WebType is always -1 for this path.
                        intent.putExtra("WebType", -1)
                        startActivity(intent)
                    }
                }
            }
        })
    }

    override fun onLoadMore() {
        // Uses whatever page the base class currently holds; this fragment does not advance it
        // itself.
        presenter.loadMyApplies(requireContext(), getPage(), applyTypeIndex)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentPreferredListBinding {
        return FragmentPreferredListBinding.inflate(inflater, group, false)
    }

    override fun readArguments(arguments: Bundle) {
        super.readArguments(arguments)
        // getInt returns 0 when the key is missing.
        applyTypeIndex = arguments.getInt("ApplyTypeIndex")
    }

    /**
     * Only a true value acts: the page goes back to 1 before reloading, so the first page is
     * fetched. false is ignored.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            setPage(1)
            onRefresh()
        }
    }

    override fun onRefresh() {
        presenter.loadMyApplies(requireContext(), getPage(), applyTypeIndex)
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Runs the first fetch once the base class decides to lazy-load this fragment.
        presenter.loadMyApplies(requireContext(), getPage(), applyTypeIndex)
    }

    override fun showApplyJobs(beenList: MutableList<ApplyJobBeen>) {
        setItems(beenList)
    }
}
