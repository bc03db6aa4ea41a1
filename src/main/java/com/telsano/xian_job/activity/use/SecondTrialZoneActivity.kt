/*
 * Shows a two-tab pager of task lists, each tab holding a FastExamineTaskListFragment that differs
 * only by its "FastType" argument (1 or 2). initView builds the titles and fragments first and
 * hands both lists to TitlePagerAdapter. Only then does it link the TabLayout to the ViewPager, so
 * the tabs take their labels from the adapter. A close icon finishes the screen, and a rule link
 * opens a tip popup with the schedule text.
 */
package com.telsano.xian_job.activity.use

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.adapter3.TitlePagerAdapter
import app.fragment.FastExamineTaskListFragment
import app.helper.PopupHelper
import app.presenter.StubPresenter
import com.google.android.material.tabs.TabLayout
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseActivity

class SecondTrialZoneActivity : BaseActivity<Any, StubPresenter>() {

    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    private var closeImage: ImageView? = null
    private var ruleText: TextView? = null
    private var adapter: TitlePagerAdapter? = null
    /**
     * Index-aligned with titles: position 0 is FastType 1 under the first title and position 1 is
     * FastType 2 under the second, so both lists must keep the same length.
     */
    private var fragments: ArrayList<Fragment>? = null
    private val titles: MutableList<String> = ArrayList()

    override fun getLayoutId(): Int {
        // Sets the translucent status bar flag as a side effect before the layout id is returned.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        return R.layout.activity_second_trial_zone
    }

    override fun initView() {
        super.initView()
        tabLayout = findViewById(R.id.tabSecondTrialZone);
        viewPager = findViewById(R.id.vp)
        closeImage = findViewById(R.id.ivClose)
        ruleText = findViewById(R.id.tvRule)

        titles.add("15分钟")
        titles.add("30分钟")

        // Must run before the adapter is built, because fragments stays null until initFragments
        // assigns it.
        initFragments()
        adapter = TitlePagerAdapter(supportFragmentManager, titles, fragments)
        viewPager!!.adapter = adapter
        tabLayout!!.tabGravity = TabLayout.GRAVITY_FILL
        tabLayout!!.tabMode = TabLayout.MODE_SCROLLABLE
        tabLayout!!.isTabIndicatorFullWidth = false

        // Called after the adapter is set, so the tabs are created from its two page titles.
        tabLayout!!.setupWithViewPager(viewPager)

        closeImage?.setOnClickListener(::onCloseClick)
        ruleText?.setOnClickListener(::onRuleClick)
    }

    override fun createPresenter(): StubPresenter {
        return StubPresenter()
    }

    private fun initFragments() {
        fragments = ArrayList()

        val xfjzFragment: Fragment = FastExamineTaskListFragment()
        val b1 = Bundle()
        b1.putInt("FastType", 1);
        xfjzFragment.arguments = b1

        val qzFragment: Fragment = FastExamineTaskListFragment()
        val b2 = Bundle()
        b2.putInt("FastType", 2);
        qzFragment.arguments = b2

        fragments!!.add(xfjzFragment)
        fragments!!.add(qzFragment)
    }

    private fun doNothing() {

    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onRuleClick(view: View) {
        PopupHelper.showTip(
            this, "每天秒审时间为6-次日1点，其余时间段不参与秒审，次日1点后自动下架秒审专区，24点后暂停上架秒审专区，第二天6点请悬赏主自行上架秒审专区"
        ) { this.doNothing() }
    }

}
