/*
 * Lists the shops the user has browsed, built on the base list activity. refresh and loadMore ask
 * BrowseHistoryPresenter for data with the current page index, and showTags hands each result to
 * setData. Paging is switched off. An empty result shows a layout whose button closes the page,
 * and tapping a row opens that shop's detail page.
 */
package com.welsavik.e_life.ui.activity.use

import app.adapter.BrowseHistoryAdapter
import android.content.Intent
import androidx.appcompat.widget.AppCompatButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calleno.base.ui.activity.BaseListMvpVBActivity
import com.welsavik.e_life.R
import com.welsavik.e_life.databinding.ActivityBrowseHistoryBinding
import com.welsavik.e_life.ui.activity.shop.BusinessDetailActivity
import app.view.TagView
import ext.getContextString
import ext.onDebouncedClick
import app.model.BrowseHistoryShopBean
import org.jetbrains.anko.startActivity
import app.order.BrowseHistoryPresenter

/**
 * 浏览历史页面
 */
class BrowseHistoryActivity : BaseListMvpVBActivity<ActivityBrowseHistoryBinding, TagView, BrowseHistoryPresenter, BrowseHistoryShopBean, BaseViewHolder>(), TagView {

    override fun initFields() {
        statusBarColor = R.color.white
    }

    override fun handleIntent(intent: Intent) {}

    override fun initView() {
        super.initView()
        // Paging is off and finishRefresh starts the first load; the empty-state layout's button
        // closes the page.
        showLoading()
        setLoadMoreEnabled(false)
        finishRefresh()
        setLoadingState(R.layout.layout_empty_no_data)
        // This listener runs when the empty layout is inflated, so its button is set up only at
        // that point.
        getLoadingLayout()?.setOnEmptyInflateListener {
            it.findViewById<AppCompatButton>(R.id.butEmptyData).run {
                text = this@BrowseHistoryActivity.getContextString(R.string.去逛逛)
                onDebouncedClick {
                    finish()
                }
            }
        }

        //点击条目进入店铺详情
        getAdapter()?.setOnItemClickListener{ adapter, _, position ->
            val item = (adapter.data as MutableList<BrowseHistoryShopBean?>)[position]
            // A null item or null id yields the ShopId "0".
            startActivity<BusinessDetailActivity>("ShopId" to (item?.id ?: 0).toString())
        }

    }


    /**
     * refresh and loadMore make the same call, so the page fetched depends only on what
     * getPageIndex returns.
     */
    override fun refresh() {
        getPresenter().loadShopList(this, getPageIndex())
    }

    override fun loadMore() {
        getPresenter().loadShopList(this, getPageIndex())
    }

    override fun createAdapter(): BaseQuickAdapter<BrowseHistoryShopBean, BaseViewHolder> {
        return BrowseHistoryAdapter()
    }

    /**
     * Passes each loaded result to the base list's setData.
     */
    override fun showTags(been: List<BrowseHistoryShopBean>) {
        setData(been)
    }

    override fun createPresenter(): BrowseHistoryPresenter {
        return BrowseHistoryPresenter()
    }

}
