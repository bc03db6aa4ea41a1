/*
 * Drives the shop home screen: a menu grid, a top banner, an ad banner, a member price header and
 * a paged list of businesses, all filled by presenter callbacks. loadHomeData asks the presenter
 * for the home sections and for the list page held in page. Pull-to-refresh and the
 * RefreshBusinessList and AddressBeen buses reset page to 1 before reloading, while load-more only
 * advances page and requests the list. showBanner reads page to decide whether to replace or
 * append, and uses total to stop load-more once the adapter holds every item. showEmpty and
 * onItemSelected swap the loading frame to an empty layout, the latter with a login button.
 */
package app.shop.ui

import app.adapter.BannerImageAdapter
import app.adapter.HomeShopAdapter
import app.adapter.HomeTypeAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import ui.base.BaseMvpFragment
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.calleno.base.widget.LoadingRefreshHeader
import com.welsavik.e_life.MainActivity
import com.welsavik.e_life.been.json.AddressListBeen
import com.welsavik.e_life.databinding.FragmentHomeBinding
import com.welsavik.e_life.ui.activity.ChoiceCityActivity
import com.welsavik.e_life.ui.activity.LoginActivity
import com.welsavik.e_life.ui.activity.WebActivity
import com.welsavik.e_life.ui.activity.shop.ActiveDetailActivity
import com.welsavik.e_life.ui.activity.shop.BusinessDetailActivity
import com.welsavik.e_life.ui.activity.shop.BusinessSearchTypeActivity
import com.welsavik.e_life.ui.activity.use.MemberCenterActivity
import com.welsavik.e_life.widget.page_recycleview.PageSnapHelper
import com.welsavik.e_life.widget.page_recycleview.PagerGridLayoutManager
import com.youth.banner.indicator.CircleIndicator
import app.view.HomeView
import ext.getFragmentString
import ext.setClick
import ext.setDebouncedClick
import app.livedata.LiveDataBus
import app.model.AdBean
import app.model.ApplyResultBean
import app.model.BusinessItem
import app.model.DetailBean
import app.model.HomeTypeBean
import app.api.OrderJumper
import org.jetbrains.anko.support.v4.startActivity
import app.order.HomePresenter
import app.res3.DrawableIds
import app.res3.LayoutIds
import app.res3.StringResources
import app.res3.ViewIds
import app.session.UserSession
import storage.SpHelper

/**
 * Implements HomeView so that the presenter's callbacks below can fill each section of the screen.
 */
class ShopHomeFragment : BaseMvpFragment<FragmentHomeBinding, HomeView, HomePresenter>(), HomeView,
    OrderJumper {

    private val menuAdapter: HomeTypeAdapter by lazy { HomeTypeAdapter() }
    private val goodsAdapter: HomeShopAdapter by lazy { HomeShopAdapter() }
    /**
     * Page number of the business list, starting at 1. It is set to 1 before any full reload and
     * advanced before each load-more request, and showBanner and showEmpty read it to tell a first
     * page from later ones.
     */
    private var page = 1
    /**
     * Item count reported by the last list response; load-more is disabled once the adapter holds
     * at least this many.
     */
    private var total = 0


    override fun createPresenter(): HomePresenter = HomePresenter()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeBinding =
        FragmentHomeBinding.inflate(inflater, container, false)

    override fun initView(view: View) {
        binding?.apply {

            // Both language flag views open the same presenter language chooser.
            ivChoiceLanguageG.setDebouncedClick { getPresenter().showLanguageChoice(requireContext()) }
            ivChoiceLanguageUp.setDebouncedClick { getPresenter().showLanguageChoice(requireContext()) }

            tvBusinessSearch.setClick {
                startActivity<BusinessSearchTypeActivity>()
            }
            rvHomeMenu.layoutManager = PagerGridLayoutManager(2, 4, PagerGridLayoutManager.HORIZONTAL)
            PageSnapHelper().attachToRecyclerView(rvHomeMenu)
            rvHomeMenu.adapter = menuAdapter
            menuAdapter.setOnItemClickListener { adapter, view, pos ->
                val list = adapter.data as MutableList<HomeTypeBean>
                // Type 2 opens the item's URL. Any other type switches to tab 1 and then posts the
                // item id for the business tab, which by then observes the (not sticky) bus.
                if (list[pos].type == 2) {
                    startActivity<WebActivity>("LoadUrl" to list[pos].url)
                } else {
                    (requireActivity() as MainActivity).selectTab(1)
                    LiveDataBus.getBus<Any>("BusinessFragmentTabId").postValue(list[pos].id)
                }
            }
            // Shows the stored city name at once, or empty text if none was saved; later picks
            // arrive through the CityName bus.
            val cityName = SpHelper.getStore().getString("ChoiceCityName") ?: ""
            tvChoiceCity.text = cityName
            LiveDataBus.getBus<String>("CityName").observe(this@ShopHomeFragment) { name ->
                tvChoiceCity.text = name.toString()
            }
            tvChoiceCity.setDebouncedClick {
                startActivity<ChoiceCityActivity>()
            }
            //// 刷新库
            refresh.setRefreshHeader(LoadingRefreshHeader(requireContext()))
            refresh.setRefreshFooter(ClassicsFooter(requireContext()))
            // A pull refresh restarts paging from the first page and reloads every section, not
            // only the list.
            refresh.setOnRefreshListener {
                page = 1
                loadHomeData()
            }
            // Load-more requests only the next list page; showBanner appends the result because
            // page is no longer 1.
            refresh.setOnLoadMoreListener {
                page++
                getPresenter().submitChoice(requireContext(), page)
            }
            rvContent.adapter = goodsAdapter
            // The loading view stays up until showBanner or one of the empty states replaces it.
            frameLoading.showLoading()

            // All four quick filter entries and the see-more link switch MainActivity to tab 1
            // without passing any filter.
            inHomeScreen.llComprehensiveSort.setDebouncedClick {
                (activity as MainActivity).selectTab(1)
            }
            inHomeScreen.llBusinessDistrict.setDebouncedClick {
                (activity as MainActivity).selectTab(1)
            }
            inHomeScreen.llBusinessActivity.setDebouncedClick {
                (activity as MainActivity).selectTab(1)
            }
            inHomeScreen.llCommodityClassification.setDebouncedClick {
                (activity as MainActivity).selectTab(1)
            }
            tvSeeMoreShop.setDebouncedClick {
                (activity as MainActivity).selectTab(1)
            }
        }

        // Only an explicit true reloads; a false or null value is ignored.
        LiveDataBus.getBus<Boolean>("RefreshBusinessList")
            .observe(this@ShopHomeFragment) {
                if (it == true) {
                    page = 1
                    loadHomeData()
                }
            }

        // Any address change, whatever its content, reloads from the first page.
        LiveDataBus.getBus<AddressListBeen>("AddressBeen")
            .observe(this@ShopHomeFragment) {
                page = 1
                loadHomeData()
            }

        LiveDataBus.getBus<String>("NationalFlagChange").observe(this@ShopHomeFragment) {
            updateLanguageFlag()
        }

        // Sets the flag once for the currently stored language; the NationalFlagChange observer
        // repeats this later.
        updateLanguageFlag()

        loadHomeData()
    }

    /**
     * Receives one page of businesses and stops both spinners, since either a refresh or a
     * load-more may have started the request. A first page replaces the list and re-enables
     * load-more unless it is empty. A later page is appended, and load-more turns off once the
     * list is complete: total 25 after pages of 10, 10 and 5 gives 25 <= 25.
     */
    override fun showBanner(been: ApplyResultBean) {
        binding!!.frameLoading.showContent()
        binding?.apply {
            refresh.finishRefresh()
            refresh.finishLoadMore()
        }
        total = been.total
        if (page == 1) {
            if (been.items.isNullOrEmpty()) {
                showEmpty()
            } else {
                binding!!.refresh.setEnableLoadMore(true)
            }
            goodsAdapter.setList(been.items)
        } else {
            been.items?.let { goodsAdapter.addData(it) }
            if (total <= goodsAdapter.data.size) binding!!.refresh.setEnableLoadMore(false)
        }
        // The listener is set again on each response, replacing the previous one; a null item or
        // shopId opens the detail screen with an empty id.
        goodsAdapter.setOnItemClickListener { adapter, view, pos ->
            val data = adapter.data as MutableList<BusinessItem?>
            if (data.isNotEmpty()) startActivity<BusinessDetailActivity>(
                "ShopId" to data[pos]?.shopId.orEmpty()
            )
        }
    }

    /**
     * Fills the top banner, or hides it when the list is empty. Each tap passes the tapped AdBean
     * to jumpToDetail.
     */
    override fun showGoods(been: List<AdBean>) {
        binding?.apply {
            if (been.size > 0) {
                bannerHomeTop.visibility = View.VISIBLE
                val bannerImageAdapter = BannerImageAdapter(been)
                bannerHomeTop.addBannerLifecycleObserver(this@ShopHomeFragment).setAdapter(bannerImageAdapter)
                    .setIndicator(CircleIndicator(requireContext()))
                bannerImageAdapter.setOnBannerListener { data, position ->
                    jumpToDetail(requireContext(), been[position] as AdBean)
                }
            } else {
                bannerHomeTop.visibility = View.GONE
            }
        }
    }

    /**
     * Replaces the menu grid contents with the given entries.
     */
    override fun showFloors(menuBeen: List<HomeTypeBean>) {
        //// 类型
        menuAdapter.setList(menuBeen)
    }

    override fun showRecommend(been: List<AdBean>) {
        //// 广告
        binding?.apply {
            // An empty list hides the ad section instead of showing an empty one.
            if (been.size > 0) {
                llActiveHome.visibility = View.VISIBLE
                llActiveHomeContent.visibility = View.VISIBLE
                val bannerImageAdapter = BannerImageAdapter(been)
                ivAdvActiveLeft.addBannerLifecycleObserver(this@ShopHomeFragment).setAdapter(bannerImageAdapter)
                    .setIndicator(CircleIndicator(requireContext()))
                // Type 1 opens an activity page when kind is 1, or a shop when kind is 2, both
                // keyed by id. Type 2 opens the url. Any other combination ignores the tap.
                bannerImageAdapter.setOnBannerListener { data, position ->
                    if (been[position].type == 1) {
                        if (been[position].kind == 1) {
                            startActivity<ActiveDetailActivity>("ActiveId" to been[position].id)
                        }
                        if (been[position].kind == 2) {
                            startActivity<BusinessDetailActivity>("ShopId" to been[position].id)
                        }
                    }
                    if (been[position].type == 2) {
                        startActivity<WebActivity>("LoadUrl" to been[position].url)
                    }
                }
            } else {
                llActiveHome.visibility = View.GONE
                llActiveHomeContent.visibility = View.GONE
            }
        }
    }

    /**
     * Acts only on the first page, so an empty later page leaves the list shown. The empty layout
     * hides its button, and load-more stays disabled until the next non-empty first page.
     */
    override fun showEmpty() {
        if (page == 1) {
            binding?.apply {
                frameLoading.setEmpty(LayoutIds.layout_empty_no_data)
                frameLoading.setOnEmptyInflateListener { emptyView ->
                    emptyView.findViewById<AppCompatTextView>(ViewIds.tvEmptyDataTip).text =
                        getFragmentString(StringResources.这里啥也没有去其他地方看看吧)
                    emptyView.findViewById<AppCompatButton>(ViewIds.butEmptyData).visibility = View.GONE
                }
                frameLoading.showEmpty()
                refresh.setEnableLoadMore(false)
                refresh.finishRefresh()
                refresh.finishLoadMore()
            }
        }
    }

    /**
     * Shows the member price. A tap sends a guest to login first; a logged-in user opens the
     * member center, with isMemberReOpen true only when memberState is 1.
     */
    override fun showHeader(been: DetailBean?) {
        //// 头部价格
        binding?.apply {
            tvMemberPrice.text = "$" + been?.price
            tvMemberPrice.setDebouncedClick {
                if (!UserSession.isLoggedIn()) {
                    UserSession.goToLogin(requireContext())
                    return@setDebouncedClick
                }
                startActivity<MemberCenterActivity>(
                    "isMemberReOpen" to (been?.memberState == 1)
                )
            }
        }
    }

    /**
     * Replaces the screen with an empty layout whose button leads to login, and stops both
     * spinners; load-more is left as it was.
     */
    override fun onItemSelected(msg: String, isSelected: Boolean) {
        binding?.apply {
            frameLoading.setEmpty(LayoutIds.layout_empty_no_data)
            frameLoading.setOnEmptyInflateListener { emptyView ->
                emptyView.findViewById<AppCompatTextView>(ViewIds.tvEmptyDataTip).text =
                    getFragmentString(StringResources.登录后查看数据)
                emptyView.findViewById<AppCompatButton>(ViewIds.butEmptyData).apply {
                    text = getFragmentString(StringResources.去登陆)
                    setDebouncedClick {
                        startActivity<LoginActivity>()
                    }
                }
            }
            refresh.finishRefresh()
            refresh.finishLoadMore()
            frameLoading.showEmpty()
        }
    }

    /**
     * Requests the home sections and then the list page held in page, so callers must set page
     * first.
     */
    private fun loadHomeData() {
        getPresenter().loadHome(requireContext())
        getPresenter().submitChoice(requireContext(), page)
    }

    /**
     * Maps the stored language code to a flag image on ivChoiceLanguageG; any other code, or none,
     * leaves the current image in place.
     */
    private fun updateLanguageFlag() {
        val languageCode = SpHelper.getStore().getString("LanguageType")
        when (languageCode) {
            "zh" -> {
                binding!!.ivChoiceLanguageG.apply {
                    setImageResource(DrawableIds.icon_china_g)
                }
            }

            "en" -> {
                binding!!.ivChoiceLanguageG.apply {
                    setImageResource(DrawableIds.icon_m_gq)
                }
            }

            "km" -> {
                binding!!.ivChoiceLanguageG.apply {
                    setImageResource(DrawableIds.icon_jpz_gq)
                }
            }
        }
    }

}
