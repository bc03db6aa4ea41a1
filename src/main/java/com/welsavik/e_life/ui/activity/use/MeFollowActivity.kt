/*
 * Shows a paged list of followed entries as AddressInfo items in FollowShopAdapter, loaded through
 * CouponListPresenter. initView sets the title and the empty state, wires the follow icon to
 * presenter.unfollow and then triggers the first load. refresh and loadMore both ask the presenter
 * for the current page. The presenter reports back through showItems, showCount and setEnabled,
 * which hand the data and total to the list base class or end the refresh.
 */
package com.welsavik.e_life.ui.activity.use

import android.content.Intent
import androidx.appcompat.widget.AppCompatButton
import app.adapter.FollowShopAdapter
import app.ext.getContextString
import app.ext.setDebouncedClick
import app.model.AddressInfo
import app.order.CouponListPresenter
import app.res3.ColorRes
import app.res3.LayoutIds
import app.res3.StringResources
import app.res3.ViewIds
import app.view.OrderStatusView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calleno.base.ui.activity.BaseListMvpVBActivity
import com.welsavik.e_life.databinding.ActivityBrowseHistoryBinding

class MeFollowActivity : BaseListMvpVBActivity<ActivityBrowseHistoryBinding,
        OrderStatusView,
        CouponListPresenter,
        AddressInfo,
        BaseViewHolder>(), OrderStatusView {
    override fun initFields() {
        setStatusBarColor(ColorRes.white)
    }
    override fun handleIntent(intent: Intent) {}

    override fun initView() {
        super.initView()
        binding?.nav?.setTitleText(getContextString(StringResources.我的关注))
        // Registering ivFollow as a child click id lets the item child click listener below
        // receive taps on it.
        getAdapter()?.addChildClickViewIds(
            ViewIds.ivFollow
        )
        setLoadingState(LayoutIds.layout_empty_no_data)

        getLoadingLayout()?.setOnEmptyInflateListener {
            it.findViewById<AppCompatButton>(ViewIds.butEmptyData).run {
                // The empty-state button only closes the screen.
                setText(getContextString(StringResources.去逛逛))
                setDebouncedClick { finish() }
            }
        }
        getAdapter()?.setOnItemChildClickListener { adapter, v, position ->
            val data = adapter.data as MutableList<AddressInfo>
            if (data.isEmpty() && data.size > position) return@setOnItemChildClickListener
            when (v.id) {
                ViewIds.ivFollow -> {
                    // The item's type field is the key passed to unfollow.
                    getPresenter().unfollow(this@MeFollowActivity, data[position].type)
                }

            }
        }
        // Any pending refresh indicator is ended before the first load is requested.
        finishRefresh()
        refresh()
    }

    override fun loadMore() {
        // loadMore and refresh make the same call, so the page fetched depends only on
        // getPageIndex from the base class.
        getPresenter().loadCoupons(this, getPageIndex())
    }

    override fun refresh() {
        getPresenter().loadCoupons(this, getPageIndex())
}

    override fun createAdapter() = FollowShopAdapter()

    override fun createPresenter() = CouponListPresenter()

    /**
     * The enabled flag is ignored; any call (an unfollow done) loads the list again.
     */
    override fun setEnabled(enabled: Boolean) {
        finishRefresh()
    }

    override fun showCount(count: Int) {
        setTotalCount(count)
    }

    override fun showItems(been: List<AddressInfo>) {
        setData(been)
    }

}
