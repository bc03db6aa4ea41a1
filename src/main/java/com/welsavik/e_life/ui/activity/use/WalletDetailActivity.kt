/*
 * Shows wallet detail entries in three swipeable tabs: all, income and expense. Each tab is a
 * WalletDetailListFragment told its kind by the LookType argument 0, 1 or 2. fragments and titles
 * are filled in the same order, so index i of each belongs to the same tab. titles feeds the
 * MagicIndicator tab strip, and both lists feed PagerFragmentAdapter for the ViewPager. The pager
 * forwards its scroll events to the indicator, and each page change or tab tap rebuilds the titles
 * so the current one is drawn bold and larger.
 */
package com.welsavik.e_life.ui.activity.use

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.res3.ColorRes
import app.shop.ui.WalletDetailListFragment
import com.calleno.base.ui.activity.BaseViewBindingActivity
import com.welsavik.e_life.databinding.ActivityWalletDetailBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import ui.adapter.PagerFragmentAdapter
import androidx.viewpager.widget.ViewPager

class WalletDetailActivity : BaseViewBindingActivity<ActivityWalletDetailBinding>(){
    private var pagerAdapter: PagerFragmentAdapter? = null
    val fragments = mutableListOf<Fragment>()
    val titles = mutableListOf<String>()
    override fun initFields() {
        setStatusBarColor(ColorRes.white)
    }


    override fun initView() {
        //创建fragment
        // 创建全部明细列表Fragment并添加到fragments列表中
        val allFragment = WalletDetailListFragment().apply {
            // 通过LookType区分不同的明细类型
            arguments = Bundle().apply {
                // LookType is the only argument that differs between the three fragments; the all
                // tab gets 0.
                putInt("LookType", 0)
            }
        }
        fragments.add(allFragment)

        val toReceiveFragment = WalletDetailListFragment().apply {
            // 通过LookType区分不同的明细类型
            arguments = Bundle().apply {
                putInt("LookType", 1) // toReceiveFragment 的 LookType 参数
            }
        }
        fragments.add(toReceiveFragment)

        val outputFragment = WalletDetailListFragment().apply {
            // 通过LookType区分不同的明细类型
            arguments = Bundle().apply {
                putInt("LookType", 2) // outputFragment 的 LookType 参数
            }
        }
        fragments.add(outputFragment)
        //创建标题数据集合
        titles.add("全部")
        titles.add("收入")
        titles.add("支出")
        binding?.apply {
            val commonNavigator = CommonNavigator(this@WalletDetailActivity)
            commonNavigator.adapter = object :CommonNavigatorAdapter(){
                override fun getCount(): Int {
                    // The tab count follows titles, so titles and fragments need the same length
                    // for every tab to have a page.
                    return titles.size
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = 1
                    indicator.setColors(Color.parseColor("#3EB7AC"))
                    return indicator
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    val view = ColorTransitionPagerTitleView(context)
                    view.normalColor = Color.parseColor("#333333")
                    // Normal and selected colours are equal, so the colour transition shows no
                    // change; the selected tab is marked only by the bold typeface and larger size
                    // set below.
                    view.selectedColor = Color.parseColor("#333333")
                    view.text = titles[index]
                    //判断是否选中
                    if(index == viewPager.currentItem){
                        view.typeface = Typeface.DEFAULT_BOLD
                        view.textSize = 16f
                    }else{
                        view.typeface = Typeface.DEFAULT
                        view.textSize = 14f
                    }
                    view.setOnClickListener {
                        // Switching to a different page here also reaches onPageSelected below,
                        // which rebuilds the titles there too.
                        viewPager.currentItem = index
                        commonNavigator.adapter.notifyDataSetChanged()
                    }
                    return view

                }

            }

            // 配置CommonNavigator
            commonNavigator.isAdjustMode = true
            magicIndicator.navigator = commonNavigator
            // 创建PagerFragmentAdapter
            pagerAdapter =
                PagerFragmentAdapter(supportFragmentManager, fragments, titles)
            viewPager.adapter = pagerAdapter
            // With the limit equal to the fragment count, three, all pages stay built while the
            // user switches tabs.
            viewPager.offscreenPageLimit = fragments.size
            // Each pager callback is forwarded to magicIndicator so the line indicator follows
            // swipes.
            viewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
                override fun onPageScrollStateChanged(state: Int) {
                    magicIndicator.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    magicIndicator.onPageScrolled(
                        position,
                        positionOffset,
                        positionOffsetPixels
                    )
                }

                override fun onPageSelected(position: Int) {
                    magicIndicator.onPageSelected(position)
                    // Rebuilding the titles after the indicator update moves the bold style to the
                    // newly selected page.
                    commonNavigator.adapter.notifyDataSetChanged()
                }

            })

        }
    }

    override fun onCreateDelegate(savedInstanceState: Bundle?) {

    }

    override fun handleIntent(intent: Intent) {

    }
}
