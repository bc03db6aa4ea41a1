/*
 * Shows a single-page coupon list that the presenter fills through showFavorites, the FavoriteView
 * callback. refresh asks CouponCenterPresenter to load. showFavorites sets display fields on each
 * CouponItem, wires the click listeners and hands the list to setData. Clicks go to the
 * presenter's openProduct, CouponUseRuleActivity or MeCouponDetailActivity, and both activities
 * receive ActivityId and MinusId extras.
 */
package com.welsavik.e_life.ui.activity.use

import android.content.Intent
import androidx.appcompat.widget.AppCompatButton
import app.adapter.CouponAdapter
import app.ext.debouncedClick
import ext.getContextString
import app.intent.IntentUtils
import app.order.CouponCenterPresenter
import app.view.FavoriteView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calleno.base.ui.activity.BaseListMvpVBActivity
import com.welsavik.e_life.R
import com.welsavik.e_life.databinding.ActivityCouponCollectionCenterBinding
import app.model.CouponItem

class CouponCollectionCenterActivity :
    BaseListMvpVBActivity<ActivityCouponCollectionCenterBinding, FavoriteView, CouponCenterPresenter, CouponItem, BaseViewHolder>(),
    FavoriteView {

    /**
     * Copied onto every item in showFavorites, and nothing in this class changes it, so items are
     * always marked selectable.
     */
    private var isSelectable = true
    override fun handleIntent(intent: Intent) {

    }
    override fun initFields() {
        setTransparentStatusBar()
    }

    override fun initView() {
        super.initView()
        binding?.ivClose?.debouncedClick { finish()  }
        // Registers the no-data layout that the loading layout inflates when there is nothing to
        // show, and the listener below sets up its button once inflated.
        setLoadingState(R.layout.layout_empty_no_data)
        // the empty-state button leaves the page
        getLoadingLayout()?.setOnEmptyInflateListener { rootView ->
            val butEmptyData=rootView.findViewById<AppCompatButton>(R.id.butEmptyData)
            butEmptyData.text = getContextString(R.string.去逛逛)
            butEmptyData.debouncedClick { finish() }
        }
        finishRefresh()

        // Works with the empty loadMore below: the list has only one page, and every refresh
        // reloads all of it.
        setLoadMoreEnabled(false)
    }

    override fun createAdapter(): BaseQuickAdapter<CouponItem, BaseViewHolder> {
        return CouponAdapter()
    }

    override fun refresh() {
        getPresenter().loadOrder(this)
    }

    override fun loadMore() {
    }

    override fun createPresenter(): CouponCenterPresenter {
        return CouponCenterPresenter()
    }

    override fun showFavorites(been: List<CouponItem>) {
        // Status maps to buttonType as 1 to 0, 2 to 1 and 6 to 2, and any other status keeps the
        // item's existing buttonType.
        been.forEach {
            it.isSelectable  = isSelectable
            if (it.status == 1){
                it.buttonType  = 0
            }
            if (it.status == 2){
                it.buttonType  = 1
            }
            if (it.status == 6){
                it.buttonType  = 2
            }

        }
        getAdapter()?.apply {
            addChildClickViewIds(R.id.butCoupon,R.id.tvCouponUseRule)
        }
        // The listeners are set again on each call and capture this call's been, the same list
        // passed to setData, so position indexes the list the adapter shows.
        getAdapter()?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.butCoupon -> {
                    val byPassBean = been[position]
                    // Status is not checked on this path, so status-1 items still reach
                    // openProduct.
                    getPresenter().openProduct(this@CouponCollectionCenterActivity, byPassBean)
                }
                R.id.tvCouponUseRule -> {
                      // Status-1 items open neither the rule page here nor the detail page below.
                      if (been[position].status == 1){
                          return@setOnItemChildClickListener
                      }
                    // These keys must match what CouponUseRuleActivity.handleIntent reads, which
                    // falls back to -1 when a key is absent.
                    IntentUtils.startActivityWithExtras(
                        this,
                        CouponUseRuleActivity::class.java,
                        *arrayOf(
                            "ActivityId" to been[position].activityId,
                            "MinusId" to been[position].minusId
                        )
                    )
                }
            }
        }
        getAdapter()?.setOnItemClickListener { adapter, view, position ->
            if (been[position].status == 1){
                return@setOnItemClickListener
            }
            IntentUtils.startActivityWithExtras(
                this,
                MeCouponDetailActivity::class.java,
                *arrayOf(
                    "ActivityId" to been[position].activityId,
                    "MinusId" to been[position].minusId
                )
            )
        }

        setData(been)
    }
    /**
     * finishRefresh is the base's autoRefresh (nothing while a refresh is open); the empty layout
     * itself is set up in initView.
     */
    override fun setEmpty(empty: Boolean) {
        finishRefresh()
    }

}
