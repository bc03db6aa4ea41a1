/*
 * Builds a tabbed task screen whose tabs come from the server. On init it finds the pager and
 * indicator views, posts to "/task/getNewUserTaskConfig", and turns each item of the returned JSON
 * array into a tab title. Once the titles are filled, one task list fragment is created per title,
 * and the titles drive both the pager adapter and the indicator navigator. The two views must be
 * found before the request goes out, because the callback reads them.
 */
package com.telsano.xian_job.activity.use

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.fragment.NewUserTaskListFragment
import app.http.HttpCallback
import app.http.HttpClient
import com.alibaba.fastjson.JSON
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.json.NoviceZoneTitleDataBeen
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import ui.adapter.PagerFragmentAdapter
import app.pending.MyPendingPresenter
import androidx.fragment.app.Fragment

class NoviceZoneActivity : BaseBackActivity<Any, MyPendingPresenter>() {
    /**
     * Titles keep the order of the server response, and this list sets the tab count, labels and
     * fragment count.
     */
    private val titles = arrayListOf<String>()
    private val fragments = arrayListOf<Fragment>()
    private var viewPager: ViewPager? = null
    private var magicIndicator: MagicIndicator? = null

    override fun initData() {
        super.initData()
        setTitleText("新手专区")
        viewPager = findViewById(R.id.vp)
        magicIndicator = findViewById(R.id.magic_indicator)
        // Runs last in init so the success callback finds viewPager and magicIndicator already
        // set.
        loadTaskConfig()
    }

    override fun createPresenter() = MyPendingPresenter()

    /**
     * 加载任务配置
     */
    private fun loadTaskConfig() {
        val params = ""
        HttpClient.getInstance().post(this, "/task/getNewUserTaskConfig", params, object : HttpCallback(this@NoviceZoneActivity) {
            override fun onSuccess(json: String) {
                JSON.parseArray(json, NoviceZoneTitleDataBeen::class.java).forEach {
                    // An empty array adds no titles, so the pager and indicator are built with
                    // zero tabs.
                    titles.add(it.name)
                }
                setupPagerAndIndicator()
            }
        })
    }

    /**
     * 创建指示器和ViewPager
     */
    private fun setupPagerAndIndicator() {
        // tab positions are passed 1-based
        for (index in 1..titles.size) {
            // With three titles, the fragments receive PriceIndex 1, 2 and 3, in the same order as
            // the titles.
            val fragment = NewUserTaskListFragment().apply {
                arguments = Bundle().apply { putInt("PriceIndex", index) }
            }
            fragments.add(fragment)
        }
        // The adapter shares both lists, so page i shows fragments[i] labelled titles[i].
        viewPager?.adapter = PagerFragmentAdapter(supportFragmentManager, fragments, titles)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView = ColorTransitionPagerTitleView(context).apply {
                normalColor = Color.parseColor("#333333")
                selectedColor = Color.parseColor("#FECB00")
                text = titles[index]
                // Tapping a title moves the pager to that tab's 0-based position.
                setOnClickListener { viewPager!!.currentItem = index }
                textSize = 14F
            }

            override fun getIndicator(context: Context): IPagerIndicator? = LinePagerIndicator(context).apply {
                mode = 1
                setColors(Color.parseColor("#FECB00"))
            }
        }
        commonNavigator.isEnablePivotScroll = false
        commonNavigator.isAdjustMode = true
        magicIndicator?.navigator = commonNavigator
        // Binding makes swipes on the pager move the indicator, while the listener above handles
        // taps.
        ViewPagerHelper.bind(magicIndicator, viewPager!!)
        // Position 1 is 0-based, so the screen opens on the second tab.
        viewPager?.currentItem = 1
    }

    override fun getLayoutId(): Int = R.layout.activity_novice_zone
}
