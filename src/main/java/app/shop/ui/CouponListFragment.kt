/*
 * Shows a list of coupons filtered by a status code. The status is read from the fragment
 * arguments and passed to ShopListPresenter.loadRecommend on each refresh. Results come back
 * through showCoupons, which maps each coupon's status to a row layout type before handing the
 * list to the base list fragment. Taps on a row's rule link or button open a detail or shop screen
 * with extras taken from that coupon. A LiveDataBus event can also trigger finishRefresh while the
 * fragment is visible to the user.
 */
package app.shop.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import app.adapter.CouponAdapter
import ext.getFragmentString
import ext.setDebouncedClick
import navigation.startActivityWithExtras
import app.livedata.LiveDataBus
import app.order.ShopListPresenter
import app.res3.LayoutIds
import app.res3.StringResources
import app.res3.ViewIds
import app.view.CouponListView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welsavik.e_life.databinding.FragmentCouponBinding
import com.welsavik.e_life.ui.activity.shop.BusinessDetailActivity
import com.welsavik.e_life.ui.activity.use.MeCouponActivity
import com.welsavik.e_life.ui.activity.use.MeCouponDetailActivity
import app.model.CouponItem
import ui.base.BaseBindingMvpListFragment

class CouponListFragment : BaseBindingMvpListFragment<FragmentCouponBinding, CouponListView, ShopListPresenter, CouponItem, BaseViewHolder>(),CouponListView
{
     // Status filter sent to the presenter. It stays 1 unless the arguments carry a CouponStatus
     // entry.
     var couponStatus:Int= 1

    override fun createAdapter(): BaseQuickAdapter<CouponItem, BaseViewHolder> =CouponAdapter()


    override fun showEmpty() {
        getLoadingLayout()?.showEmpty()

    }

    override fun initView(view: View) {
        super.initView(view)
        showEmptyState(LayoutIds.layout_empty_no_data)
        // The empty view is inflated lazily, so its button can only be set up from this listener.
        // The cast means the host must be a MeCouponActivity.
        getLoadingLayout()?.setOnEmptyInflateListener { view ->
            view.findViewById<AppCompatButton>(ViewIds.butEmptyData).let {
                it.text = getFragmentString(StringResources.去逛逛)
                it.setDebouncedClick {
                    (requireActivity() as MeCouponActivity).finish()
                }
            }
        }
        // Child clicks only reach the listener below for view ids registered here.
        getAdapter().addChildClickViewIds(ViewIds.tvCouponUseRule, ViewIds.butCoupon)
        getAdapter().setOnItemChildClickListener { adapter, view, position ->
            val array = adapter.data
            when (view.id) {
                ViewIds.tvCouponUseRule -> {
                    // Coupons with status 7 do not open the rule detail.
                    if ((array[position] as CouponItem).status == 7)return@setOnItemChildClickListener
                    requireActivity().startActivityWithExtras(MeCouponDetailActivity::class.java,
                        "ActivityId" to (array[position] as CouponItem).activityId,
                        "MinusId" to (array[position] as CouponItem).minusId,
                        "isReceiveBut" to false,
                        "isUserRule" to true
                        )
                }
                ViewIds.butCoupon -> {
                    // The shop page opens only for coupons that are enabled and have targetType 1.
                    // Other coupons ignore the tap.
                    if ((array[position] as CouponItem).isDisabled) return@setOnItemChildClickListener
               if ((array[position] as CouponItem).targetType !=1) return@setOnItemChildClickListener


                    requireActivity().startActivityWithExtras(BusinessDetailActivity::class.java,
                        "ShopId" to (array[position] as CouponItem).shopId.toString()

                    )

                }
            }
        }
        getAdapter().setOnItemClickListener { adapter, view, position ->

        }
        LiveDataBus.getBus<Boolean>("RefreshCouponList")
            .observe(this) {
                // The userVisibleHint check stops fragments that share this bus key but are not
                // currently shown from reacting to the event.
                if (it == true && userVisibleHint)
                    finishRefresh()
            }
    }

    override fun readArguments(arguments: Bundle) {
        super.readArguments(arguments)
  if(arguments.containsKey("CouponStatus"))
      couponStatus=arguments.getInt("CouponStatus",1)
    }


    override fun createPresenter(): ShopListPresenter {
        return ShopListPresenter()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCouponBinding =
        FragmentCouponBinding.inflate(inflater, container, false)

    override fun onRefresh() {
        getPresenter().loadRecommend(requireContext(),couponStatus)
    }

    override fun onLoadMore() {
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Runs after the base lazy-load step, on the first time the fragment is shown.
        finishRefresh()
    }
    override fun showCoupons(been: List<CouponItem>) {
     // Status 1 or 7 maps to type 0, 2 maps to type 1, and 6 maps to type 2. Any other status
     // keeps the item type it already had.
     for (c in been){
         if (c.status == 1 || c.status==7) c.setItemType(0)
         if (c.status == 2 )c.setItemType(1)
         if (c.status == 6 )c.setItemType(2)
     }
        setItems(been)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
