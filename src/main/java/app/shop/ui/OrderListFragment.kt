/*
 * Builds an order screen with five tabs by pairing a list of titles with five
 * OrderListPageFragment pages, which a ViewPager shows under a MagicIndicator tab strip. initView
 * fills tabTitles and fragments in the same order. It then wires the navigator, the search box and
 * the pager against the nullable binding, and none of that wiring happens if binding is null. The
 * navigator and the pager keep each other in step: a title click moves the pager, and each page
 * change is forwarded to the indicator and rebuilds the titles so the current one is bold.
 * Pressing search passes the box's text only to the page that is current at that moment.
 */
package app.shop.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.ext.AppUtils
import ui.adapter.PagerFragmentAdapter
import app.res3.StringResources
import com.welsavik.e_life.databinding.FragmentOrderBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import ui.base.BaseLazyFragment

class OrderListFragment : BaseLazyFragment<FragmentOrderBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderBinding {
        return FragmentOrderBinding.inflate(inflater, container, false)
    }

    /**
     * Built in initView over the fragments and tabTitles lists, so both lists must be filled
     * before it is created.
     */
    private var pagerAdapter: PagerFragmentAdapter? = null
    /**
     * tabTitles and fragments are parallel, so index i of each belongs to tab i. getCount reads
     * tabTitles.size, so both lists must keep the same length.
     */
    private val tabTitles = mutableListOf<String>()
    private val fragments = mutableListOf<Fragment>()

    override fun initView(view: View) {
        // Titles are appended, not replaced, so the lists hold exactly five entries only when
        // initView runs once on this instance.
        tabTitles.add(AppUtils.getFragmentString(this, StringResources.全部)
        )
        tabTitles.add(AppUtils.getFragmentString(this, StringResources.待支付))
        tabTitles.add(AppUtils.getFragmentString(this, StringResources.待收货))
        tabTitles.add(AppUtils.getFragmentString(this,StringResources.待评价))
        tabTitles.add(AppUtils.getFragmentString(this,StringResources.退款))
        // Page number `it` gets OrderType equal to its index, from 0 to 4, matching the title
        // added at the same position above. For example, the third title pairs with OrderType 2.
        repeat(5) {
            val fragment = OrderListPageFragment()
            val arg = Bundle()
            arg.putInt("OrderType", it)
            fragment.arguments = arg
            fragments.add(fragment)
        }
        binding?.let { binding ->

            val commonNavigator = CommonNavigator(requireContext())
            commonNavigator.adapter = object : CommonNavigatorAdapter() {

                override fun getCount(): Int = tabTitles.size

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        // MODE_EXACTLY draws the underline at the fixed lineWidth of 48 whatever
                        // the title width, with rounded ends of radius 8.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineWidth = 48f
                        roundRadius = 8f
                        setColors(Color.parseColor("#3EB7AC"))
                    }
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return ColorTransitionPagerTitleView(context).apply {
                        normalColor = Color.parseColor("#333333")
                        // Normal and selected colors are the same, so the current tab stands out
                        // only through the bold 16f text chosen below.
                        selectedColor = Color.parseColor("#333333")
                        text = tabTitles[index]
                        // The style is fixed when the view is created from the pager's current
                        // item, so it changes only when the adapter is notified and the titles are
                        // rebuilt. For example, after page 2 is selected, title 2 is bold at 16f
                        // and the rest are normal at 14f.
                        if (index == binding.viewPager.currentItem) {
                            this.typeface = Typeface.DEFAULT_BOLD
                            textSize = 16f
                        } else {
                            this.typeface = Typeface.DEFAULT
                            textSize = 14f
                        }
                        setOnClickListener {
                            binding.viewPager.currentItem = index
                            // Rebuilding the titles restyles the newly current tab at once.
                            // onPageSelected below does the same after a swipe.
                            commonNavigator.adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            // A touch shows the cursor again after a search has hidden it. Returning false lets
            // the EditText still handle the touch as usual.
            binding.editOrderSearch.setOnTouchListener { v, event ->
                if (event != null) {
                    when(event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            binding.editOrderSearch.isCursorVisible = true
                        }
                        else -> {

                        }
                    }
                }
                return@setOnTouchListener false
            }
            // Only IME_ACTION_SEARCH is consumed. Any other action returns false so its default
            // handling still runs.
            binding.editOrderSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The cast holds because fragments is filled only by the loop above with
                    // OrderListPageFragment instances.
                    fragments[binding.viewPager.currentItem].let {
                        it as OrderListPageFragment
                        // Only the current page receives the query, and a null text is sent as an
                        // empty string. Other pages keep whatever they were last given.
                        it.setShopName(this@OrderListFragment.binding?.editOrderSearch?.text?.toString() ?: "")
                    }
                    binding.editOrderSearch.isCursorVisible = false
                    hideKeyboard(binding.editOrderSearch)
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            // With adjust mode off, titles keep their own widths instead of being stretched to
            // fill the strip.
            commonNavigator.isAdjustMode = false
            binding.magicIndicator.navigator = commonNavigator
            pagerAdapter = PagerFragmentAdapter(childFragmentManager, fragments, tabTitles)
            binding.viewPager.adapter = pagerAdapter
            // A limit equal to the page count (5) keeps every page alive, so switching tabs does
            // not recreate them.
            binding.viewPager.offscreenPageLimit = fragments.size
            // The indicator follows the pager only through this listener, which forwards each
            // scroll state, offset and selection to it.
            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    binding.magicIndicator.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    binding.magicIndicator.onPageSelected(position)
                    commonNavigator.adapter.notifyDataSetChanged()
                }
            })

        }
    }

    // 隐藏键盘
    private fun hideKeyboard(v: View) {
        // Hides the soft keyboard of the window that v is attached to. Flag 0 asks for no special
        // hide behaviour.
        val imm = this.requireContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {

    }

    /**
     * 视图缓存，需在onDestroyView中清理
     */
    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * 清理对于本fragment的视图缓存
     */
    private fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
