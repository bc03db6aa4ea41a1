/*
 * Shows two statistics pages in a ViewPager under a two-tab header drawn from the binding's own
 * views. Swiping restyles the header through onPageSelected, and tapping a tab restyles it and
 * switches the page. One presenter request loads a RevenueStatisticsBeen, and
 * showRevenueStatistics passes that result to both fragments.
 */
package com.telsano.xian_job.activity.use

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.adapter3.TitlePagerAdapter
import ext.setClick
import app.fragment.RevenueStatisticsFragment
import app.mvp.view.RevenueStatisticsView
import app.presenter.RevenueStatisticsPresenter
import app.statistics.ConsumerStatisticsFragment
import com.telsano.weibang.base.vb_bind.BaseVBActivity
import com.telsano.xian_job.databinding.ActivityRevenueStatisticsBinding
import com.telsano.xian_job.model.json.RevenueStatisticsBeen

class RevenueStatisticsActivity :
    BaseVBActivity<ActivityRevenueStatisticsBinding, RevenueStatisticsView, RevenueStatisticsPresenter>(),
    RevenueStatisticsView {

    override fun createPresenter(): RevenueStatisticsPresenter {
        return RevenueStatisticsPresenter()
    }

    private var pagerAdapter: TitlePagerAdapter? = null
    /**
     * Holds one title per fragment in the same order; both are empty, and the tab look is set on
     * the binding's tvTab views instead.
     */
    private val tabTitles: MutableList<String> = ArrayList()
    /**
     * Order sets page positions: 0 is RevenueStatisticsFragment under the promotion tab, and 1 is
     * ConsumerStatisticsFragment under the fission tab.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()

    override fun initData() {
        super.initData()
        setStatusBarColor(
            com.prinezo.xianjz.R.color.colorPrimary
        )
    }

    override fun initView() {
        super.initView()
        tabTitles.add("")
        tabTitles.add("")
        fragments.add(RevenueStatisticsFragment())
        fragments.add(ConsumerStatisticsFragment())
        pagerAdapter = TitlePagerAdapter(supportFragmentManager, tabTitles, fragments)
        binding?.ivBack?.setOnClickListener {
            finish()
        }
        binding?.vp?.setAdapter(pagerAdapter)
        binding?.vp?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The selected tab gets 18f text, the darker color and a visible underline; the other
            // tab gets 16f text, the lighter color and a hidden line. Positions other than 0 and 1
            // change nothing.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding?.apply {
                        tvTabPromotionAward.setTextSize(18f)
                        tvTabPromotionAward.setTextColor(Color.parseColor("#604E02"))
                        linePromotionAward.setVisibility(View.VISIBLE)
                        tvTabFissionAward.setTextSize(16f)
                        tvTabFissionAward.setTextColor(Color.parseColor("#A88702"))
                        lineFissionAward.setVisibility(View.GONE)
                    }
                }
                if (position == 1) {
                    binding?.apply {
                        tvTabPromotionAward.setTextSize(16f)
                        tvTabPromotionAward.setTextColor(Color.parseColor("#A88702"))
                        linePromotionAward.setVisibility(View.GONE)
                        tvTabFissionAward.setTextSize(18f)
                        tvTabFissionAward.setTextColor(Color.parseColor("#604E02"))
                        lineFissionAward.setVisibility(View.VISIBLE)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Applies the same styling at once and then switches pages; when the page really changes,
        // onPageSelected applies that identical styling again.
        binding?.llTabPromotionAward?.setClick {
            binding?.apply {
                tvTabPromotionAward.setTextSize(18f)
                tvTabPromotionAward.setTextColor(Color.parseColor("#604E02"))
                linePromotionAward.setVisibility(View.VISIBLE)
                tvTabFissionAward.setTextSize(16f)
                tvTabFissionAward.setTextColor(Color.parseColor("#A88702"))
                lineFissionAward.setVisibility(View.GONE)
                vp.setCurrentItem(0)
            }
        }
        binding?.llTabFissionAward?.setClick {
            binding?.apply {
                tvTabPromotionAward.setTextSize(16f)
                tvTabPromotionAward.setTextColor(Color.parseColor("#A88702"))
                linePromotionAward.setVisibility(View.GONE)
                tvTabFissionAward.setTextSize(18f)
                tvTabFissionAward.setTextColor(Color.parseColor("#604E02"))
                lineFissionAward.setVisibility(View.VISIBLE)
                vp.setCurrentItem(1)
            }
        }
        // Statistics are requested once here, and the result arrives in showRevenueStatistics.
        // Posted to the pager so the request starts after its first layout has made the pages'
        // views: a reply before that was dropped by both fragments.
        binding?.vp?.post { presenter?.loadRevenueStatistics() }
    }

    /**
     * The single result goes to both fragments, each matched by its type and fed through its own
     * method, so a fragment of another type in the list gets nothing.
     */
    override fun showRevenueStatistics(been: RevenueStatisticsBeen) {
        fragments.forEach {
            if (it is RevenueStatisticsFragment) {
                it.showRevenue(been)
            }
            if (it is ConsumerStatisticsFragment) {
                it.bindRevenue(been)
            }
        }
    }
}
