/*
 * Binds the home screen's list of several row types. Type 0 rows show one task, type 2 holds
 * either a grid of pinned tasks or an image banner, and type 3 holds the announcement flipper, the
 * horizontal menu and two tabs; convert binds nothing for type 1. Binding a type-2 row stores the
 * two containers that setTopTaskVisible toggles, so that method works only after such a bind.
 * Pinned-task data arrives through setTopTasks, and the pinned-task and menu child adapters and
 * the tab listeners are created once and then reused. Menu, banner and announcement clicks go
 * through openLink to navigate, while pinned-task clicks open TaskDetailActivity.
 */
package com.telsano.xian_job.adpater

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter3.MessageTypeAdapter
import app.adapter3.TopTaskEmptyAdapter
import app.upload.DeviceInfoUtil
import app.helper.AppSettings.dpToPx
import app.helper.SessionUtils.getVipMarkIcon
import app.helper.ImageLoader.load
import app.mvp.view.FastExamineTipListener
import app.task.NavigationHandler
import app.util2.minutesToHours
import app.util2.setOnClick

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.TaskDetailActivity
import com.telsano.xian_job.model.HomeModel.DataBean.BannersBean
import com.telsano.xian_job.model.HomeModel.DataBean.MenusBean
import com.telsano.xian_job.model.HomeModel.DataBean.PageBean.ListBean
import com.telsano.xian_job.model.HomeModel.DataBean.RollsBean
import com.telsano.xian_job.model.json.HomeIndexTopTaskListBeen
import com.telsano.xian_job.utils.ext.setStyledText as setSpanColor
import com.telsano.xian_job.widget.pop.FastExamineTipPop

import widget.GridSpaceDecoration
import com.youth.banner.adapter.BannerImageAdapter as ImageBannerAdapter

import java.util.ArrayList

/**
 * 首页
 */
class HomeAdapter(
    data: MutableList<ListBean>,
    private var callback: FastExamineTipListener?,
    activity: Activity?
) : BaseMultiItemQuickAdapter<ListBean, BaseViewHolder>(data), NavigationHandler {
    var horizontalRecycler: RecyclerView? = null
    /**
     * Set on the first type-2 bind; once it is non-null, the grid setup is skipped on later binds.
     */
    var topTaskRecycler: RecyclerView? = null
    private var menuAdapter: MessageTypeAdapter? = null
    private var topTaskAdapter: TopTaskEmptyAdapter? = null

    //首页tab指示线显示标志
    private var tabsInitialized = false

    //置顶任务视图 轮播视图 父容器
    var topTaskContainer: FrameLayout? = null
    var bannerContainer: FrameLayout? = null

    //首页菜单宽度
    private var mContentWidth = 0

    init {
        addItemType(0, R.layout.item_home)
        addItemType(1, R.layout.include_home_bottom)
        addItemType(2, R.layout.home_banner)
        addItemType(3, R.layout.home_task)
        // Menu row width is the screen width minus 20 dp; for example, a 1080 px screen where
        // dpToPx gives 60 yields 1020.
        mContentWidth = DeviceInfoUtil.getScreenWidth(activity) - dpToPx(activity, 20f)
    }

    //公告
    var rollCount = 1

    /**
     * Holds whatever list setTopTasks was given, null included. The type-2 bind reads its size to
     * choose grid or banner, and pinned-task clicks index into it.
     */
    private var topTasks: MutableList<HomeIndexTopTaskListBeen>? = ArrayList()

    fun setTopTasks(topList: MutableList<HomeIndexTopTaskListBeen>?) {
        topTasks = topList
    }

    /**
     * Dispatches on item.itemType. Type 0 also requires the holder's view type to match, types 2
     * and 3 are checked separately, and type 1 gets no binding here.
     */
    override fun convert(holder: BaseViewHolder, item: ListBean) {
        if (holder.itemViewType == item.itemType && item.itemType == 0) {
            val imgHead = holder.getView<ImageView>(R.id.iv_header)
            val view = holder.getView<ImageView>(R.id.ivVipMark)
            // Roles 2 to 5 get a VIP mark icon; any other role hides it with INVISIBLE, so the row
            // keeps the icon's space.
            if (item.role == 2 || item.role == 3 || item.role == 4 || item.role == 5) {
                view.visibility = View.VISIBLE
                view.setImageResource(getVipMarkIcon(item.role))
            } else {
                view.visibility = View.INVISIBLE
            }
            // The fast-review mark shows for any fastExamine value other than 0.
            holder.setGone(R.id.ivFastExamineMark, item.fastExamine == 0)
            load(context, item.headImgUrl, imgHead)
            // setGone(id, true) hides a view. Status 1 hides both rl1 and rl2, 2 shows only rl2, 3
            // shows only rl1, and any other status shows both.
            when (item.recommandTopStatus) {
                1 -> {
                    holder.setGone(R.id.rl1, true)
                    holder.setGone(R.id.rl2, true)

                }

                2 -> {
                    holder.setGone(R.id.rl1, true)
                    holder.setGone(R.id.rl2, false)
                }

                3 -> {
                    holder.setGone(R.id.rl1, false)
                    holder.setGone(R.id.rl2, true)
                }

                else -> {
                    holder.setGone(R.id.rl1, false)
                    holder.setGone(R.id.rl2, false)
                }
            }
            // The deposit marker rl3 shows only when the task has a deposit.
            if (item.isHasDeposit) {
                holder.setGone(R.id.rl3, false)
            } else {
                holder.setGone(R.id.rl3, true)
            }

            holder.setText(R.id.tv1, item.taskTypeTitle)
            holder.setText(R.id.tv2, item.projectName)
            //3人已赚
            val textView3 = holder.getView<TextView>(R.id.tv3)
            // Colors only the number: for recCount 12 the text 12人已赚 has length 6, so span 0..3
            // covers 12.
            val str3 = item.recCount.toString() + "人已赚"
            setSpanColor(textView3, str3, 0, str3.length - 3, Color.parseColor("#ff2424"))
            //4 剩余数
            val textView = holder.getView<TextView>(R.id.tv4)
            val remainCount = item.remainCount//剩余数
            // With zero remaining, span 4..7 of 剩余数: - covers the space, dash and space. Otherwise
            // the span runs from index 4 to the end, so 剩余数: 8 colors the space and the 8.
            if (remainCount == 0) {
                val finalStr = "剩余数: - "
                setSpanColor(textView, finalStr, 4, 7, Color.parseColor("#ff2424"))
            } else {
                textView.visibility = View.VISIBLE
                val finalStr = "剩余数: $remainCount"
                setSpanColor(textView, finalStr, 4, finalStr.length, Color.parseColor("#ff2424"))
            }
            //人均用
            val textView1 = holder.getView<TextView>(R.id.tvAverageTime)
            val recAverageTime = item.recAverageTime
            var finalStr = ""
            // The literal text null is treated like an empty value and gets the dash form.
            if (!TextUtils.isEmpty(recAverageTime) && recAverageTime != "null") {
                textView1.visibility = View.VISIBLE
                finalStr = "人均用" + item.recAverageTime + "分钟"
                // More than 60 minutes is shown in hours through minutesToHours; text that is not a
                // number counts as 0.
                val averageMinutes = recAverageTime.toDoubleOrNull() ?: 0.0
                // Exactly 60 minutes stays in minutes. The fraction is dropped before converting,
                // so 90.5 passes 90 to minutesToHours.
                if (averageMinutes > 60) {
                    val time = averageMinutes.toInt().toString().minutesToHours()//总共的分钟数（包含大于1小时的分钟数）,处理为小时
                    finalStr = "人均用" + time + "小时"
                }
                // Colors the text between the 3-character prefix and the 2-character unit: 人均用15分钟
                // has length 7, so span 3..5 covers 15.
                setSpanColor(textView1, finalStr, 3, finalStr.length - 2, Color.parseColor("#ff2424"))
            } else {
                finalStr = "人均用 - 分钟"
                // 人均用 - 分钟 is 8 characters long; span 3..6 covers the space, dash and space.
                setSpanColor(textView1, finalStr, 3, 6, Color.parseColor("#ff2424"))
            }


            holder.setText(R.id.tv_title, item.title)
            holder.setText(R.id.tv_sigleprice, "+" + item.siglePrice)
        } else if (item.itemType == 2) {//顶置
            // Both containers are kept for setTopTaskVisible, which dereferences them with !!.
            topTaskContainer = holder.getView(R.id.frHomeTopTask)
            bannerContainer = holder.getView(R.id.frBanner)
            val banner = holder.getView<Banner<String, ImageBannerAdapter<String>>>(R.id.banner)
            // The banner view goes to the callback on every type-2 bind, whichever of grid or
            // banner ends up visible.
            callback?.setBanner(banner)
            if (topTaskRecycler == null) {
                topTaskRecycler = holder.getView(R.id.rvTopTask)
                var spanCount1 = 2
                spanCount1 = 3
                // The grid has three columns and reports that it cannot scroll vertically.
                val gridLayoutManager =
                    object : GridLayoutManager(context, spanCount1) {
                        override fun canScrollVertically(): Boolean {
                            // 禁止滚动
                            return false
                        }
                    }
                topTaskRecycler?.layoutManager = gridLayoutManager
                topTaskAdapter = TopTaskEmptyAdapter().apply {
                    // Clicks are registered on the llTopTask child view, so they arrive through
                    // the item-child listener below.
                    addChildClickViewIds(R.id.llTopTask)
                }
                topTaskRecycler?.adapter = topTaskAdapter
                //item 点击事件
                topTaskAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                    handleTopTaskClick(this, adapter, view, position)
                }
                topTaskRecycler?.addItemDecoration(GridSpaceDecoration(context))
            }
            //item.indexTopTasks是置顶任务列表
            if (topTasks?.size?.let { it > 0 } == true) {
                setTopTaskVisible(true)
                topTaskAdapter!!.setList(item.indexTopTasks)
            } else {
                setupBanner(banner, item.bannersBeanList)
                setTopTaskVisible(false)
            }
        }


        if (item.itemType == 3) {
            val vFlipper = holder.getView<ViewFlipper>(R.id.vFlipper)
            callback?.setViewFlipper(vFlipper)
            setupRolls(vFlipper, item.rolls)
            horizontalRecycler = holder.getView(R.id.rv_hor)
            val linearManager1 = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            horizontalRecycler?.layoutManager = linearManager1
            if (menuAdapter == null) {
                // This runs only when menuAdapter is first created, so the width is fixed by the
                // first menu count. Five or fewer menus split the width by 5; more split it by
                // 4.5, so about four and a half fit on screen. With 1020 px that gives 204 or 226.
                var itemWidth = mContentWidth / 5
                if (item.menus.size > 5) {
                    itemWidth = (mContentWidth / 4.5).toInt()
                }
                menuAdapter = MessageTypeAdapter(itemWidth)
                horizontalRecycler?.adapter = menuAdapter
                menuAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                    handleMenuClick(this, adapter, view, position)
                }
            }
            // Each type-3 bind swaps this bind's menu list into the existing adapter.
            menuAdapter!!.setNewInstance(item.menus)
            // Tab listeners are attached only on the first type-3 bind.
            if (!tabsInitialized) {
                tabsInitialized = true
                val llTabRecommendReward = holder.getView<LinearLayout>(R.id.llTabRecommendReward)
                val lineTabRecommendReward = holder.getView<View>(R.id.lineTabRecommendReward)
                val tvTabRecommendReward = holder.getView<TextView>(R.id.tvTabRecommendReward)
                val llTabQuickReview = holder.getView<LinearLayout>(R.id.llTabQuickReview)
                val lineTabQuickReview = holder.getView<View>(R.id.lineTabQuickReview)
                val tvTabQuickReview = holder.getView<TextView>(R.id.tvTabQuickReview)
                val ivQuickQuestion = holder.getView<ImageView>(R.id.ivQuickQuestion)
                // The recommend-reward tab gets the underline and bold text, the help icon is
                // hidden, and page index 1 is sent to the callback.
                llTabRecommendReward.setOnClick {
                    lineTabRecommendReward.visibility = View.VISIBLE
                    lineTabQuickReview.visibility = View.INVISIBLE
                    ivQuickQuestion.visibility = View.INVISIBLE
                    tvTabRecommendReward.typeface = Typeface.DEFAULT_BOLD
                    tvTabQuickReview.typeface = Typeface.DEFAULT
                    tvTabRecommendReward.setTextColor(Color.parseColor("#604E02"))
                    tvTabQuickReview.setTextColor(Color.parseColor("#B4B4B4"))
                    callback?.onPageIndexChanged(1)
                }
                // The quick-review tab mirrors this, shows the help icon, sends page index 5 and
                // asks the callback to show the fast-review tip.
                llTabQuickReview.setOnClick {
                    lineTabRecommendReward.visibility = View.INVISIBLE
                    lineTabQuickReview.visibility = View.VISIBLE
                    ivQuickQuestion.visibility = View.VISIBLE
                    tvTabRecommendReward.typeface = Typeface.DEFAULT
                    tvTabQuickReview.typeface = Typeface.DEFAULT_BOLD
                    tvTabQuickReview.setTextColor(Color.parseColor("#604E02"))
                    tvTabRecommendReward.setTextColor(Color.parseColor("#B4B4B4"))
                    callback!!.onPageIndexChanged(5)
                    callback!!.showFastExamineTip("")
                }
                //快速审核帮助
                ivQuickQuestion.setOnClick {
                    (XPopup.Builder(context)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)//明确指定动画
                        .dismissOnTouchOutside(false)
                        .asCustom(FastExamineTipPop(context)) as FastExamineTipPop).show()
                }
            }
        }
    }

    /**
     * 打开任务类型
     */
    private fun openLink(
        jumpType: Int,
        url: String,
        title: String,
        content: String,
        type: String?,
        out: Boolean,
    ) {
        // A null type is passed to navigate as an empty string; the other arguments go through
        // unchanged.
        navigate(context, jumpType, url, title, content, type ?: "", out)
    }

    /**
     * 置顶任务 是否显示
     */
    fun setTopTaskVisible(topTaskVisible: Boolean) {
        // Exactly one of the two containers is visible, and both must already be set by a type-2
        // bind.
        if (topTaskVisible) {
            topTaskContainer!!.visibility = View.VISIBLE
            bannerContainer!!.visibility = View.GONE
        } else {
            topTaskContainer!!.visibility = View.GONE
            bannerContainer!!.visibility = View.VISIBLE
        }
    }

    /**
     * 顶置
     */
    private fun handleTopTaskClick(
        homeAdapter: HomeAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View?,
        position: Int,
    ) {
        // Position indexes topTasks, not the grid adapter's data. Placeholder entries marked
        // isEmptyTop open nothing; others start TaskDetailActivity with the task id as the string
        // extra TaskId.
        if (homeAdapter.topTasks!!.size > 0) {
            val been = homeAdapter.topTasks!![position]
            if (been != null && !been.isEmptyTop) {
                val intent = Intent(homeAdapter.context, TaskDetailActivity::class.java)
                intent.putExtra("TaskId", been.taskId + "")
                homeAdapter.context.startActivity(intent)
            }
        }
    }

    /**
     * 菜单按钮
     */
    private fun handleMenuClick(
        homeAdapter: HomeAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View?,
        position: Int,
    ) {
        val data = adapter.data
        // Empty data opens nothing, and a null item at the position also returns early; otherwise
        // the menu opens with out set to true.
        if (data != null && data.size > 0) {
            val menusBean = adapter.data[position] as MenusBean? ?: return
            homeAdapter.openLink(
                menusBean.jumpType,
                menusBean.url,
                menusBean.name,
                menusBean.desc,
                menusBean.type,
                true
            )
        }
    }

    /**
     * 轮播图
     */
    // 触发事件回调
    private fun handleBannerClick(
        listBean: List<BannersBean>,
        homeAdapter: HomeAdapter,
        data: String?,
        position: Int,
    ) {
        // Position indexes the same list that setupBanner built the image URLs from, so banner and
        // bean stay aligned. Title and content are empty, and out is true.
        val url = listBean[position].url
        val nextType = listBean[position].jumpType
        homeAdapter.openLink(nextType, url, "", "", listBean[position].type, true)
    }

    fun setupBanner(
        banner: Banner<String, ImageBannerAdapter<String>>,
        list: List<BannersBean>?,
    ) {
        // Null or empty lists return early and leave whatever adapter the banner already had.
        if (list == null) {
            return
        }
        if (list.size <= 0) {
            return
        }
        // Image keys are collected in list order, so a banner position maps back to
        // list[position].
        val data = ArrayList<String>()
        run {
            var i = 0
            val size = list.size
            while (i < size) {
                // 获取数据并添加到数据源
                val url = list[i].bannerImgKey
                data.add(url)
                i++
            }
        }
        val adapter: BannerImageAdapter = BannerImageAdapter(data)
        // 触发事件回调
        adapter.setOnBannerListener { imageUrl, position ->
            handleBannerClick(list, this, imageUrl, position)
        }
        banner.setAdapter(adapter)
        banner.setIndicator(CircleIndicator(context))
        banner.setBannerRound(10f)
        // A single image is started and then stopped, so it does not loop.
        banner.start()
        if (list.size == 1) {
            banner.stop()
        }
    }


    /**
     * 消息通知
     */
    private fun setupRolls(vFlipper: ViewFlipper, rolls: List<RollsBean>?) {
        // A null list hides the flipper. An empty list shows it with no children, sets rollCount
        // to 0 and stops flipping.
        if (rolls == null) {
            vFlipper.visibility = View.GONE
            return
        }
        vFlipper.visibility = View.VISIBLE
        // Old children are cleared so that rebinding does not append a second copy of the
        // announcements.
        vFlipper.removeAllViews()
        var i = 0
        val size = rolls.size
        while (i < size) {
            if (context == null) {
                return
            }
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.item_view_flipper, null) //加载单个View , 非recyclerView
            val tvFlipperContent = view.findViewById<TextView>(R.id.tvFlipperContent)
            tvFlipperContent.text = rolls[i].title
            // The index is copied into a val so that each click handler keeps its own position.
            val position = i
            tvFlipperContent.setOnClickListener { view ->
                handleRollClick(rolls, position, this, view)
            }
            vFlipper.addView(view)
            i++
        }
        //公告-条目数
        rollCount = rolls.size
        //公告-动画播放
        if (rollCount > 1) {
            // Flipping runs only with two or more announcements.
            vFlipper.startFlipping()
        } else {
            vFlipper.stopFlipping()
        }
    }

    /**
     * 公告-条目 点击事件
     */
    private fun handleRollClick(
        rolls: List<RollsBean>,
        position: Int,
        homeAdapter: HomeAdapter,
        view: View?,
    ) {
        val url = rolls[position].url
        val nextType = rolls[position].jumpType
        val title = rolls[position].title
        val content = rolls[position].content
        // Announcements pass their title and content, type 0 and out false, unlike menus and
        // banners.
        homeAdapter.openLink(nextType, url, title, content, "0", false)
    }
}
