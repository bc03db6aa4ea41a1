/*
 * Application-status screen, shown as one tab per status in a pager. initView fills the title
 * list, then builds one PreferredListFragment per title, each given its position as the
 * "ApplyTypeIndex" argument. PagerFragmentAdapter pairs fragments and titles by position, and the
 * TabLayout is bound to the ViewPager. The page title and back button are looked up by shared
 * resource ids rather than through the binding.
 */
package com.work.lib_preferred.ui.activity

import ui.adapter.PagerFragmentAdapter
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.calleno.base.ui.activity.BaseViewBindingActivity
import com.work.lib_preferred.databinding.ActivityPostApplyBinding
import ext.setClick
import preferred.PreferredListFragment
import app.res4.ResourceIds

class XianPostApplyActivity : BaseViewBindingActivity<ActivityPostApplyBinding>() {
    private var adapter: PagerFragmentAdapter? = null
    /**
     * Titles and fragments must keep the same length and order, since index i of one belongs to
     * index i of the other.
     */
    private val titles: MutableList<String> = mutableListOf()
    private val fragments: MutableList<Fragment> = mutableListOf()
    private var titleView: TextView? = null
    private var backView: ImageView? = null
    override fun onCreateDelegate(savedInstanceState: Bundle?) {}

    override fun initFields() {
        setTransparentStatusBar()
    }

    override fun initView() {
        titles.add("全部")
        titles.add("已报名")
        titles.add("已录用")
        titles.add("已到岗")
        titles.add("已结束")
        val size = titles.size
        // For example, the fragment at index 2 receives ApplyTypeIndex 2, matching the 已录用 tab.
        for (i in 0 until size) {
            val recruitmentJobListFragment = PreferredListFragment()  //applyTypeIndex
            val bundle = Bundle()
            bundle.putInt("ApplyTypeIndex", i)
            recruitmentJobListFragment.arguments = bundle
            fragments.add(recruitmentJobListFragment)
        }
        binding?.apply {
            adapter = PagerFragmentAdapter(supportFragmentManager, fragments, titles)
            vp.adapter = adapter
            tabPage.tabGravity = TabLayout.GRAVITY_FILL
            tabPage.tabMode = TabLayout.MODE_FIXED
            tabPage.setTabIndicatorFullWidth(false)
            // Tab labels are taken from the adapter, so they come from the titles list.
            tabPage.setupWithViewPager(vp)
        }
        // If the layout lacks these ids, the views are null and the null-checked calls below do
        // nothing.
        titleView = findViewById(ResourceIds.tv_title)
        backView = findViewById(ResourceIds.iv_back)
        titleView?.text = "我的申请"
        backView?.apply {
            setClick { finish() }
        }
    }

    override fun handleIntent(intent: Intent) {}
}
