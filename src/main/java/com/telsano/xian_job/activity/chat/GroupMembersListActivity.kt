/*
 * Shows the three fixed parties of a complaint or appeal group (receiving user, customer service
 * and task owner) for the GroupId extra. initData sets up the list and asks GroupMembersPresenter
 * for the group, and onGroupInfo builds the rows from the returned info and fills the header with
 * the start time and group id. Refresh and load-more are turned off, so the list is loaded once.
 * Tapping a row opens that user's personal page, flagged as personal when it is the logged-in
 * user.
 */
package com.telsano.xian_job.activity.chat

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.GroupMemberAdapter
import app.helper.DateUtils
import app.helper.SessionUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.use.PersonalPageActivity
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.json.ImGroupMemberInfoBeen
import com.telsano.xian_job.model.json.im_msg_ingo.IMMsgTaskGroupInfoDataJsonBeen
import ezy.ui.layout.LoadingLayout
import groupview.GroupMembersView
import grouppresenter.GroupMembersPresenter

class GroupMembersListActivity : BaseBackActivity<GroupMembersView, GroupMembersPresenter>(), GroupMembersView {

    private var refreshLayout: SmartRefreshLayout? = null
    private var loadingLayout: LoadingLayout? = null
    private var memberList: RecyclerView? = null

    private var titleView: TextView? = null
    private var msgTypeList: RecyclerView? = null
    private var dissolveButton: Button? = null
    private var timeTitleView: TextView? = null
    private var timeView: TextView? = null
    private var groupTitleView: TextView? = null

    private var memberAdapter: GroupMemberAdapter? = null

    private var groupId = ""

    override fun createPresenter(): GroupMembersPresenter {
        return GroupMembersPresenter()
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.include_conv_list
    }

    override fun initData() {
        super.initData()
        setTitleText("群成员")
        titleView?.visibility = View.GONE
        msgTypeList?.visibility = View.GONE
        loadingLayout?.setLoading(R.layout.include_empty_loading)
        loadingLayout?.setEmpty(R.layout.include_empty_layout)
        loadingLayout?.setOnEmptyInflateListener {
            it.findViewById<TextView>(R.id.textTip).text = "暂无成员"
        }
        refreshLayout?.setEnableRefresh(false)
        refreshLayout?.setEnableLoadMore(false)
        memberAdapter = GroupMemberAdapter()
        memberList?.layoutManager = LinearLayoutManager(this)
        memberList?.adapter = memberAdapter
        // A missing or empty GroupId finishes the screen before any request is made.
        if (intent.hasExtra("GroupId")) {
            groupId = intent.getStringExtra("GroupId") ?: ""
        }
        if (TextUtils.isEmpty(groupId)) {
            finish()
            return
        }
        presenter?.loadMembers("", groupId)
        val userInfo = SessionUtils.getUserInfo2()
        // Users whose managerRole is exactly "3" do not see the dissolve button.
        if (userInfo?.managerRole == "3"){
            dissolveButton?.visibility = View.GONE
            dissolveButton?.setOnClickListener {
            }
        }
    }

    override fun initView() {
        super.initView()
        memberList = findViewById(R.id.rv)
        refreshLayout = findViewById(R.id.sflTaskManage)
        loadingLayout = findViewById(R.id.frame_loading)
        val footer = findViewById<ClassicsFooter>(R.id.footer)
        titleView = findViewById(R.id.tvCurrentTitle)
        msgTypeList = findViewById(R.id.rvMsgType)
        dissolveButton = findViewById(R.id.btn_dissolution)
        timeTitleView = findViewById(R.id.tvTimeTitle)
        timeView = findViewById(R.id.tvTime)
        groupTitleView = findViewById(R.id.tvGroupTitle)
    }

    override fun onMembersEmpty() {
        loadingLayout?.showEmpty()
    }

    /**
     * Info without its inner record shows the empty view and builds no rows.
     */
    override fun onGroupInfo(data: IMMsgTaskGroupInfoDataJsonBeen) {
        val memberList = mutableListOf<ImGroupMemberInfoBeen>()
        val groupInfo = data.info
        if (groupInfo != null) {
            timeTitleView?.apply {
                // Group type "2" labels the time as the appeal start and any other value as the
                // complaint start.
                text = if (groupInfo.type == "2") "申诉发起时间" else "投诉发起时间"
            }
            // A missing or zero time leaves the time text as it was, though both time views are
            // still made visible.
            val createTime = groupInfo.createDate ?: 0L
            if (createTime != 0L) {
                timeView?.apply {
                    text = DateUtils.formatDateTime(createTime)
                }
            }
            timeTitleView?.visibility = View.VISIBLE
            timeView?.visibility = View.VISIBLE
            val groupId = groupInfo.id ?: ""
            groupTitleView?.apply {
                visibility = View.VISIBLE
                text = "群ID:$groupId"
            }
        } else {
            onMembersEmpty()
            return
        }
        //接单用户，客服，任务主
        val ordersMember = ImGroupMemberInfoBeen()
        // Each row gets a fixed type code ("1" receiving user, "-1" customer service, "0" task
        // owner) and takes its id, name and avatar from the matching info fields as they are, null
        // included.
        ordersMember.typeExplain = "接单用户"
        ordersMember.type = "1"
        ordersMember.userId = groupInfo.userId
        ordersMember.displayName = groupInfo.userNickName
        ordersMember.avatarFile = groupInfo.userHeadImg
        memberList.add(ordersMember)

        val customer = ImGroupMemberInfoBeen()
        customer.typeExplain = "客服"
        customer.type = "-1"
        customer.userId = groupInfo.cusUserId
        customer.displayName = groupInfo.cusUserNickName
        customer.avatarFile = groupInfo.cusUserHeadImg
        memberList.add(customer)

        val task = ImGroupMemberInfoBeen()
        task.typeExplain = "任务主"
        task.type = "0"
        task.userId = groupInfo.taskUserId
        task.displayName = groupInfo.taskUserNickName
        task.avatarFile = groupInfo.taskUserHeadImg
        memberList.add(task)


        if (memberList.size > 0) {
            memberAdapter?.setNewInstance(memberList)
            // The row is found by position in the list built here; isPersonal is set only when a
            // user is logged in, and UserID is always passed.
            memberAdapter?.setOnItemClickListener { adapter, view, position ->
                val memberInfo = memberList[position]
                val userInfo2 = SessionUtils.getUserInfo2()
                val intent = Intent(context, PersonalPageActivity::class.java)
                if (userInfo2 != null) {
                    if (userInfo2.id.toString() == memberInfo.userId) {
                        intent.putExtra("isPersonal", true)
                    } else {
                        intent.putExtra("isPersonal", false)
                    }
                }
                intent.putExtra("UserID", memberInfo.userId)
                startActivity(intent)
            }
            loadingLayout?.showContent()
        } else {
            onMembersEmpty()
        }
    }
}
