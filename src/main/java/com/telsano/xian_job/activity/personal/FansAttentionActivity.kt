/*
 * Shows two FansAttentionFragment pages in a ViewPager tied to a TabLayout, each page built with a
 * "FansAttentionType" argument. setTabTitles lets code outside this class relabel both tabs after
 * setup.
 */
package com.telsano.xian_job.activity.personal

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.adapter3.TitlePagerAdapter
import app.presenter.EmptyPresenter
import app.ui.FansAttentionFragment
import com.google.android.material.tabs.TabLayout
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity

/**
 * My follows and my fans, one tab each; the follow list's first page sets both tab counts.
 */
class FansAttentionActivity : BaseBackActivity<Any, EmptyPresenter>() {

    /**
     * Kept in a field so setTabTitles can reach the tabs after initView.
     */
    private var tabLayout: TabLayout? = null

    override fun createPresenter(): EmptyPresenter = EmptyPresenter()

    override fun getLayoutId(): Int = R.layout.activity_fans_attention

    override fun initView() {
        super.initView()
        setTitleText("关注与粉丝")
        val fragments = arrayListOf<Fragment>()
        // Type "1" becomes page 0 and "2" becomes page 1, in the same order as the titles, so 关注
        // pairs with "1" and 粉丝 with "2".
        for (type in listOf("1", "2")) {
            fragments.add(FansAttentionFragment().apply { arguments = Bundle().apply { putString("FansAttentionType", type) } })
        }
        val pager = findViewById<ViewPager>(R.id.vpFans)
        pager.adapter = TitlePagerAdapter(supportFragmentManager, arrayListOf("关注", "粉丝"), fragments)
        tabLayout = findViewById(R.id.tabFans)
        // setupWithViewPager builds the tabs from the adapter's titles, which replaces any labels
        // set earlier.
        tabLayout?.setupWithViewPager(pager)
    }

    /**
     * Overwrites both labels by tab index. Before initView, tabLayout is null and the safe calls
     * do nothing.
     */
    fun setTabTitles(follows: String, fans: String) {
        tabLayout?.getTabAt(0)?.text = follows
        tabLayout?.getTabAt(1)?.text = fans
    }
}
