/*
 * Shows a business listing screen with a banner of ads, a tab strip over a ViewPager with one list
 * page per category, and a filter bar. showOptions receives the categories and rebuilds the pages,
 * tabs and page listener, and showSelected receives the ads for the banner. Sort, area, tag and
 * category filters are held here and pushed only to the page now on screen through
 * applyFilterToCurrentPage. Two LiveDataBus channels let other code pick a tab by category id or
 * ask for a reload. A tab id that arrives before the categories is kept in pendingTabId and
 * applied when showOptions builds the pages.
 */
package app.shop.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.adapter.BannerImageAdapter
import app.api.OrderJumper
import app.livedata.LiveDataBus
import app.ext.AppUtils
import app.intent.IntentUtils
import app.model.AdBean
import app.model.CategoryBean
import app.order.RecentBrowsePresenter
import ui.adapter.PagerFragmentAdapter
import app.view.SelectView
import com.welsavik.e_life.databinding.FragmentBusinessBinding
import com.welsavik.e_life.ui.activity.ClassifyDetailActivity
import com.welsavik.e_life.ui.activity.shop.BusinessSearchTypeActivity
import com.youth.banner.indicator.CircleIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import ui.base.BaseMvpFragment

class BusinessFragment : BaseMvpFragment<FragmentBusinessBinding, SelectView, RecentBrowsePresenter>(),
    SelectView,
    OrderJumper {

    /**
     * Replaced by a new adapter on every showOptions call.
     */
    @JvmField
    var pagerAdapter: PagerFragmentAdapter? = null

    // 全局筛选
    private var sortType: Int = 0
    /**
     * Null means this filter is not set; the more-choice callback sets it or clears it back to
     * null.
     */
    private var categoryId: Int? = null
    private var areaFilter: String? = null
    private var tagFilter: String? = null

    /**
     * Index i here matches pageTitles[i], channels[i] and the ViewPager position, and
     * applyFilterToCurrentPage relies on that.
     */
    private var pageFragments = mutableListOf<Fragment>()
    private var pageTitles = mutableListOf<String>()

    private var channels: List<CategoryBean> = ArrayList<CategoryBean>()

    /**
     * Category id requested through the bus; -1 means none. It is never reset, so each later
     * rebuild selects that category again while it is still in the list.
     */
    private var pendingTabId = -1

    override fun showOptions(been: List<CategoryBean>) {
        channels = been
        // The new pager adapter would find an earlier load's pages again by position, so they
        // leave the fragment manager before the lists are rebuilt.
        if (pageFragments.isNotEmpty()) {
            val transaction = childFragmentManager.beginTransaction()
            pageFragments.forEach { transaction.remove(it) }
            transaction.commitNowAllowingStateLoss()
        }
        pageTitles.clear()
        pageFragments.clear()

        // Stays 0 (first tab) when no category matches pendingTabId; if several match, the last
        // one wins.
        var tabSelectedIndex = 0
        var i = 0
        val size = been.size
        while (i < size) {
            if (been[i].id == pendingTabId) {
                tabSelectedIndex = i
            }

            pageTitles.add(been[i].name)
            val listFragment = BusinessListFragment()

            // Each page learns which category to list only from its "ClassTypeId" argument.
            var bundle = Bundle()
            bundle.putInt("ClassTypeId", been[i].id)
            listFragment.arguments = bundle

            pageFragments.add(listFragment)
            i++
        }

        // The adapter gets the same list objects, not copies, so clearing them in a later call
        // also empties what this adapter sees.
        pagerAdapter = PagerFragmentAdapter(childFragmentManager, pageFragments, pageTitles)
        val binding = this.binding
        if (binding != null) {
            binding.vpBusiness.adapter = pagerAdapter

            val commonNavigator = CommonNavigator(requireContext())
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return pageTitles.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineWidth = 48f
                        roundRadius = 8f
                        setColors(Color.parseColor("#3EB7AC"))
                    }
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return ColorTransitionPagerTitleView(context).apply {
                        normalColor = Color.parseColor("#333333")
                        selectedColor = Color.parseColor("#333333")
                        text = pageTitles[index]

                        // The title for the ViewPager's current item is bold at 16 and the others
                        // are plain at 14. The style is only set when the title view is built, so
                        // the click and page-select handlers call notifyDataSetChanged to rebuild
                        // the titles.
                        var currentItem = binding.vpBusiness.currentItem
                        if (index == currentItem) {
                            typeface = Typeface.DEFAULT_BOLD
                            textSize = 16f
                        } else {
                            typeface = Typeface.DEFAULT
                            textSize = 14f
                        }
                        setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View) {
                                binding.vpBusiness.currentItem = index
                                commonNavigator.adapter.notifyDataSetChanged()
                            }
                        })
                    }
                }
            }

            // With adjust mode off, tabs keep their natural width and the strip scrolls, rather
            // than splitting the width evenly.
            commonNavigator.isAdjustMode = false
            binding.magicIndicator.navigator = commonNavigator

            // Forwarding every scroll callback lets the indicator line follow a swipe as it
            // happens, not only after it settles.
            binding.vpBusiness.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    binding.magicIndicator.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    binding.magicIndicator.onPageSelected(position)
                    commonNavigator.adapter.notifyDataSetChanged()
                }
            })

            // Selecting the tab after the adapter is set is what makes a tab id that arrived
            // earlier take effect.
            binding.vpBusiness.currentItem = tabSelectedIndex
        }
    }

    override fun showSelected(option: List<AdBean>) {
        val been = option
        var binding = this.binding
        if (binding != null) {
            val banner = binding.businessBanner
            // With no ads the banner is hidden instead of showing an empty slider.
            if (been.isNotEmpty()) {
                banner.visibility = View.VISIBLE

                val adapter = BannerImageAdapter(been)
                banner.addBannerLifecycleObserver(this).setAdapter(adapter)
                    .setIndicator(CircleIndicator(requireContext()))
                // The position given by the banner indexes the same list that built the adapter,
                // so a click opens the matching ad.
                adapter.setOnBannerListener { _, position ->
                    jumpToDetail(requireContext(), been[position])
                }
            } else {
                banner.visibility = View.GONE
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        val binding = this.binding
        if (binding != null) {
            AppUtils.setDebouncedClick(binding.ivClassify) {
                IntentUtils.startActivityWithExtras(requireActivity(), ClassifyDetailActivity::class.java, *emptyArray())
            }

            // Shows the stored sort, 0 on first creation, before any user choice.
            binding.frScreen.updateSortType(this.sortType)
            binding.frScreen.setSortTypeCallback { type ->
                sortType = type
                binding.frScreen.updateSortType(type)
                applyFilterToCurrentPage()
            }

            binding.frScreen
                .setFrameClickCallback(FilterUpdater(binding, this))

            AppUtils.setClick(binding.editBusinessSearch) {
                IntentUtils.startActivityWithExtras(
                    requireActivity(),
                    BusinessSearchTypeActivity::class.java,
                    *emptyArray()
                )
            }

            // filterType 1 sets the area, 2 the tag and 3 the category id. For example (3, "12")
            // sets categoryId to 12 and (3, "0") clears it to null. Any other type changes
            // nothing, but the current page still gets the filters again.
            binding.frScreen.setMoreChoiceCallback { id, filterType ->
                // 空值或 "0" 视为清除该筛选项
                when (filterType) {
                    1 -> {
                        areaFilter = if (TextUtils.isEmpty(id) || id == "0") null else id
                    }

                    2 -> {
                        tagFilter = if (TextUtils.isEmpty(id) || id == "0") null else id
                    }

                    3 -> {
                        categoryId =
                            if (TextUtils.isEmpty(id) || id == "0") null else id.toInt()
                    }
                }
                applyFilterToCurrentPage()
            }
        }

        // First load; the results come back through showOptions and showSelected.
        getPresenter().refresh(requireContext())

        LiveDataBus.getBus<Int>("BusinessFragmentTabId").observe(
            this
        ) { integer ->
            if (integer == -1) {
                return@observe
            }
            pendingTabId = integer!!
            // After 100 ms this moves to the first channel with the requested id. If channels is
            // still empty then, nothing changes here and showOptions applies pendingTabId when the
            // categories arrive.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    // 遍历channels找到对应的tabId
                    for (i in channels.indices) {
                        val channel = channels[i]
                        if (channel.id == integer) {
                            this.binding?.vpBusiness?.currentItem = i
                            break
                        }
                    }
                },
                100
            )
        }

        // Lets other screens reload categories and ads. Only true triggers it; false or null is
        // ignored.
        LiveDataBus.getBus<Boolean>("RefreshBusinessList").observe(this) { refresh ->
            if (refresh == true) {
                getPresenter().refresh(requireContext())
            }
        }
    }

    /**
     * 应用筛选条件到当前页面
     */
    private fun applyFilterToCurrentPage() {
        val binding = this.binding
        if (binding != null) {
            val currentIndex = binding.vpBusiness.currentItem
            // Skips the call when no pages are built yet or the pager position is past the list,
            // such as just after a rebuild.
            if (pageFragments.isNotEmpty() && pageFragments.size > currentIndex) {
                val sortCondition = sortType
                // Every entry in pageFragments is created as a BusinessListFragment in
                // showOptions, so this cast holds for any page in the list.
                val currentFragment = pageFragments[currentIndex] as BusinessListFragment
                // Only the visible page is updated, so other pages keep whatever filters they were
                // last given.
                currentFragment.setFilter(sortCondition, areaFilter, tagFilter, categoryId)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createPresenter(): RecentBrowsePresenter {
        return RecentBrowsePresenter()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBusinessBinding {
        // The fragment base class attaches the returned root itself, so it is not attached to the
        // container here.
        return FragmentBusinessBinding.inflate(inflater, container, false)
    }

    /**
     * Used as the filter bar's frame-click callback. It holds the binding and the fragment so it
     * can read the current tab's category.
     */
    private class FilterUpdater(
        private val binding: FragmentBusinessBinding,
        private val businessFragment: BusinessFragment
    ) : () -> Unit {
        override fun invoke() {
            updateFilterState()
        }

        private fun updateFilterState() {
            // Collapses the app bar with animation so the filter bar sits at the top.
            binding.appbarLayout.setExpanded(false, true)
            // Passes the current tab's category id to the filter bar. If no channel exists at the
            // pager position, for example before categories load, it returns before this update,
            // but the app bar still collapses.
            binding.frScreen.updateCategoryId(
                businessFragment.channels
                    .getOrNull(binding.vpBusiness.currentItem)?.id ?: return
            )
        }
    }
}
