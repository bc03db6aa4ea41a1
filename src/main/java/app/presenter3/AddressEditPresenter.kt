/*
 * Sends an address form to the shop service, either as a new entry or as an edit, and reports the
 * result to a SwitchView. Both methods turn the whole ProductInfoBean into JSON with fastjson and
 * wrap it with toJsonBody. They attach ApiHeaders.buildHeaders() and hand the call to
 * RequestHelper. On success a fixed toast is shown and a view control is switched on; errors and
 * flagged messages go back to the view unchanged.
 */
package app.presenter3

import android.content.Context
import app.base.BaseApiPresenter
import app.callback3.SwitchView
import app.request.RequestHelper
import bean.ProductInfoBean
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback

class AddressEditPresenter : BaseApiPresenter<SwitchView>() {

    fun addAddress(context: Context, addAddressHttpBeen: ProductInfoBean) {
        val json = JSON.toJSONString(addAddressHttpBeen)
        RequestHelper.request(shopService.addAddress(
            toJsonBody(json),
            api.ApiHeaders.buildHeaders()
        ), context, object : BaseApiCallback() {

            override fun onSuccess(responseBeen: ResponseBeen) {
                // When getView() returns null, the toast and the state change are both skipped
                // with no error.
                getView()?.showToast("添加收货地址成功")
                getView()?.setEnabled(true)
            }

            override fun showError(e: Throwable, msg: String) {
                view?.showToast( msg)
            }

            override fun showMessageFlagged(msg: String, isError: Boolean) {
                view?.showFlaggedToast( msg, isError)
            }
        }, true)
    }

    fun updateAddress(context: Context, addAddressHttpBeen: ProductInfoBean) {
        val json = JSON.toJSONString(addAddressHttpBeen)
        RequestHelper.request(shopService.updateAddress(
            toJsonBody(json),
            api.ApiHeaders.buildHeaders()
        ), context, object : BaseApiCallback() {

            override fun onSuccess(responseBeen: ResponseBeen) {
                getView()?.showToast("修改收货地址成功")
                // Unlike addAddress, success here sets the view's checked state rather than its
                // enabled state.
                getView()?.setChecked(true)
            }

            override fun showError(e: Throwable, msg: String) {
                view?.showToast( msg)
            }

            override fun showMessageFlagged(msg: String, isError: Boolean) {
                view?.showFlaggedToast( msg, isError)
            }
        }, true)
    }
}
