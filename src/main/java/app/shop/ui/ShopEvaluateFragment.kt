/*
 * Lists a shop's evaluations in an MVP list fragment: the base class supplies paging and uses
 * ShopDetailEvaluateAdapter, and ShopGoodsPresenter loads the pages. Results come back through
 * showImage. Refresh and load-more both request getPage() for the stored shopId and the current
 * evaluateFilter. A filter value received over the bus replaces evaluateFilter before
 * finishRefresh is called.
 */
package app.shop.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.livedata.LiveDataBus
import app.model.OrderCounts
import app.model.EvaluationListBean
import model.EvaluateItem
import app.order.ShopGoodsPresenter
import app.res3.LayoutIds
import app.view.ShopEvaluateView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welsavik.e_life.databinding.FragmentShopDetailEvaluateBinding
import com.welsavik.e_life.ui.adapter.ShopDetailEvaluateAdapter
import ui.base.BaseBindingMvpListFragment

class ShopEvaluateFragment :
    BaseBindingMvpListFragment<FragmentShopDetailEvaluateBinding, ShopEvaluateView, ShopGoodsPresenter, EvaluateItem, BaseViewHolder>(),
    ShopEvaluateView {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShopDetailEvaluateBinding {
        return FragmentShopDetailEvaluateBinding.inflate(inflater, container, false)
    }

    override fun createAdapter(): BaseQuickAdapter<EvaluateItem, BaseViewHolder> {
        return ShopDetailEvaluateAdapter()
    }

    /**
     * Stays empty unless readArguments finds "ShopId", and an empty id is then sent with every
     * load.
     */
    private var shopId = ""
    /**
     * Value 1 is sent until a filter arrives over the bus; after that each request carries the
     * latest value.
     */
    var evaluateFilter = 1
    override fun readArguments(arguments: Bundle) {
        if (arguments.containsKey("ShopId")) {
            shopId = arguments.getString("ShopId", "")
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        val binding = binding
        // The empty-state layout is set before any page loads, so it is in place for an empty
        // first result.
        showEmptyState(LayoutIds.layout_empty_no_data_no_but)
        // Filter changes arrive over the "RefreshEvaluateList" bus, observed with this fragment's
        // view lifecycle as owner.
        LiveDataBus.getBus<Int>("RefreshEvaluateList").observe(viewLifecycleOwner) { filter ->
            onFilterChanged(filter)
        }

    }

    private fun onFilterChanged(filter: Int) {
        evaluateFilter = filter
        finishRefresh()
    }

    override fun onRefresh() {
        // Refresh and load-more send the same request and differ only in the page number that
        // getPage() returns.
        getPresenter().loadShopGoods(requireContext(),getPage(), shopId, evaluateFilter)
    }

    override fun onLoadMore() {
        getPresenter().loadShopGoods(requireContext(),getPage(), shopId, evaluateFilter)
    }

    override fun showImage(been: EvaluationListBean) {
        // The load status is set before the items of the page it describes are handed to the list.
        setLoadStatus(been.loadStatus)
        setItems(been.list)
    }

    override fun showMessage(been: OrderCounts) {
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        finishRefresh()
    }

    override fun createPresenter(): ShopGoodsPresenter = ShopGoodsPresenter()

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
