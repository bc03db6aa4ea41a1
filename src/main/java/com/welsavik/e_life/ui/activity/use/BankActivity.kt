/*
 * Shows the user's bank cards in a list and links to the add-card page. The adapter is created
 * lazily on first use in initView. The presenter's listing load starts right after the
 * RecyclerView is wired, and each showOrders call replaces the adapter's whole list.
 */
package com.welsavik.e_life.ui.activity.use

import app.adapter.BankListAdapter
import android.content.Intent
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.R
import com.welsavik.e_life.databinding.ActivityBankListBinding
import app.view.OrderListView
import ext.onDebouncedClick
import app.model.BankCardBean
import org.jetbrains.anko.startActivity
import app.order.ListingPresenter

/**
 * 银行卡列表
 */
class BankActivity :
    BaseMvpVBActivity<ActivityBankListBinding, OrderListView, ListingPresenter>(), OrderListView {

    /**
     * Lazy so that initView and showOrders share one adapter instance.
     */
    private val adapterLazy = lazy { BankListAdapter() }
    private val adapter get() = adapterLazy.value

    override fun initFields() {
        statusBarColor = R.color.white
    }

    override fun initView() {
        super.initView()

        mBinding?.run {

            llAddBank.onDebouncedClick {
                startActivity<BankManageActivity>()
            }

            rvBank.adapter = adapter
        }
        presenter.loadListings(this)
    }

    override fun createPresenter() = ListingPresenter()

    override fun showOrders(been: List<BankCardBean>) {
        adapter.setList(been)
    }

    override fun handleIntent(intent: Intent) {}

}
