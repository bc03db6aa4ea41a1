/*
 * Shows paged wallet records, requested from CouponPresenter with a look type taken from the
 * arguments, on refresh and on load-more. Results come back through showLevel, which sets the
 * paging status before the items. showSaved clears the list. When there are no records, the empty
 * view's button is relabeled and closes the hosting activity.
 */
package app.shop.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import app.adapter.MeWalletAdapter
import app.ext.AppUtils
import app.model.CouponItem
import app.model.RecordBean
import app.order.CouponPresenter
import app.view.SecurityView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welsavik.e_life.databinding.FragmentWalletDetailListBinding
import com.welsavik.e_life.ui.activity.use.WalletDetailActivity
import ui.base.BaseBindingMvpListFragment

class WalletDetailListFragment : BaseBindingMvpListFragment<FragmentWalletDetailListBinding, SecurityView, CouponPresenter, RecordBean, BaseViewHolder>(), SecurityView {
    /**
     * Defaults to 0 when the "LookType" argument is absent, and is sent with every loadCoupons
     * request.
     */
    private var lookType = 0

    override fun createAdapter(): BaseQuickAdapter<RecordBean, BaseViewHolder> {
        return MeWalletAdapter()
    }

    override fun initView(view: View) {
        super.initView(view)

        showEmptyState(app.res3.LayoutIds.layout_empty_no_data)

       // The listener runs when the empty layout is inflated, and changes its shared button's text
       // and action for this page only.
       getLoadingLayout()?.setOnEmptyInflateListener({
           val butEmptyData = it.findViewById<AppCompatButton>(app.res3.ViewIds.butEmptyData)
           butEmptyData.text = "去逛逛"
           // The cast assumes the fragment is hosted by WalletDetailActivity. Repeated taps are
           // filtered by setDebouncedClick.
           AppUtils.setDebouncedClick(butEmptyData) {
               (requireActivity() as WalletDetailActivity).finish()
           }
       })
    }

    override fun onLoadMore() {
        // This call is the same as the one in onRefresh. The base list fragment supplies the page
        // number.
        getPresenter().loadCoupons(requireContext(), lookType, getPage())
    }

    override fun createPresenter(): CouponPresenter {
        return CouponPresenter()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWalletDetailListBinding {
        return FragmentWalletDetailListBinding.inflate(inflater, container, false)
    }

    override fun showLevel(been: CouponItem) {
        // The status is set before the items so the base list knows whether more pages can be
        // loaded.
        setLoadStatus(been.loadStatus())
        setItems(been.list())
    }

    override fun readArguments(bundle: Bundle) {
        super.readArguments(bundle)
        if (bundle.containsKey("LookType")) {
            // Without the key, lookType keeps its current value.
            lookType = bundle.getInt("LookType", 0)
        }
    }

    override fun onRefresh() {
        getPresenter().loadCoupons(requireContext(), lookType, getPage())
    }

    override fun showSaved() {
        // Replacing the items with an empty list clears every record shown.
        setItems(ArrayList<RecordBean>())
    }

    /**
     * The first showing loads the first page, as a pull would.
     */
    override fun onLazyLoad() {
        finishRefresh()
    }
}
