/*
 * Shows a paged list of the user's orders, filtered by an order type taken from the arguments and
 * by an optional shop name, with each page requested from OrderOperatePresenter on refresh and on
 * load-more. Tapping a row opens the order's detail. The two buttons on each row are routed by the
 * order's status to payment, confirm-receipt, cancel, delete, review, refund, after-sales, calling
 * the shop or buying again. The fields shopId, shopPhone and shopName keep the last tap or search
 * so that later callbacks (the permission result, showLoading, onRefresh) can act on it without a
 * list position.
 */
package app.shop.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import app.adapter.OrderAdapter
import app.ext.AppUtils
import app.livedata.LiveDataBus
import app.model.OrderItem
import app.model.OrderListBean
import app.order.OrderOperatePresenter
import app.view.ListRefreshView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welsavik.e_life.databinding.FragmentOrderListBinding
import com.welsavik.e_life.ui.activity.order.ApplySalesAfterServiceActivity
import com.welsavik.e_life.ui.activity.order.OrderDetailActivity
import com.welsavik.e_life.ui.activity.order.OrderEvaluateActivity
import com.welsavik.e_life.ui.activity.order.RefundDetailActivity
import com.welsavik.e_life.ui.activity.shop.BusinessDetailActivity
import com.welsavik.e_life.ui.activity.use.CashierActivity
import com.yanzhenjie.permission.AndPermission
import navigation.PageNavigator
import org.jetbrains.anko.support.v4.startActivity
import store.cart.TimeFormatUtil
import ui.base.BaseBindingMvpListFragment

class OrderListPageFragment : BaseBindingMvpListFragment<FragmentOrderListBinding, ListRefreshView, OrderOperatePresenter, OrderItem, BaseViewHolder>(), ListRefreshView {
    /**
     * Defaults to 0 when the "OrderType" argument is absent, and is sent with every loadOrders
     * request.
     */
    private var orderType = 0
    //再次购买跳转的店铺Id
    private var shopId = ""
    /**
     * Set just before the call permission is requested, because the permission callbacks that call
     * dialShopPhone have no access to the tapped item.
     */
    private var shopPhone = ""
    //选择的店铺名称
    private var shopName = ""

    override fun initView(view: View) {
        super.initView(view)
        // A true value on the "RefreshOrderList" bus ends the refresh through hideLoading, which
        // does this only while the page is visible to the user.
        LiveDataBus.getBus<Boolean>("RefreshOrderList").observe(this) {
            if (it as Boolean){
              hideLoading()
            }
        }

        showEmptyState(app.res3.LayoutIds.layout_empty_no_data)
        // By default the button in the empty view is hidden. onItemSelected can later swap in a
        // listener that shows it.
        getLoadingLayout()?.setOnEmptyInflateListener({
            it.findViewById<AppCompatButton>(app.res3.ViewIds.butEmptyData).visibility = View.GONE
        })
        // Without a binding the method returns before the adapter listeners are set, so row and
        // button taps on this page would then do nothing.
        binding ?: return
        // Only these two child ids reach the listener below, and each status gives them its own
        // meaning.
        getAdapter().addChildClickViewIds(app.res3.ViewIds.butOrderDelete, app.res3.ViewIds.butAgainOrder)
        getAdapter().setOnItemChildClickListener { adapter, view, position ->
            //1刚下单 2已发货 3已完成 4已退款/售后 5 申请取消订单 6 已取消订单 7申请售后 8 已关闭订单
            val items = adapter.data as MutableList<OrderItem>
            // Status values outside 1 to 8 match no branch, so taps on such rows do nothing. The
            // third argument of showCancelPop is an action code: 2 confirms receipt, 5 cancels
            // (used for both status 2 and status 5), and 6 deletes.
            when (items[position].status) {
                1 -> if (view.id == app.res3.ViewIds.butAgainOrder) {
                    //继续结算 如果时间已经时候 直接退出去，提示用户时间已经到了
                    if (TimeFormatUtil.isExpired(items[position].expireTime)) {
                        onItemClick(AppUtils.getFragmentString(this, app.res3.StringResources.订单已超时请重新下单))
                    } else {
                        startActivity<CashierActivity>("OrderIds" to items[position].orderNo)
                    }
                }
                2 -> if (view.id == app.res3.ViewIds.butOrderDelete) {//确认收货
                    getPresenter().showCancelPop(requireContext(), AppUtils.getFragmentString(
                            this,
                            app.res3.StringResources.确认收货吗
                    ), 2, items[position].orderNo)
                } else if (view.id == app.res3.ViewIds.butAgainOrder) {//取消订单或者联系商家
                    // While cancelDeadline is still valid, this button cancels with code 5. After that
                    // it calls the shop, but only when a phone number exists and phoneEnabled is
                    // 1.
                    if (TimeFormatUtil.isValid(items[position].cancelDeadline.toString())) {
                        getPresenter().showCancelPop(requireContext(), AppUtils.getFragmentString(
                                this,
                                app.res3.StringResources.确定要取消该订单吗
                        ), 5, items[position].orderNo)

                    } else {
                        //联系商家
                        if (!TextUtils.isEmpty(items[position].shopPhone) && items[position].phoneEnabled == 1) {
                            shopPhone = items[position].shopPhone
                            requestCallPermission()
                        }
                    }
                }
                3 -> if (view.id == app.res3.ViewIds.butAgainOrder) {
                    //订单评价
                    startActivity<OrderEvaluateActivity>("OrderId" to items[position].orderNo)
                }
                // For status 4, the delete-button slot opens the refund detail page rather than
                // deleting.
                4 -> if (view.id == app.res3.ViewIds.butOrderDelete) {
                    startActivity<RefundDetailActivity>("OrderId" to items[position].orderNo)
                } else if (view.id == app.res3.ViewIds.butAgainOrder) {//再次购买
                    // shopId is recorded before the presenter call so that showLoading can open
                    // this shop. Statuses 6, 7 and 8 follow the same pattern for buying again.
                    shopId = items[position].shopId
                    getPresenter().cancelOrder(requireContext(), items[position].orderNo)
                }
                5 -> if (view.id == app.res3.ViewIds.butAgainOrder) {
                    getPresenter().showCancelPop(requireContext(), AppUtils.getFragmentString(
                            this,
                            app.res3.StringResources.确定要取消该订单吗
                    ), 5, items[position].orderNo)
                }
                6 -> if (view.id == app.res3.ViewIds.butOrderDelete) {
                    getPresenter().showCancelPop(requireContext(), AppUtils.getFragmentString(
                            this,
                            app.res3.StringResources.确定要删除该订单吗
                    ), 6, items[position].orderNo)
                } else if (view.id == app.res3.ViewIds.butAgainOrder) {//再次购买
                    shopId = items[position].shopId
                    getPresenter().cancelOrder(requireContext(), items[position].orderNo)

                }
                7 -> if (view.id == app.res3.ViewIds.butOrderDelete) {//申请售后
                    startActivity<ApplySalesAfterServiceActivity>("OrderId" to items[position].orderNo)
                } else if (view.id == app.res3.ViewIds.butAgainOrder) {//再次购买
                    shopId = items[position].shopId
                    getPresenter().cancelOrder(requireContext(), items[position].orderNo)
                }
                8 -> if (view.id == app.res3.ViewIds.butAgainOrder) {//再次购买
                    shopId = items[position].shopId
                    getPresenter().cancelOrder(requireContext(), items[position].orderNo)
                }
            }
        }
        // Each target activity reads its own extra key ("OrderNo" here, "OrderId" or "OrderIds"
        // elsewhere), so the key names must stay as they are.
        getAdapter().setOnItemClickListener { adapter, _, position -> startActivity<OrderDetailActivity>("OrderNo" to (adapter.data as MutableList<OrderItem>)[position].orderNo) }
    }

    override fun createAdapter(): BaseQuickAdapter<OrderItem, BaseViewHolder> {
        return OrderAdapter()
    }

    override fun onLoadMore() {
        // This call is the same as the one in onRefresh. The page number comes from the base list
        // fragment.
        getPresenter().loadOrders(requireContext(), orderType, getPage(), shopName)
    }

    override fun showOrderList(been: OrderListBean) {
        // The load status is set before the items so the base list can decide on further paging.
        // An empty result resets the empty-view listener to hide the button, which replaces any
        // listener set by onItemSelected, and then shows the empty state.
        setLoadStatus(been.loadStatus)
        setItems(been.list)
        if (been.list.size <= 0) {
            getLoadingLayout()?.setOnEmptyInflateListener({
                it.findViewById<AppCompatButton>(app.res3.ViewIds.butEmptyData).visibility = View.GONE
            })
            getLoadingLayout()?.showEmpty()
        }
    }

    override fun readArguments(bundle: Bundle) {
        super.readArguments(bundle)
        // The containsKey check keeps the current orderType when the argument is missing.
        if (bundle.containsKey("OrderType")) orderType = bundle.getInt("OrderType", 0)
    }

    private fun dialShopPhone() {
        // ACTION_CALL places the call directly instead of opening the dialer, so it needs
        // CALL_PHONE to be granted. requestCallPermission therefore checks the permission before
        // calling this method.
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:$shopPhone")
        startActivity(intent)
    }

    private fun hasCallPermission(context: Context): Boolean {
        val checkSelfPermission =
                ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)

        return checkSelfPermission == PackageManager.PERMISSION_GRANTED
    }

    override fun createPresenter(): OrderOperatePresenter {
        return OrderOperatePresenter()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOrderListBinding {
        return FragmentOrderListBinding.inflate(inflater, container, false)
    }

    private fun requestCallPermission() {
        // The rationale callback executes at once, so the system prompt appears without any
        // explanation. Both outcomes check the permission again before dialing, and only a real
        // denial shows the settings hint.
        AndPermission.with(this)
            .runtime()
            .permission(Manifest.permission.CALL_PHONE)
            .onGranted {
                if (hasCallPermission(requireContext())) {
                    dialShopPhone()
                }
            }
            .onDenied {
                if (hasCallPermission(requireContext())) {
                    dialShopPhone()
                } else {
                    onItemClick("请前往设置打开电话权限")
                }
            }
            .rationale { _, _, executor -> executor.execute() }
            .start()
    }

    override fun onRefresh() {
        getPresenter().loadOrders(requireContext(), orderType, getPage(), shopName)
    }

    /**
     * When select is true, the empty view's button becomes visible and opens PageNavigator, with
     * repeated taps filtered by setDebouncedClick. When select is false, the current listener
     * stays in place. msg is not used.
     */
    override fun onItemSelected(msg: String, select: Boolean) {
        if (select) getLoadingLayout()?.setOnEmptyInflateListener({
            val butEmptyData = it.findViewById<AppCompatButton>(app.res3.ViewIds.butEmptyData)
            butEmptyData.visibility = View.VISIBLE
            AppUtils.setDebouncedClick(butEmptyData) {
                PageNavigator.open(requireContext())
            }
        })
    }

    fun setShopName(shopName: String) {
        // While the page is not visible to the user, the name is dropped rather than stored, so a
        // hidden page keeps its previous shop filter.
        if (userVisibleHint) {
            this.shopName = shopName
            onRefresh()
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        finishRefresh()
    }

    override fun showLoading() {
        // Instead of showing a loading indicator, this opens the shop chosen by a buy-again tap.
        // It does nothing until one of those branches has set shopId.
        if (TextUtils.isEmpty(shopId)) return
        startActivity<BusinessDetailActivity>(
            "ShopId" to shopId
        )
    }

    override fun hideLoading() {
        // A refresh on a page not visible to the user is left unfinished here.
        if (userVisibleHint) {
            finishRefresh()
        }
    }
}
