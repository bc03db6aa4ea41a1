/*
 * Lets the user search orders by keyword and act on each result from an order list. Each search
 * comes from the keyboard's search key or the clear button, and calls the presenter's
 * loadShopOrders with the box's current text; results come back through showOrderList into the
 * base list. Row buttons are handled by order status and button id, and either open another
 * screen, open a presenter confirm popup, or call the presenter directly. A shop phone number is
 * stored in a field before the call permission is requested. A shop id is likewise stored before
 * cancelOrder, so that showLoading2 can later open that shop's detail page.
 */
package com.welsavik.e_life.ui.activity.order

import app.adapter.OrderAdapter
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calleno.base.ui.activity.BaseListMvpVBActivity
import com.welsavik.e_life.R
import com.welsavik.e_life.databinding.ActivityOrderSearchBinding
import com.welsavik.e_life.ui.activity.shop.BusinessDetailActivity
import com.welsavik.e_life.ui.activity.use.CashierActivity
import com.yanzhenjie.permission.AndPermission
import app.view.RefreshView
import ext.setClick
import ext.str
import app.model.OrderItem
import app.model.OrderListBean
import org.jetbrains.anko.startActivity
import app.order.ShopOperatePresenter
import store.cart.TimeFormatUtil

/**
 *description: 订单搜索
 */
class OrderSearchActivity : BaseListMvpVBActivity<ActivityOrderSearchBinding, RefreshView, ShopOperatePresenter, OrderItem, BaseViewHolder>(), RefreshView {
    /**
     * 商家 ID
     */
    private var shopId = ""

    /**
     * Shop phone number picked from a list row. It must be set before requestCallPermission,
     * because dialPhone reads it only after the permission result arrives.
     */
    private var phoneNumber = ""

    //申请拨打电话权限--------------------------------------------
    private fun requestCallPermission() {
        // Runs the permission request through AndPermission. The rationale callback calls execute
        // right away, so the request goes on without an explanation step.
        AndPermission.with(this)
            .runtime()
            .permission(Manifest.permission.CALL_PHONE)
            .onGranted {
                //权限申请成功
                if (hasCallPermission(this)) {
                    // The granted callback checks the permission again before dialing, so
                    // dialPhone only runs while CALL_PHONE is actually held.
                    dialPhone()
                }

            }.onDenied {
                //权限申请失败
                when {
                    // Even on the denied path, the system state is checked again; if the
                    // permission is held anyway, the call still goes through, otherwise a toast
                    // points the user to settings.
                    hasCallPermission(this) -> dialPhone()
                    else -> showToast("请前往设置打开电话权限")
                }

            }.rationale { context, data, executor ->
                executor.execute()
            }
            .start()

    }

    private fun dialPhone() {
        // ACTION_CALL places the call directly instead of opening the dialer, which is why the
        // CALL_PHONE permission flow comes first.
        val intent = Intent(Intent.ACTION_CALL);
        val uri = Uri.parse("tel:$phoneNumber");
        intent.data = uri
        startActivity(intent);
    }

    private fun hasCallPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
    }

    override fun createPresenter(): ShopOperatePresenter {
        return ShopOperatePresenter()
    }

    /**
     * Hands the server total to the base list, then passes it this page's orders for display.
     */
    override fun showOrderList(been: OrderListBean) {
        setTotalCount(been.total)
        setData(been.list)
    }
    //----------------------------------------------------------------------------------
    // override 父类 函数
    //----------------------------------------------------------------------------------

    override fun initFields() {
        // Sets a white status bar once, while fields are being set up.
        setStatusBarColor(R.color.white)
    }

    /**
     * Reads no extras, so the screen starts with no query and no results until the user searches.
     */
    override fun handleIntent(intent: Intent) {
    }

    override fun initView() {
        super.initView()
        //设置 空布局
        setLoadingState(R.layout.layout_empty_no_data)
        // Changes the empty-state view each time it is inflated: its button is hidden and the tip
        // text is set to the no-matching-orders message.
        loadingLayout?.setOnEmptyInflateListener {
            val dataView: AppCompatButton = it.findViewById(R.id.butEmptyData)
            val textView: AppCompatTextView = it.findViewById(R.id.tvEmptyDataTip)
            dataView.visibility = View.GONE
            textView.text = "没有符合条件的订单"
        }

        // Gives the adapter an empty list before the first search.
        setData(ArrayList())

        // 注册点击事件
        binding?.apply {

            // 返回 按钮
            ivBack.setClick {
                finish()
            }

            // 搜索 输入框
            editOrderSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only the IME search action starts a refresh and returns true to consume the
                    // event; any other action returns false and falls back to default handling.
                    refresh()
                    true
                } else {
                    false
                }
            }

            // 清除 搜索 按钮
            ivCleanEdit.setClick {
                // Clearing the box also refreshes, so the list reloads with an empty query string.
                editOrderSearch.setText("")
                refresh()
            }

            //订单列表--------------------------------------------------------------------------------------------
            adapter?.apply {
                // Only these two button ids are reported to the child click listener below.
                addChildClickViewIds(R.id.butOrderDelete, R.id.butAgainOrder)
                // Picks behavior by the row's status, then by the tapped button id. Any pair not
                // listed does nothing; for example, status 3 with butOrderDelete does nothing, and
                // status 1 only reacts to butAgainOrder.
                setOnItemChildClickListener { adapter, view, position ->
                    val dataList = adapter.data as MutableList<OrderItem>
                    // 按订单状态处理按钮点击
                    when (dataList[position].status) {
                        1 -> {
                            when (view.id) {
                                R.id.butAgainOrder -> {
                                    //判断订单是否已超时
                                    if (TimeFormatUtil.isExpired(dataList[position].expireTime)) {
                                        // An expired order shows a toast and returns early, so the
                                        // cashier screen is not opened.
                                        this@OrderSearchActivity.showToast(this@OrderSearchActivity.str(R.string.订单已超时请重新下单))
                                        return@setOnItemChildClickListener
                                    }

                                    // The order number is passed under the key "OrderIds". Other
                                    // screens in this listener use "OrderId", and the detail
                                    // screen uses "OrderNo", so each key must match what its
                                    // receiving screen reads.
                                    this@OrderSearchActivity.startActivity<CashierActivity>(
                                        "OrderIds" to dataList[position].orderNo
                                    )
                                }
                            }
                        }
                        2 -> {
                            when (view.id) {
                                //确认收货
                                R.id.butOrderDelete -> {
                                    // Opens the presenter's confirm popup with the confirm-receipt
                                    // prompt, the number 2 and the order number.
                                    presenter.showCancelPop(
                                            this@OrderSearchActivity,
                                            this@OrderSearchActivity.str(R.string.确认收货吗),
                                            2,
                                            dataList[position].orderNo
                                    )
                                }
                                //取消订单 或者 联系商家
                                R.id.butAgainOrder -> {
                                    // When TimeFormatUtil rejects the cancelDeadline string, this
                                    // button cancels the order (type 5). Otherwise it contacts the
                                    // shop.
                                    if (!TimeFormatUtil.isValid(dataList[position].cancelDeadline
                                            .toString())
                                    ) {
                                        presenter.showCancelPop(this@OrderSearchActivity,
                                            this@OrderSearchActivity.str(R.string.确定要取消该订单吗), 5, dataList[position]
                                                .orderNo)
                                    } else {
                                        // Calls only when the row has a non-empty shopPhone and
                                        // phoneEnabled equals 1; otherwise the tap does nothing.
                                        if (!TextUtils.isEmpty(dataList[position].shopPhone)) {
                                            if (dataList[position].phoneEnabled == 1) {

                                                phoneNumber = dataList[position].shopPhone
                                                requestCallPermission()

                                            }
                                        }
                                    }
                                }
                            }
                        }
                        3 -> {
                            when (view.id) {
                                //去评价
                                R.id.butAgainOrder -> {
                                    this@OrderSearchActivity.startActivity<OrderEvaluateActivity>(
                                            "OrderId" to dataList[position].orderNo
                                    )
                                }
                            }
                        }
                        4 -> {
                            when (view.id) {
                                //退款详情
                                R.id.butOrderDelete -> {
                                    this@OrderSearchActivity.startActivity<RefundDetailActivity>(
                                            "OrderId" to dataList[position].orderNo
                                    )
                                }
                                //再来一单
                                R.id.butAgainOrder -> {
                                    // Stores the row's shopId before calling cancelOrder, because
                                    // showLoading2 reads this field afterwards.
                                    shopId = dataList[position].shopId
                                    presenter.cancelOrder(this@OrderSearchActivity, dataList[position]
                                            .orderNo)
                                }
                            }
                        }
                        5 -> {
                            when (view.id) {
                                R.id.butAgainOrder -> {
                                    // Same popup as the cancel branch under status 2, with the
                                    // cancel prompt and the number 5.
                                    presenter.showCancelPop(this@OrderSearchActivity,
                                        this@OrderSearchActivity.str(R.string.确定要取消该订单吗), 5, dataList[position]
                                            .orderNo)
                                }
                            }
                        }
                        6,
                        8 -> {
                            when (view.id) {
                                //删除订单
                                R.id.butOrderDelete -> {
                                    // Status 6 and 8 share one branch; delete opens the popup with
                                    // the delete prompt and the number 6.
                                    presenter.showCancelPop(
                                            this@OrderSearchActivity,
                                            this@OrderSearchActivity.str(R.string.确定要删除该订单吗),
                                            6,
                                            dataList[position].orderNo
                                    )
                                }
                                //再来一单
                                R.id.butAgainOrder -> {
                                    // Same shopId-then-cancelOrder steps as the status 4 and
                                    // status 7 branches.
                                    shopId = dataList[position].shopId
                                    presenter.cancelOrder(this@OrderSearchActivity, dataList[position]
                                            .orderNo)
                                }
                            }
                        }
                        7 -> {
                            when (view.id) {
                                //申请售后
                                R.id.butOrderDelete -> {
                                    // Opens the after-sales screen with the order number under
                                    // "OrderId".
                                    this@OrderSearchActivity.startActivity<ApplySalesAfterServiceActivity>(
                                            "OrderId" to dataList[position].orderNo
                                    )
                                }
                                R.id.butAgainOrder -> {
                                    shopId = dataList[position].shopId
                                    presenter.cancelOrder(this@OrderSearchActivity, dataList[position]
                                            .orderNo)
                                }
                            }
                        }
                    }
                }
                // Tapping anywhere else on a row opens the order detail screen, keyed by
                // "OrderNo".
                setOnItemClickListener { adapter, view, position ->
                    this@OrderSearchActivity.startActivity<OrderDetailActivity>(
                            "OrderNo" to (adapter.data as MutableList<OrderItem>)[position].orderNo
                    )
                }
            }
        }

    }

    override fun loadMore() {
        // Sends 0, the current pageIndex and the search text to the presenter; if the binding or
        // text is null, the query becomes an empty string.
        presenter.loadShopOrders(this,0,pageIndex,binding?.editOrderSearch?.text?.toString() ?: "")
    }

    override fun refresh() {
        // Issues exactly the same request as loadMore, with the same arguments.
        presenter.loadShopOrders(this,0,pageIndex,binding?.editOrderSearch?.text?.toString() ?: "")
    }

    override fun createAdapter(): BaseQuickAdapter<OrderItem, BaseViewHolder> {
        return OrderAdapter()
    }

    override fun showLoading2() {
        //进入商家详情
        if (TextUtils.isEmpty(shopId)) return
        // Opens the shop detail screen using the shopId saved by a reorder tap. If no row has set
        // it yet, the empty string makes this return without navigating.
        startActivity<BusinessDetailActivity>("ShopId" to shopId)
    }

    /**
     * Left empty, so this screen does nothing when the view is told to hide loading.
     */
    override fun hideLoading() {

    }

}
