/*
 * A tabbed list of the user's posted jobs. initView builds four tab titles and one
 * PubJobListFragment per title. Each fragment, except the one for "全部", gets an "ApplyTypeIndex"
 * argument that selects its review state. A pager adapter joins the fragments and titles to the
 * ViewPager, and the TabLayout is tied to that pager.
 */
package com.work.lib_preferred.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.work.lib_preferred.base.BaseJobXianMvpVBActivity
import com.work.lib_preferred.been.PubJobEdABeen
import com.work.lib_preferred.databinding.ActivitySentRecruitBinding
import app.job.MyPubJobPresenter
import ui.adapter.PagerFragmentAdapter
import preferred.PubJobListFragment
import app.view2.PubJobView

/**
 * 已发招聘
 */
class SentRecruitWorkXianActivity : BaseJobXianMvpVBActivity<ActivitySentRecruitBinding, PubJobView,
        MyPubJobPresenter>(), PubJobView {
    /**
     * Titles and fragments are parallel lists: the fragment at each index belongs to the title at
     * the same index.
     */
    private val titles = mutableListOf<String>()
    private val fragments = mutableListOf<Fragment>()
    private var pagerAdapter: PagerFragmentAdapter? = null
    override fun handleIntent(intent: Intent) {

    }

    override fun initFields() {
        setTransparentStatusBar()
    }

    override fun createPresenter(): MyPubJobPresenter {
        return MyPubJobPresenter()
    }

    override fun initView() {
        super.initView()
        initViews()
        setTitleText("已发招聘")

        titles.add("全部")
        titles.add("待审核")
        titles.add("审核通过")
        titles.add("未通过")
        titles.forEachIndexed { index, _ ->
            val fragment = PubJobListFragment()
            val bundle = Bundle()
            // Index 0 ("全部") gets an empty bundle with no ApplyTypeIndex key. The others map to
            // "0", "1" and "-1"; for example, index 3 ("未通过") gets "-1".
            when (index) {
                1 -> bundle.putString("ApplyTypeIndex", "0")
                2 -> bundle.putString("ApplyTypeIndex", "1")
                3 -> bundle.putString("ApplyTypeIndex", "-1")
            }
            fragment.arguments = bundle
            fragments.add(fragment)
        }

        binding?.apply {
            // Built only after both lists are filled, so all four pages and titles are in place.
            pagerAdapter = PagerFragmentAdapter(supportFragmentManager, fragments, titles)
            vp.adapter = pagerAdapter
            // Fixed, filled tabs give the four titles equal shares of the width. The indicator
            // spans only the tab's content, not the full tab.
            tabPage.tabGravity = TabLayout.GRAVITY_FILL
            tabPage.tabMode = TabLayout.MODE_FIXED
            tabPage.isTabIndicatorFullWidth = false
            // Links the tab strip to the pager, so choosing a tab switches pages and swiping moves
            // the selected tab.
            tabPage.setupWithViewPager(vp)
        }
    }

    override fun showPubJobs(json: MutableList<PubJobEdABeen>) {

    }
}
