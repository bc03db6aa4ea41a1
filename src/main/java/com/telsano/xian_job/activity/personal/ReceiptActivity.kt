/*
 * Shows the user's taken tasks as four tabbed pages, one ReceiptFragment per status code 1 to 4,
 * with a MagicIndicator tab strip bound to a view pager. initData builds the titles and fragments
 * in matching order, hands both lists to the pager adapter, sets up the tab navigator, and opens
 * the page named by the "ReceiptPos" extra. Each onResume asks the presenter to load receipt data
 * again. A ReceiptListPosBus event switches the page 200 ms later through a main-looper handler,
 * and onDestroy drops any switch still pending.
 */
package com.telsano.xian_job.activity.personal

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.Fragment
import app.adapter3.TitlePagerAdapter
import app.ui.ReceiptFragment
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.bus.ReceiptListPosBus
import com.telsano.xian_job.widget.NoScrollViewPager
import net.lucode.hackware.magicindicator.ViewPagerHelper
import feedback.ReceiptPresenter2
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReceiptActivity : BaseBackActivity<Any, ReceiptPresenter2>() {
    private var viewPager: NoScrollViewPager? = null

    private var magicIndicator: MagicIndicator? = null

    /**
     * Index i here names fragments[i] and maps to statuses[i], because both lists are filled in
     * the same loop order.
     */
    private val titles = mutableListOf<String>()
    /**
     * Tab index to show first; it stays 0, the first tab, unless the intent carries "ReceiptPos".
     */
    private var receiptPos = 0

    private val fragments = mutableListOf<Fragment>()
    /**
     * initFragments reads this array by title index, so there must be at least as many entries as
     * titles.
     */
    private val statuses = intArrayOf(1, 2, 3, 4) //1：进行中，2：待审核，3：已通过，4：未通过
    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.f5)
        return R.layout.activity_receipt_task
    }

    override fun initView() {
        super.initView()
        setTitleText("我的接单")
        viewPager = findViewById(R.id.vp)
        magicIndicator = findViewById(R.id.magic_indicator)
    }

    override fun initData() {
        super.initData()

        //带状态过来
        if (intent.hasExtra("ReceiptPos")) {
            receiptPos = intent.getIntExtra("ReceiptPos", 0)
        }

        // Titles and fragments must be filled before the adapter is built, because the adapter is
        // given these lists.
        initTitlesAndFragments()
        pagerAdapter =
            TitlePagerAdapter(
                supportFragmentManager, titles, fragments
            )
        viewPager!!.adapter = pagerAdapter
        val commonNavigator = CommonNavigator(this)
        magicIndicator!!.setBackgroundResource(R.drawable.shape_white_25)
        // Adjust mode spreads the tab titles evenly across the indicator's width instead of
        // letting them scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (titles == null) 0 else titles.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {

                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = Color.parseColor("#999999") //Color#999999
                simplePagerTitleView.selectedColor = Color.parseColor("#333333") //Color#333333
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
                // Tapping a title moves the pager, and ViewPagerHelper.bind below moves the tabs
                // when the pager moves, so the two stay in step both ways.
                simplePagerTitleView.setOnClickListener { viewPager!!.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                val height = context.resources.getDimension(R.dimen.dp_50)
                // one pixel offset, reused for the line's margin, offset and width
                val lineSpace = UIUtil.dip2px(context, 1.0).toFloat()
                // The pill is the R.dimen.dp_50 height less 1dp above and below; for example,
                // 100px with 1dp = 2px gives 96px, and a radius of half that, 48px, rounds the
                // ends fully.
                val indicatorHeight =
                    height - 2 * lineSpace
                linePagerIndicator.lineHeight = indicatorHeight
                linePagerIndicator.roundRadius = indicatorHeight / 2
                linePagerIndicator.yOffset = lineSpace
                linePagerIndicator.setColors(Color.parseColor("#FFFAE5"))
                linePagerIndicator.lineWidth = lineSpace / titles.size
                return linePagerIndicator
            }
        }
        magicIndicator!!.navigator = commonNavigator

        // The bind happens after the navigator is attached, and the initial page is set after the
        // bind, so the tab strip starts on the same page.
        ViewPagerHelper.bind(magicIndicator, viewPager)
        viewPager?.currentItem = receiptPos
    }

    /**
     * Builds one ReceiptFragment per title and passes that title's status code under the "status"
     * key.
     */
    private fun initFragments() {
        for (index in titles.indices) {
            val bundle = Bundle()
            bundle.putInt("status", statuses[index])
            val fragment = ReceiptFragment()
            fragment.arguments = bundle
            fragments.add(fragment)
        }
    }

    private fun initTitlesAndFragments() {
        titles.add("进行中")
        titles.add("待审核")
        titles.add("已通过")
        titles.add("未通过")
        initFragments()
    }

    override fun createPresenter(): ReceiptPresenter2 {
        return ReceiptPresenter2()
    }

    private var pagerAdapter: TitlePagerAdapter? = null

    override fun onResume() {
        super.onResume()
        // The presenter reloads data every time the screen comes back to the front, not only on
        // first creation.
        presenter!!.loadReceiptData(this)
    }

    /**
     * Delivered on the main thread; the page switch is not done here but posted to run 200 ms
     * later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: ReceiptListPosBus) {
        val msg = Message()
        msg.arg1 = event.pos
        // Message tag 131073; handleMessage matches this same expression, so both must change
        // together.
        msg.what = 128 * 1024 + 1
        handler.sendMessageDelayed(msg, 200L)
    }

    /**
     * Bound to the main looper, so handleMessage can change viewPager directly.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                128 * 1024 + 1 -> {
                    viewPager?.currentItem = msg.arg1
                }
            }
        }
    }

    override fun onDestroy() {
        // Removes any delayed page switch still queued, so none runs after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
