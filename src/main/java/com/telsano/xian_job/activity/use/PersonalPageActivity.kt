/*
 * Shows a user's profile page, either the signed-in user's own or someone else's, chosen by the
 * Intent extras and the session user. initData builds a ViewPager with a task tab, and on one's
 * own page also follow and fans tabs, binds it to a MagicIndicator and starts the first load. The
 * presenter's results return through the PersonalPageView callbacks, which fill the header, the
 * task list, and the follow and shield buttons. pageIndex and totalCount drive pull-to-refresh and
 * load-more, while followState and isShielded decide which presenter call each button makes. An
 * EventBus subscriber keeps the fans count and the follow button current when another screen
 * follows or unfollows.
 */
package com.telsano.xian_job.activity.use

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.prinezo.xianjz.R
import com.telsano.weibang.base.vb_bind.BaseVBActivity
import com.telsano.xian_job.activity.chat.ChatActivity
import com.telsano.xian_job.databinding.ActivityPersonalHomePageBinding
import com.telsano.xian_job.fragment.PersonalPageTaskFragment
import com.telsano.xian_job.model.UserInfoModel
import com.telsano.xian_job.model.been.PersonalPageBeen
import com.telsano.xian_job.model.bus.TaskFollowNumBus
import com.telsano.xian_job.model.http.CreateImMsgHttpBeen
import com.telsano.xian_job.widget.pop.FollowDialog

import app.mvp.view.PersonalPageView
import app.presenter.UserPagePresenter
import app.ui.FansAttentionFragment
import app.adapter3.TitlePagerAdapter
import app.chat2.ChatApi
import app.helper.ImageLoader
import app.helper.SessionUtils
import app.helper.DensityUtil
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import credit.CreditLevelCrownBuilder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description: 个人主页
 **/
@Route(path = "/UserCenter/PersonalCenter")
class PersonalPageActivity : BaseVBActivity<ActivityPersonalHomePageBinding, PersonalPageView, UserPagePresenter>(), PersonalPageView, View.OnClickListener {

    /**
     * Signed-in user read from SessionUtils in initData; initView sets up the follow button and
     * the tab indicator only when this is non-null.
     */
    private var currentUser: UserInfoModel? = null
    private var isPersonal = false//是我个人主页还是别人的
    private var needChatEntrance = false//是否需要显示聊天按钮
    private var hasFollowedHim = false
    private var targetUserId: String? = null
    /**
     * String form of the signed-in user's id; initData writes "0" when there is no id, for example
     * id 42 gives "42" and a null id gives "0".
     */
    private var myUserId = ""
    private var isShielded = false
    private var chatRequested = false
    private var headImgUrl: String? = null
    private var isRealName = false

    private val titles: MutableList<String> = mutableListOf()
    private val fragments: MutableList<Fragment> = mutableListOf()
    private var pagerAdapter: TitlePagerAdapter? = null
    /**
     * Task-list page to request: pull-to-refresh resets it to 1 and load-more increments it, and
     * only page 1 resets totalCount.
     */
    private var pageIndex = 1
    /**
     * Task total reported by the server on page 1, compared with the task fragment's count to
     * decide whether load-more should fetch again.
     */
    private var totalCount = 0
    /**
     * "1" when not following and "2" when following; it is passed to followFans and chooses
     * whether unfollowing needs a confirmation dialog.
     */
    private var followState = "1"

    override fun initFields() {
        super.initFields()
        setStatusBarColor(R.color.bg_color_f8f8f8)
    }

    override fun initData() {
        super.initData()
        // 解析 Intent 传递的参数
        intent?.let {
            // Each extra is read only if present, so an omitted extra keeps the field's default.
            if (it.hasExtra("isPersonal")) {
                isPersonal = it.getBooleanExtra("isPersonal", false)
            }
            if (it.hasExtra("UserID")) {
                targetUserId = it.getStringExtra("UserID")
            }
            if (it.hasExtra("isHasFollowHim")) {
                hasFollowedHim = it.getBooleanExtra("isHasFollowHim", false)
            }
            if (it.hasExtra("IsNeedChatEntrance")) {
                needChatEntrance = it.getBooleanExtra("IsNeedChatEntrance", false)
            }
        }

        // 初始化页面和 ViewPager
        mBinding?.let {
            titles.add("任务")
            fragments.add(PersonalPageTaskFragment())
            currentUser = SessionUtils.getUserInfo2()// 获取当前用户信息
            myUserId = "${currentUser?.id ?: 0L}"
            // The own-page flag overrides any UserID extra, so the page always shows the signed-in
            // user.
            if (isPersonal) {
                targetUserId = myUserId
            }
            // The extra tabs appear only when the target is the signed-in user with a real id, and
            // "0" is excluded. Fragment order matters: index 0 is tasks, 1 is follows (type "1")
            // and 2 is fans (type "2"), and the refresh and load-more handlers cast by that index.
            if (!TextUtils.isEmpty(myUserId) && myUserId == targetUserId && myUserId != "0") {
                titles.add("关注")
                titles.add("粉丝")
                val attentionFragment = FansAttentionFragment()
                val bundleAtten = Bundle()
                bundleAtten.putString("FansAttentionType", "1")
                attentionFragment.arguments = bundleAtten
                fragments.add(attentionFragment)

                val fansFragment = FansAttentionFragment()
                val bundleFans = Bundle()
                bundleFans.putString("FansAttentionType", "2")
                fansFragment.arguments = bundleFans
                fragments.add(fansFragment)
            }
            // The adapter is built after both lists are complete, and titles and fragments must
            // keep the same length and order.
            pagerAdapter = TitlePagerAdapter(supportFragmentManager, titles, fragments)
            it.vp.adapter = pagerAdapter
            it.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageIndex = 1
                    when (it.vp.currentItem) {
                        // Refresh reloads page 1 with a final argument of 1, whereas the initial
                        // load below passes 0.
                        0 -> presenter?.loadPersonalPage(
                            this@PersonalPageActivity,
                            targetUserId + "",
                            pageIndex,
                            1
                        )

                        // Tabs 1 and 2 exist only on one's own page; the cast relies on the
                        // fragment order set up above.
                        1, 2 -> (fragments[it.vp.currentItem] as FansAttentionFragment).loadFirstPage()
                    }
                    // The refresh animation ends right after the request is started, not when its
                    // result arrives.
                    it.sfl.finishRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    pageIndex++
                    if (pageIndex > 0) {
                        val fragment: Fragment = fragments[it.vp.currentItem]
                        // Only the task tab supplies a count; other tabs use 0, so for them the
                        // check reduces to totalCount > 0. Example: total 25 with 20 tasks loaded
                        // gives 5 > 0 and fetches again, while 25 loaded marks no more data.
                        val haveTaskCount =
                            if (it.vp.currentItem == 0 && fragment is PersonalPageTaskFragment) {
                                fragment.getTaskCount()
                            } else {
                                0
                            }
                        if (totalCount - haveTaskCount > 0) {
                            it.footer.setNoMoreData(false)
                            when (it.vp.currentItem) {
                                0 -> presenter?.loadPersonalPage(
                                    this@PersonalPageActivity,
                                    targetUserId + "",
                                    pageIndex,
                                    1
                                )

                                1, 2 -> (fragments[it.vp.currentItem] as FansAttentionFragment).loadNextPage()
                            }
                        } else {
                            it.footer.setNoMoreData(true)
                        }
                    }
                    it.sfl.finishLoadMore()
                }
            })

            // 配置 MagicIndicator 的导航器
            val commonNavigator = CommonNavigator(this)
            // Adjust mode spreads the titles evenly across the indicator width.
            commonNavigator.isAdjustMode = true
            commonNavigator.isEnablePivotScroll = true
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titles.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = 2
                    // A 3 dp offset converted to pixels for the current screen density.
                    indicator.yOffset = DensityUtil.dp2px(context, 3.0).toFloat()
                    indicator.setColors(Color.parseColor("#FECB00"))
                    indicator.roundRadius = 25f
                    return indicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val colorTitleView = ColorTransitionPagerTitleView(context)
                    colorTitleView.normalColor = Color.parseColor("#999999")
                    colorTitleView.selectedColor = Color.parseColor("#FECB00")
                    colorTitleView.text = titles[index]
                    colorTitleView.typeface = Typeface.DEFAULT_BOLD
                    // Tapping a title switches the ViewPager to that tab.
                    colorTitleView.setOnClickListener { _ ->
                        it.vp.currentItem = index
                    }
                    return colorTitleView
                }
            }
            it.magicIndicator.navigator = commonNavigator
            // Binding keeps the indicator and the pager in step when either one changes.
            ViewPagerHelper.bind(it.magicIndicator, it.vp)

            //加载数据
            presenter?.loadPersonalPage(this, targetUserId, 1, 0)
            presenter?.checkText(this, targetUserId, false)
        }
    }

    override fun initView() {
        super.initView()
        mBinding?.let {
            it.ivPersonalClose.setOnClickListener(this)
            it.tvFollow.setOnClickListener(this)
            it.tvShield.setOnClickListener(this)
            // The indicator is hidden and swiping is disabled by default; both are turned back on
            // below only for one's own page, so visitors see just the task tab.
            it.magicIndicator.visibility = View.GONE
            it.vp.setNoScroll(true)
            if (currentUser != null) {
                // Re-derives the id without the "0" fallback used in initData.
                myUserId = "${currentUser?.id}"
                if (isPersonal) {
                    it.llFollowAndShield.visibility = View.GONE
                    targetUserId = "${currentUser?.id}"
                } else {
                    // The label comes from the isHasFollowHim extra until showPageData replaces it
                    // with the server's value.
                    updateFollowButton()
                }
                if (!TextUtils.isEmpty(myUserId) && myUserId == targetUserId) {
                    it.magicIndicator.visibility = View.VISIBLE
                    it.vp.setNoScroll(false)
                }
            }
            if (isPersonal) {//是否是用户个人页面
                // On one's own page the VIP mark comes from the session; showPageData sets it from
                // the profile role only for other users.
                it.ivVipMark.visibility = if (SessionUtils.isVip()) View.VISIBLE else View.INVISIBLE
                if (SessionUtils.isVip()) {
                    it.ivVipMark.setImageResource(SessionUtils.getCurrentVipMarkIcon())
                }
            }
            if (needChatEntrance) {
                it.tvMessage.visibility = View.VISIBLE
            }
            // Tapping message records the request and asks the presenter to check again with true;
            // onChatClicked is the callback that opens the chat.
            it.tvMessage.setOnClickListener {
                chatRequested = true
                presenter?.checkText(this, targetUserId, true)
            }
        }
    }

    override fun createPresenter(): UserPagePresenter {
        return UserPagePresenter()
    }

    /**
     * The flag is ignored; every call opens the chat.
     */
    override fun onChatClicked(flag: Int) {
        openChat()
    }

    /**
     * Passes the target user's id to the presenter's uploadFile.
     */
    override fun loadUserInfo() {
        presenter?.uploadFile(activityContext, targetUserId)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivPersonalClose -> finish()
            R.id.tvFollow -> {
                // On one's own page the follow button does nothing.
                if (isPersonal) return
                // Unfollowing ("2") waits for confirmation in a FollowDialog, and following ("1")
                // calls followFans directly; both send the current followState.
                if (followState == "2") {
                    val fansDialog = XPopup.Builder(activityContext)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(FollowDialog(this, "确认取消关注？")) as FollowDialog
                    fansDialog.setFollowOnClick { presenter!!.followFans(this, followState, targetUserId) }
                    fansDialog.show()
                } else {
                    presenter!!.followFans(this, followState, targetUserId)
                }
            }

            R.id.tvShield -> {
                // isShielded chooses between removing from and adding to the blacklist.
                if (presenter != null) {
                    if (isShielded) {
                        presenter?.removeFromBlacklist(this, targetUserId)
                    } else {
                        presenter?.addToBlacklist(this, targetUserId)
                    }
                }
            }
        }
    }

    override fun showMessage2(msg: String) {
        showToast(msg)
    }

    /**
     * Keeps followState and the button label in step with hasFollowedHim; initView, showPageData
     * and the EventBus handler all call it.
     */
    private fun updateFollowButton() {
        if (hasFollowedHim) {
            followState = "2"
            mBinding?.tvFollow?.text = "已关注"
        } else {
            followState = "1"
            mBinding?.tvFollow?.text = "+关注"
        }
    }

    /**
     * Fills the header and the task tab from a profile response; fragments[0] is assumed to be the
     * PersonalPageTaskFragment.
     */
    override fun showPageData(personalPageBeen: PersonalPageBeen) {
        personalPageBeen.data.let { data ->
            mBinding?.let {
                it.tvResCount.text = data.recCount
                it.tvBeiShenSuCount.text = data.beiShenSuCount
                it.tvFansCount.text = "粉丝数：" + data.fansCount
                val taskFragment = fragments[0] as PersonalPageTaskFragment
                // The list reaches showTaskList before the loop below copies its fields, and
                // reaches addTasks after it.
                taskFragment.showTaskList(data.page.list)
                it.tvGoodEvPerc.text = data.goodEvPerc ?: "0"
                // The old crown view is removed first so repeated loads do not stack crowns.
                it.llCreditLevelCrown.removeAllViews()
                it.llCreditLevelCrown.addView(
                    CreditLevelCrownBuilder.createCrownView(
                        this,
                        data.levelMap,
                        showCrown = true
                    )
                )
                // Copies singlePrice into siglePrice and img into headImgUrl, and sets
                // recommandTopStatus to 1 on each item before the fragment receives it.
                for (datum in data.page.list) {
                    datum.siglePrice = datum.singlePrice
                    datum.headImgUrl = datum.img
                    datum.recommandTopStatus = 1
                }
                (fragments[0] as PersonalPageTaskFragment).addTasks(data.page.list)
                it.nicName.text = data.nickName
                it.tvId.text = "ID:" + data.id
                isRealName = data.isRealName

                // The real-name mark shows only when the signed-in user's managerRole is "3" and
                // the profile is real-name verified.
                currentUser?.let { user ->
                    val role = user.managerRole ?: ""
                    it.tvRealNameMark.visibility =
                        if (role == "3" && isRealName) View.VISIBLE else View.GONE
                }
                // Long-pressing the ID copies it; returning false leaves the long click
                // unconsumed.
                it.tvId.setOnLongClickListener {
                    copyText(data.id)
                    false
                }
                if (!isPersonal) {//如果是别人的主页才显示VIP标识,是我个人主页显示动态的vip标识
                    // Roles 2 through 5 get a VIP icon chosen by role; any other role hides the
                    // mark.
                    if (data.role == 2 || data.role == 3 || data.role == 4 || data.role == 5) {
                        it.ivVipMark.visibility = View.VISIBLE
                        it.ivVipMark.setImageResource(SessionUtils.getVipMarkIcon(data.role))
                    } else {
                        it.ivVipMark.visibility = View.INVISIBLE
                    }
                }
                // The total is taken only from page 1.
                if (pageIndex == 1) {
                    totalCount = data.page.total
                }
                // The server's follow flag replaces the value from the Intent extra.
                hasFollowedHim = data.isHasFollowHim
                updateFollowButton()
                // The banned views and the grayscale filter are handled only when a head image is
                // present. Any status other than 1 shows the banned views, and saturation 0 turns
                // the avatar gray.
                if (!TextUtils.isEmpty(data.headImg)) {

                    headImgUrl = data.headImg
                    ImageLoader.loadImage(
                        activityContext,
                        data.headImg,
                        it.ivUserIcon
                    )
                    it.tvBanned.visibility = View.GONE
                    it.flBanned.visibility = View.GONE
                    if (data.status != 1) {
                        it.tvBanned.visibility = View.VISIBLE
                        it.flBanned.visibility = View.VISIBLE
                        // 创建ColorMatrix对象
                        val colorMatrix = ColorMatrix()
                        colorMatrix.setSaturation(0f)
                        // 创建ColorMatrixColorFilter对象
                        val colorFilter = ColorMatrixColorFilter(colorMatrix)
                        // 设置ColorFilter
                        it.ivUserIcon.colorFilter = colorFilter
                    }
                }

                // When the profile is the signed-in user's own, the follow and shield buttons are
                // hidden.
                if (!TextUtils.isEmpty(myUserId) && myUserId == data.id) {
                    it.tvFollow.visibility = View.GONE
                    it.tvShield.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Presenter callback for paged task results: page 1 replaces the list through setTasks, and
     * later pages append to it.
     */
    override fun appendPageData(personalPageBeen: PersonalPageBeen) {
        personalPageBeen.data.let { data ->
            for (datum in data.page.list) {
                datum.siglePrice = datum.singlePrice
                datum.headImgUrl = datum.img
                datum.recommandTopStatus = 1
            }
            // On page 1 this also resets the total. Other pages go through addTasks rather than
            // setTasks.
            if (pageIndex == 1) {
                totalCount = data.page.total
                (fragments[0] as PersonalPageTaskFragment).setTasks(data.page.list)
            } else {
                (fragments[0] as PersonalPageTaskFragment).addTasks(data.page.list)
            }
        }
    }

    /**
     * Builds a create-message payload carrying the signed-in user's id, opens ChatActivity for the
     * target user, and then records the conversation through ChatApi.
     */
    private fun openChat() {
        val createImMsgHttpBeen = CreateImMsgHttpBeen()
        createImMsgHttpBeen.chatType = 1
        createImMsgHttpBeen.type = 1
        createImMsgHttpBeen.userId = "${SessionUtils.getUserInfo2().id}"
        val intent =
            Intent(activityContext, ChatActivity::class.java)
                .putExtra("TargetId", targetUserId)
                .putExtra("CustomerService", false)
                .putExtra("isSingle", true)
                .putExtra("TargetAppKey", "")
        // trim with this predicate drops spaces and every control character at both ends of the
        // displayed nickname.
        val nickName = mBinding?.nicName?.text?.toString()?.trim { it <= ' ' }
        intent.putExtra("NickName", nickName)
            .putExtra("CreateMsg", createImMsgHttpBeen)
        // The same chat id goes into the Intent and into saveConversation, so the two refer to one
        // conversation.
        val chatId = ChatApi.buildChatId(targetUserId, createImMsgHttpBeen.userId)
        intent.putExtra("ChatID", chatId)
        startActivity(intent)
        ChatApi.saveConversation(
            chatId,
            createImMsgHttpBeen.userId,
            false,
            targetUserId,
            nickName,
            headImgUrl,
            "",
            -1,
            0
        )
    }

    /**
     * Here true clears isShielded and restores the "屏蔽TA" style, which is the reverse of how
     * setShieldedStatus reads its argument.
     */
    override fun setShieldStatus(shielding: Boolean) {
        if (shielding) {
            isShielded = false
            mBinding?.tvShield?.text = "屏蔽TA"
            mBinding?.tvShield?.setTextColor(Color.parseColor("#3d444d"))
            mBinding?.tvShield?.setBackgroundResource(R.drawable.shape_text_red_25)
        } else {
            isShielded = true
            mBinding?.tvShield?.text = "取消屏蔽"
            mBinding?.tvShield?.setTextColor(Color.parseColor("#ffffff"))
            mBinding?.tvShield?.setBackgroundResource(R.drawable.shape_cccccc_25)
        }
    }

    /**
     * true sets isShielded and shows the unshield style; false restores the shield style without
     * assigning isShielded.
     */
    override fun setShieldedStatus(isShielded: Boolean) {
        if (isShielded) {
            this.isShielded = true
            mBinding?.tvShield?.text = "取消屏蔽"
            mBinding?.tvShield?.setTextColor(Color.parseColor("#ffffff"))
            mBinding?.tvShield?.setBackgroundResource(R.drawable.shape_cccccc_25)
        } else {
            mBinding?.tvShield?.text = "屏蔽TA"
            mBinding?.tvShield?.setTextColor(Color.parseColor("#3d444d"))
            mBinding?.tvShield?.setBackgroundResource(R.drawable.shape_text_red_25)
        }
    }

    /**
     * Runs on the main thread. It writes bus.followNum as the whole fans text, without the prefix
     * that showPageData adds, and updates the follow button from bus.isFollow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(bus: TaskFollowNumBus?) {
        if (mBinding?.tvFansCount != null && bus != null) {
            mBinding?.tvFansCount?.text = bus.followNum
            hasFollowedHim = bus.isFollow
            updateFollowButton()
        }
    }

    /**
     * Loading state changes get no visual response on this page.
     */
    override fun onLoadingStateChanged(isLoading: Boolean) {

    }


}
