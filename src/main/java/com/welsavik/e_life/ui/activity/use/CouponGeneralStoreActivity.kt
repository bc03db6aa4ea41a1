/*
 * Shows a coupon store list that initFields fills once with createPlaceholderList's items and that
 * is never reloaded, because refresh and loadMore do nothing.
 */
package com.welsavik.e_life.ui.activity.use

import android.content.Intent
import app.adapter.CouponStoreAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calleno.base.ui.activity.BaseListVBActivity
import com.welsavik.e_life.databinding.ActivityCouponGeneralStoreBinding

/**
 * 通用店面
 */
class CouponGeneralStoreActivity :
    BaseListVBActivity<ActivityCouponGeneralStoreBinding, String, BaseViewHolder>() {

    override fun handleIntent(intent: Intent) {
    }

    override fun initFields() {
        // The placeholder rows are set before showLoading, so the adapter already holds items
        // while the loading state is up.
        adapter?.setList(createPlaceholderList())
        showLoading()
    }

    override fun createAdapter(): BaseQuickAdapter<String, BaseViewHolder> {
        return CouponStoreAdapter()
    }

    override fun refresh() {
    }

    override fun loadMore() {
    }


}
