/*
 * Shows a shop's categories beside its product list, keeping the selected category, the scroll
 * position and each product's cart quantity in step. loadShopGoods asks SpecificationPresenter
 * once for the categories, which arrive in showFollows. showFollows stamps the discount and shop
 * id on every food, may act once on a promoted product, copies quantities from StoreCartCache and
 * builds the grouped product adapter. The "StoreCommodityMap" bus later re-syncs quantities.
 * readArguments must run before loading, because the request uses shopId and activeGetShop.
 */
package app.shop.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BannerImageAdapter
import app.adapter.ShopTypeAdapter
import app.decoration.GroupHeaderDecoration
import app.livedata.LiveDataBus
import app.order.SpecificationPresenter
import app.view.FollowView
import app.model.AdBean
import com.welsavik.e_life.databinding.FragmentShopDetailOrderFoodBinding
import com.welsavik.e_life.ui.activity.shop.BusinessDetailActivity
import com.welsavik.e_life.ui.adapter.ShopDetailContentAdapter
import com.youth.banner.indicator.CircleIndicator
import shopcar2.BoxFeeItem
import shopcar2.FoodCategory
import store.cart.StoreCartCache
import ui.base.BaseMvpFragment

/**
 * 店铺详情 产品列表
 */
class ShopDetailOrderFoodFragment : BaseMvpFragment<FragmentShopDetailOrderFoodBinding,
        FollowView, SpecificationPresenter>(), FollowView {

        /**
         * Created in showFollows. Until then it is null, so the cart observer's notify does
         * nothing.
         */
        var shopGoodsAdapter: ShopDetailContentAdapter? = null

        override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShopDetailOrderFoodBinding {
            return FragmentShopDetailOrderFoodBinding.inflate(inflater, container, false)
        }

        override fun createPresenter(): SpecificationPresenter {
            return SpecificationPresenter()
        }

    /**
     * Read from "IsActiveGetShop". When true, showFollows looks for activeProductId among the
     * foods, and the flag is also passed to the load request.
     */
    var activeGetShop = false

    /**
     * Updated only by category taps. Scroll-driven selection goes through selectCategory and
     * leaves this value unchanged.
     */
    var selectedPosition = 0
    /**
     * Only showFollows writes specialGoodsFlag, and only to true once a food with type 1 has been
     * seen.
     */
    fun hasSpecialGoods():Boolean {
        return specialGoodsFlag
    }

    override fun initView(view: View) {
        super.initView(view)
        // The category adapter is attached before any data exists; showFollows fills it later via
        // setList.
        mBinding?.rvShopType?.adapter = foodTypeAdapter
        LiveDataBus.getBus<Map<Int, List<BoxFeeItem>>>("StoreCommodityMap", false)
            .observe(viewLifecycleOwner) { cartMap: Map<Int, List<BoxFeeItem>> ->
                run {
                    // Without a shop id there is nothing to match, and toInt on an empty string
                    // would throw.
                    if (shopId.isNullOrEmpty()) {
                        return@run
                    }
                    // When the cart map has no entry for this shop, for example after its cart is
                    // cleared, every displayed quantity is reset to 0.
                    if (!cartMap.containsKey(shopId.toInt())) {
                        for (item in allCategories) {
                            for (food in item.foods) {
                                if (food.quantity > 0) {
                                    food.quantity = 0
                                }
                            }
                        }
                    }

                    // The loop variable shadows the field, so the field is reached through
                    // this.shopId.
                    for ((shopId, commodities) in cartMap) {
                        if (shopId == this.shopId.toInt()) {
                            for (item in allCategories) {
                                for (food in item.foods) {
                                    // Sums every cart entry with the same food id. For example,
                                    // two spec entries of 2 and 1 give 3, and a food absent from
                                    // the cart gets 0.
                                    val cartEntries = commodities.filter { it.id == food.id }
                                    var cartQuantity = 0
                                    for (entry in cartEntries) {
                                        cartQuantity += entry.quantity
                                    }
                                    food.quantity = cartQuantity
                                }
                            }
                        }
                    }

                    shopGoodsAdapter?.notifyDataSetChanged()
                }
            }
    }

    /**
     * Lazy loading delegates to loadShopGoods, whose needsLoad flag keeps it to one request.
     */
    override fun onLazyLoad() = loadShopGoods()

    /**
     * A present but null ShopId becomes "-1". activeProductId is read only when IsActiveGetShop is
     * true, otherwise it stays -1.
     */
    override fun readArguments(args: Bundle) {
        super.readArguments(args)
        if (args.containsKey("ShopId")) {
            shopId = args.getString("ShopId") ?: "-1"
        }

        if (args.containsKey("IsActiveGetShop")) {
            activeGetShop = args.getBoolean("IsActiveGetShop")
            if (activeGetShop) {
                activeProductId = args.getInt("ActiveProductId")
            }
        }
    }

    /**
     * 显示图片轮播资源
     * @param picUrl
     */
    fun showShopPictures(picUrl: String) {
        val bannerStore = mBinding?.bannerStore
        bannerStore?.viewPager2?.apply {
            // 禁用嵌套滚动
            isNestedScrollingEnabled = false

        }
        // Splitting "a.jpg,b.jpg" gives two banner entries. An empty picUrl still splits into one
        // empty element, so the isEmpty check on picUrl is what hides the banner.
        val imageUrls = picUrl.split(",")
        if (imageUrls.isNullOrEmpty() || TextUtils.isEmpty(picUrl)) {
            bannerStore?.visibility = View.GONE
            return
        }
        bannerStore?.visibility = View.VISIBLE
        val adBeans = ArrayList<AdBean>()
        for (item in imageUrls) {
            val adBean = AdBean()
            adBean.url = item
            adBeans.add(adBean)
        }
        val imageAdapter = BannerImageAdapter(adBeans)
        // The banner observes this fragment's lifecycle, and each URL is wrapped in an AdBean for
        // BannerImageAdapter.
        bannerStore?.addBannerLifecycleObserver(this)?.apply {
            adapter = imageAdapter
            setIndicator(CircleIndicator(requireContext()))
        }
    }

    /**
     * Copied onto foods only inside showFollows, so setting it after the products have arrived
     * does not change them.
     */
    private var discountRate: Float = 0.0f

    /**
     * 设置折扣
     */
    fun setDiscountRate(rate: Float) {
        this.discountRate = rate
    }

    private var activeProductId = -1
    /**
     * Makes the active-product handling run at most once, even if showFollows runs again or the
     * matching food appears in several categories.
     */
    private var activeProductHandled = false
    var specialGoodsFlag = false

    /**
     * 产品分类＋产品
     */
    override fun showFollows(followViews: List<FoodCategory>) {
        // Either the empty layout or the content layout is visible, never both.
        if (followViews.isNotEmpty()) {
            mBinding?.llShopEmpty?.visibility = View.GONE
            mBinding?.llShopContent?.visibility = View.VISIBLE
        } else {
            mBinding?.llShopEmpty?.visibility = View.VISIBLE
            mBinding?.llShopContent?.visibility = View.GONE
        }
        /**产品分类*/
        foodTypeAdapter.setList(followViews);
        // Kept for selectCategory, which marks categories while the product list scrolls.
        categoryList = followViews
        if (followViews.isNotEmpty()) {
            followViews[0].isSelected = true
        }
        // A tap clears every category's selection, marks the tapped one and scrolls the product
        // list so that the same position sits at the top with no offset.
        foodTypeAdapter.setOnItemClickListener { adapter, view, position: Int ->
            followViews.forEach { item -> item.isSelected = false }
            selectedPosition = position
            followViews[position].isSelected = true
            val layoutManager = mBinding!!.rvShopList.layoutManager as LinearLayoutManager

            layoutManager.scrollToPositionWithOffset(position, 0)

            // 通知UI刷新
            foodTypeAdapter.notifyDataSetChanged()
        }

        for (item in followViews) {
            for (food in item.foods) {
                food.discountRate = discountRate
                // An empty shopId is stored on each food as -1.
                food.shopId = if (shopId.isNullOrEmpty()) -1 else shopId.toInt()
                if (food.type == 1) {
                    specialGoodsFlag = true
                }

                // Check if this is the active product
                if (activeGetShop && food.id == activeProductId && food.commodityId != -1 && !activeProductHandled) {
                    activeProductHandled = true
                    run {
                        // The commodity is first deleted from the store cart, and the callback
                        // drops it from the local cache. A promotionType 1 item is re-added with
                        // quantity max(minQuantity, 1), so 3 stays 3 and 0 becomes 1. Any other
                        // item opens the specifications dialog. The host must be
                        // BusinessDetailActivity for the cast.
                        StoreCartCache.deleteStoreCartWithCallback(requireContext(), food.commodityId) {
                            StoreCartCache.removeStoreCart(food.commodityId)
                            if (food.promotionType != null && food.promotionType == 1) {
                                food.quantity = if (food.minQuantity > 1) food.minQuantity else 1
                                food.cartQuantity = food.quantity
                                StoreCartCache.addCommodity(food.commodityId, food)
                                (requireActivity() as BusinessDetailActivity).refreshShopCar()
                            } else {
                                // Show specifications dialog for the product
                                presenter.showSpecifications(requireContext(), food.id, food)
                            }
                        }
                    }
                }
            }
        }

        /**产品*/
        for (item in followViews) {
            // The flag is shop-wide, so every category receives the same value.
            item.hasSpecialGoods = specialGoodsFlag
        }

        allCategories = followViews
        // Same summing as the bus observer, but toIntOrNull makes a non-numeric shopId match
        // nothing. Here, foods of a shop absent from the map keep their current quantity.
        var cartMap = StoreCartCache.getCartMapSnapshot()
        for ((shopId, commodities) in cartMap) {
            if (shopId == this.shopId.toIntOrNull()) {
                for (item in allCategories) {
                    for (food in item.foods) {
                        val cartEntries = commodities.filter { it.id == food.id }
                        var cartQuantity = 0
                        for (entry in cartEntries) {
                            cartQuantity += entry.quantity
                        }
                        food.quantity = cartQuantity
                    }
                }
            }
        }

        mBinding?.apply {
            // 滚动变选择
            val layoutManager = rvShopList.layoutManager as LinearLayoutManager
            layoutManager.isSmoothScrollbarEnabled = true
            layoutManager.isAutoMeasureEnabled = true
            rvShopList.setHasFixedSize(true)
            // The first visible product-list position is used as the category index.
            // selectCategory ignores indexes past the category count.
            rvShopList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val firstVisibleItemPosition =
                        layoutManager.findFirstVisibleItemPosition()
                    if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                        rvShopType.smoothScrollToPosition(firstVisibleItemPosition)
                        selectCategory(firstVisibleItemPosition)
                    }
                }
            })
            // 添加头部控制器
            val adapter = ShopDetailContentAdapter(followViews).apply { shopGoodsAdapter = this }
            rvShopList.adapter = adapter
            val groupHeaderDecoration =
                GroupHeaderDecoration(adapter)
            rvShopList.addItemDecoration(groupHeaderDecoration)
            adapter.setList(followViews)
        }
    }

    private val foodTypeAdapter: ShopTypeAdapter by lazy { return@lazy ShopTypeAdapter() }
    private var allCategories: List<FoodCategory> = ArrayList()
    private var categoryList: List<FoodCategory> = ArrayList()

    var shopId = ""

    /**
     * All categories are cleared first. An out-of-range index leaves none selected and skips the
     * notify.
     */
    fun selectCategory(selectedPosition: Int) {
        categoryList.forEach { it.isSelected = false }
        if (categoryList.size > selectedPosition) {
            categoryList[selectedPosition].isSelected = true
            foodTypeAdapter.notifyDataSetChanged()
        }
    }

    private var needsLoad = true

    /**
     * The first call that finds a view present clears needsLoad and loads. A call made before the
     * view exists returns without clearing it, so a later call still loads.
     */
    fun loadShopGoods() {
        if (!needsLoad || view == null) return
        needsLoad = false
        presenter.loadSpecifications(requireContext(), shopId, activeGetShop)
    }
}
