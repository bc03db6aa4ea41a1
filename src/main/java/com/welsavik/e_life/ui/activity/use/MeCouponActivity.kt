/*
 * Lists the user's coupons on a two-page ViewPager, one CouponListFragment per page, with
 * "CouponStatus" set to 1 or 3. initView builds the fragments and adapter, then places an
 * indicator view under the two tab labels. Page scrolling moves the indicator and bolds the active
 * label, and clicking a label selects its page, so both paths end in the same listener. Other
 * buttons close the screen or open the coupon center and the coupon explanation page.
 */
package com.welsavik.e_life.ui.activity.use

import ui.adapter.PagerFragmentAdapter
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.calleno.base.ui.activity.BaseViewBindingActivity
import com.welsavik.e_life.databinding.ActivityMeCouponBinding
import com.welsavik.e_life.ui.activity.ServiceAgreementActivity
import ext.setDebouncedClick
import app.shop.ui.CouponListFragment
import app.ext.IntentExt
import storage.DeviceInfo

/**
 * 我的优惠券
 */
class MeCouponActivity : BaseViewBindingActivity<ActivityMeCouponBinding>() {
    /**
     * Built in initView from the fragment and title lists.
     */
    private var couponAdapter: PagerFragmentAdapter? = null

    private var fragments = mutableListOf<Fragment>()

    private var tabTitles = mutableListOf<String>()

    /**
     * Distance in pixels the indicator travels per page, set to 108dp in initView.
     */
    private var tabWidth = 0

    override fun onCreateDelegate(savedInstanceState: Bundle?) {
    }

    override fun initFields() {
        setTransparentStatusBar()
    }

    override fun handleIntent(intent: Intent) {
    }

    override fun initView() {
        /*
         * 未使用
         * */
        val remindMeFragment: Fragment = CouponListFragment()
        val publicFragment = Bundle()
        publicFragment.putInt("CouponStatus", 1)
        remindMeFragment.arguments = publicFragment
        fragments.add(remindMeFragment)

        /*
         * 已过期
         * */
        val privateFragment: Fragment = CouponListFragment()
        val privacyFragment = Bundle()
        privacyFragment.putInt("CouponStatus", 3)
        privateFragment.arguments = privacyFragment
        fragments.add(privateFragment)

        // One blank title per fragment keeps both lists the same length; the visible labels are
        // the layout's own text views.
        tabTitles.add("")
        tabTitles.add("")
        tabWidth = DeviceInfo.dpToPx(baseContext, 108f)

        binding?.apply {
            couponAdapter = PagerFragmentAdapter(
                supportFragmentManager,
                fragments,
                tabTitles
            )

            viewPageCoupon.adapter = couponAdapter
            // With the limit at the page count (2), neither coupon list is torn down when
            // switching pages.
            viewPageCoupon.offscreenPageLimit = fragments.size

            // The indicator is 24dp wide but 8 raw pixels tall, since the height is not converted
            // from dp.
            val ll: FrameLayout.LayoutParams =
                FrameLayout.LayoutParams(DeviceInfo.dpToPx(baseContext, 24f), 8)
            val width = DeviceInfo.screenWidth(baseContext)
            // Puts the indicator left of screen centre; e.g. on a 1080px screen where 65dp is
            // 195px, the margin is 540 - 195 = 345px.
            val defaultMarginLeft = width / 2 - DeviceInfo.dpToPx(baseContext, 65f)
            ll.marginStart = defaultMarginLeft
            ll.topMargin = DeviceInfo.dpToPx(baseContext, 20f)
            llBgSlider.layoutParams = ll

            viewPageCoupon.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Offset grows with position plus fraction; e.g. halfway from page 0 to 1
                    // gives 0.5 × tabWidth, about 54dp from the start margin.
                    llBgSlider.translationX = tabWidth * positionOffset + tabWidth * position
                }

                override fun onPageSelected(position: Int) {
                    // Only positions 0 and 1 exist, matching the two fragments.
                    when (position) {
                        0 -> {
                            tvCouponNoUse.typeface = Typeface.DEFAULT_BOLD
                            tvCouponOverdue.typeface = Typeface.DEFAULT
                        }
                        1 -> {
                            tvCouponOverdue.typeface = Typeface.DEFAULT_BOLD
                            tvCouponNoUse.typeface = Typeface.DEFAULT
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })

            ivClose.setDebouncedClick {
                finish()
            }

            tvCouponNoUse.setDebouncedClick {
                // Setting currentItem goes through the page listener, so the indicator and bold
                // label follow the click.
                viewPageCoupon.currentItem = 0
            }

            tvCouponOverdue.setDebouncedClick {
                viewPageCoupon.currentItem = 1
            }

            // CouponGetType 1 is passed to the coupon center.
            tvCollectionCouponCenter.setDebouncedClick {
                // 去领取优惠券
                IntentExt.startActivityWithExtras(
                    this@MeCouponActivity,
                    CouponCollectionCenterActivity::class.java,
                    "CouponGetType" to 1
                )
            }

            // Opens the agreement screen with IsCouponExplain set, for the coupon rules.
            tvCouponExplainPop.setDebouncedClick {
                IntentExt.startActivityWithExtras(
                    this@MeCouponActivity,
                    ServiceAgreementActivity::class.java,
                    "IsCouponExplain" to true,
                )
            }
        }

    }

}
