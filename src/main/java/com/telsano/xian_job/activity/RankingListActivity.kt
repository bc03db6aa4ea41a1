/*
 * A ranking screen with two tabs, an order ranking and an invitation ranking, held in a ViewPager
 * linked to a TabLayout. The question icon in the toolbar opens a rules popup for the tab that is
 * showing. The second right-hand button toggles rankingPeriod between 1 and 2, changes its own
 * label, and pushes the new period to both fragments. An intent extra can open the screen on the
 * invitation tab.
 */
package com.telsano.xian_job.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.widget.pop.RankingRulePop
import app.fragment.ApprenticeRankingFragment
import app.presenter.PlaceholderPresenter
import app.invitation.ApprenticeInvitationFragment
import com.lxj.xpopup.XPopup
import app.adapter3.TitlePagerAdapter

@Route(path = "/Ranking/RankingListActivity")
class RankingListActivity : BaseBackActivity<Any, PlaceholderPresenter>() {
    companion object RankingCompanion{
        /**
         * The rules index is the current page index, falling back to 0 when the pager is missing.
         */
        fun showRulePopup(view: RankingListActivity, it: View) {
            val rulePop = XPopup.Builder(view).asCustom(RankingRulePop(view)) as RankingRulePop
            rulePop.setRuleIndex(view.viewPager?.currentItem ?: 0)
            rulePop.show()
        }

        /**
         * Period 1 becomes 2 with the label 本月, and period 2 becomes 1 with the label 上月. Each
         * fragment then gets the new period with true, whereas initial setup passes false.
         */
        fun togglePeriod(view: RankingListActivity, it: View) {
            if (view.rankingPeriod == 1) {
                view.rankingPeriod = 2
                view.setRightTwoText("本月")
            } else {
                view.rankingPeriod = 1
                view.setRightTwoText("上月")
            }
            for (item in view.fragments)
            {
                if (item is ApprenticeRankingFragment) {
                    item.resetWeek(view.rankingPeriod, true)
                }
                if (item is ApprenticeInvitationFragment) {
                    item.changeTypeStatus(view.rankingPeriod, true)
                }
            }
        }
    }
    private var tabLayout: TabLayout? = null
    private var viewPager:ViewPager? = null
    private var pagerAdapter: TitlePagerAdapter? = null
    private var invitationHegemony = false
    /**
     * The titles are in the same order as the fragments list, so index 1 is the invitation tab.
     */
    private var titles = arrayOf("接单榜", "邀请榜")
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Starts at 1, which matches the initial 上月 label set in initData.
     */
    private var rankingPeriod = 1

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_apprentice
    }

    override fun initData() {
        super.initData()
        // Stays false when the extra is missing.
        if (intent != null && intent.hasExtra("isInvitationHegemony")) invitationHegemony =
            intent.getBooleanExtra("isInvitationHegemony", false)
        setTitleText("排行榜")
        setNextButton(
            R.drawable.icon_invitation_question
        ) { view -> showRulePopup(this@RankingListActivity, view) }
        setRightTwoText("上月")
        setRightTwoClickListener { view -> togglePeriod(this@RankingListActivity, view) }
        fragments.add(ApprenticeRankingFragment().apply {
            resetWeek(rankingPeriod, false)
        })
        fragments.add(ApprenticeInvitationFragment().apply {
            changeTypeStatus(rankingPeriod, false)
        })
        pagerAdapter =
            TitlePagerAdapter(supportFragmentManager,titles.toList(), fragments)
        viewPager?.adapter = pagerAdapter
        tabLayout?.tabGravity = TabLayout.GRAVITY_FILL
        tabLayout?.tabMode = TabLayout.MODE_FIXED
        // 指示器宽度随标签内容，不铺满整个标签
        tabLayout?.setTabIndicatorFullWidth(false)
        tabLayout?.setupWithViewPager(viewPager)
        // Index 1 is the ApprenticeInvitationFragment added above.
        if (invitationHegemony) viewPager?.setCurrentItem(1)
    }

    override fun initView() {
        super.initView()
        tabLayout = (findViewById<TabLayout>(R.id.tabPage))
        viewPager = (findViewById<ViewPager>(R.id.vp))
    }

    override fun createPresenter(): PlaceholderPresenter {
        return PlaceholderPresenter()
    }
}
