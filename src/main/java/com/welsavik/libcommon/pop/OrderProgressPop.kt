/*
 * Bottom sheet, capped at 70% of the screen height, that fetches the progress steps of orderNo
 * each time onCreate runs and shows them through OrderProgressAdapter. The response data string is
 * parsed with fastjson into OrderProgressInfo. An empty result shows a no-progress toast and
 * closes the sheet. A request error shows its message as a toast and leaves the sheet open.
 */
package com.welsavik.libcommon.pop

import app.adapter2.OrderProgressAdapter
import android.content.Context
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import api.ApiHeaders
import api.CartApi
import api.ServiceProvider
import com.alibaba.fastjson.JSON
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.calleno.base.been.ResponseBeen
import app.ext.AppUtils.getContextString
import ext.setDebouncedClick
import http.request
import net.BaseApiCallback
import app.res3.ViewIds
import app.res2.LayoutIds
import app.res3.StringResources as StringRes
import shopcar2.OrderProgressInfo
import shopcar2.OrderProgressItem
import storage.ToastUtils

class OrderProgressPop(
  context: Context,
  var orderNo: String
) : BottomPopupView(context) {

  /**
   * There is one adapter per popup instance, and setList after a successful fetch replaces its
   * items.
   */
  private val progressAdapter = OrderProgressAdapter()

  override fun getImplLayoutId() = LayoutIds.pop_order_progress

  override fun getMaxHeight() = (XPopupUtils.getScreenHeight(context) * 0.7f).toInt()

  override fun onCreate() {
    super.onCreate()
    val cancelView = findViewById<AppCompatImageView>(ViewIds.ivClose)
    cancelView.setDebouncedClick {
      dismiss()
    }
    val rvOrderProgress = findViewById<RecyclerView>(ViewIds.rvOrderProgress)
    rvOrderProgress.adapter = progressAdapter

    progressAdapter.addChildClickViewIds(ViewIds.tvReminderBut)

    progressAdapter.setOnItemChildClickListener { adapter, view, position ->
      when (view.id) {

      }
    }
    getOrderProgressList()
  }

  private fun getOrderProgressList() {

    val call = ServiceProvider.getService(CartApi::class.java)
      .getOrderProgressList(orderNo, ApiHeaders.buildHeaders())

    call.request(context, object : BaseApiCallback() {
      override fun onSuccess(responseBeen: ResponseBeen) {

        var content = responseBeen.data
        // A null body is treated as empty. Both go to the else branch, which shows the no-progress
        // toast and calls dismiss().
        if (content == null) {
          content = ""
        }
        if (!TextUtils.isEmpty(content)) {
          val progress = JSON.parseObject(content, OrderProgressInfo::class.java)


          // An empty list gets the same toast and dismiss() as a missing body.
          if (progress.getProgressList().size <= 0) {
            ToastUtils.showToast(
              context,
              getContextString(
                context,
                StringRes.当前无订单进度
              )
            )
            dismiss()
            return
          }

          // A list ending in status 2 gets one extra placeholder item
          if (progress.getProgressList().size > 0 && progress.getProgressList()[progress.getProgressList().size - 1].getStatus() == 2) {
            val item = OrderProgressItem()
            item.setItemType(-1)
            progress.getProgressList().add(item)
          }

          // Copies the order-level status onto every item, the placeholder included, so each row
          // is bound with the same order status.
          for (progressItem in progress.getProgressList()) {
            progressItem.setOrderStatus(progress.getOrderStatus())
          }
          progressAdapter.setList(progress.getProgressList())
        }else{
          ToastUtils.showToast(
            context,
            getContextString(
              context,
              StringRes.当前无订单进度
            )
          )
          dismiss()
        }
      }

      // Only the message is shown. The sheet keeps whatever list the adapter already held, which
      // is empty on the first load.
      override fun showError(e: Throwable, msg: String) {
        ToastUtils.showToast(context, msg)
      }
    }, true)


  }
}
