/*
 * Shows a paged list of businesses whose data comes from ShipmentPresenter and arrives back
 * through showBadges. Refresh and load-more both request the page that getPage() reports. The
 * overridden properties posts, nickname, followers and following expose the current class type and
 * filter values to whatever reads this view. setFilter and two LiveDataBus events lead to
 * finishRefresh, and tapping a row opens BusinessDetailActivity with that row's shopId.
 */
package app.shop.ui

import android.os.Bundle
import android.view.View
import app.adapter.HomeShopAdapter
import app.intent.IntentUtils
import app.livedata.LiveDataBus
import app.order.ShipmentPresenter
import app.view.ProfileStatsView
import app.model.ApplyResultBean
import app.model.BusinessItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welsavik.e_life.R
import com.welsavik.e_life.been.json.AddressListBeen
import com.welsavik.e_life.ui.activity.shop.BusinessDetailActivity
import ui.base.BaseMvpListFragment

/**
 * 商家列表
 */
class BusinessListFragment : BaseMvpListFragment<ProfileStatsView, ShipmentPresenter, BusinessItem, BaseViewHolder>(),
    ProfileStatsView {

    /**
     * Stays -1 unless the arguments carry "ClassTypeId", and is exposed as posts.
     */
    private var classTypeId: Int? = -1
    private var filterType: Int? = 0
    private var filterTag: Int? = null
    private var filterName: String? = null

    /**
     * Overwrites classTypeId only when the key is present, so a missing key keeps the -1 default.
     */
    override fun parseArguments(args: Bundle) {
        if (args.containsKey("ClassTypeId")) {
            classTypeId = args.getInt("ClassTypeId", -1)
        }
    }

    override fun createPresenter(): ShipmentPresenter {
        return ShipmentPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_business_list
    }

    override fun createAdapter(): BaseQuickAdapter<BusinessItem, BaseViewHolder> {
        return HomeShopAdapter()
    }

    override fun onRefresh() {
        getPresenter().submitShipment(requireContext(), getPage())
    }

    override fun onLoadMore() {
        getPresenter().submitShipment(requireContext(), getPage())
    }

    /**
     * Does not request a page itself. It only calls finishRefresh, which both setFilter and the
     * bus observers reach.
     */
    override fun loadData() {
        finishRefresh()
    }

    override val posts: Int?
        get() = classTypeId

    /**
     * A null filterName is reported as an empty string, never null.
     */
    override val nickname: String
        get() = filterName.orEmpty()

    override val followers: Int?
        get() = filterType

    override val following: Int?
        get() = filterTag

    /**
     * Stores type, cityName and filterTag for the properties above. It reloads only while
     * userVisibleHint is true, so a hidden fragment keeps the new filter until it is next
     * refreshed.
     */
    fun setFilter(type: Int, cityName: String?, countyName: String?, filterTag: Int?) {
        this.filterType = type
        this.filterName = cityName
        this.filterTag = filterTag
        if (userVisibleHint) {
            loadData()
        }
    }

    /**
     * A null item list becomes an empty list, so setItems clears the rows instead of receiving
     * null.
     */
    override fun showBadges(data: ApplyResultBean) {
        setLoadStatus(data.loadStatus)
        setItems(data.items ?: arrayListOf<BusinessItem>())
    }

    override fun initView(view: View) {
        super.initView(view)
        getAdapter().setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val items = adapter.data as MutableList<BusinessItem?>
            // With an empty data list nothing opens. A null item sends an empty ShopId rather than
            // skipping the launch.
            if (!items.isEmpty()) {
                val item: BusinessItem? = items[position]
                IntentUtils.startActivityWithExtras(requireActivity(), BusinessDetailActivity::class.java,
                    "ShopId" to (item?.shopId ?: ""))
            }
        }

        // Listen for refresh event
        LiveDataBus.getBus<Boolean>("RefreshBusinessList")
            .observe(this) { refresh: Boolean? ->
                if (refresh == true) {
                    // Only an explicit true triggers a refresh; false or null events are ignored.
                    finishRefresh()
                }
            }

        // Listen for address changes to refresh business list
        LiveDataBus.getBus<AddressListBeen>("AddressBeen")
            .observe(this) { addressBeen: AddressListBeen? ->
                // Refresh business list when address changes
                finishRefresh()
            }
    }
}
