/*
 * Loads and deletes the user's addresses for an AddressView. A successful response carries the
 * list as a JSON string in ResponseBeen.data, which is parsed into AddressListBeen items. A
 * missing or empty string shows the empty state instead. deleteAddress calls loadAddresses on
 * success, so the view is redrawn from the server rather than edited locally. setDefaultAddress
 * queries addresses by a shop-id string and renders the result the same way, as a list or the
 * empty state.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.AddressView
import app.request.RequestHelper
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import com.welsavik.e_life.been.json.AddressListBeen
import net.BaseApiCallback
import net.SimpleApiCallback

class AddressListPresenter : BaseApiPresenter<AddressView>() {

    fun loadAddresses(context: Context) {
        RequestHelper.request(getShopService().listAddresses(ApiHeaders.buildHeaders()), context, object : SimpleApiCallback() {

            override fun onSuccess(responseBeen: ResponseBeen) {
                // A null data field becomes "", so a single isEmpty check covers both null and
                // empty payloads.
                val msg = responseBeen.data ?: ""
                if (!TextUtils.isEmpty(msg)) {
                    val addressListBeens = JSON.parseArray(msg, AddressListBeen::class.java)
                    getView()?.showAddresses(addressListBeens)
                } else {
                    getView()?.showEmptyAddress()
                }
            }

            override fun showError(e: Throwable, msg: String) {
                // A failure also switches to the empty state before the message toast, so no
                // earlier list stays on screen.
                getView()?.showEmptyAddress()
                view?.showToast(msg)
            }

            override fun showMessageFlagged(msg: String, isError: Boolean) {
                view?.showFlaggedToast(msg, isError)
            }
        })
    }

    fun deleteAddress(context: Context, addressId: Int) {
        RequestHelper.request(getShopService().deleteAddress(addressId, ApiHeaders.buildHeaders()), context, object : BaseApiCallback() {

            override fun onSuccess(responseBeen: ResponseBeen) {
                view?.showToast("删除成功！")
                // This reuses the same context for the reload, and the deleted entry disappears
                // only when this second request returns.
                loadAddresses(context)
            }

            override fun showError(e: Throwable, msg: String) {
                view?.showToast(msg)
            }

            override fun showMessageFlagged(msg: String, isError: Boolean) {
                view?.showFlaggedToast(msg, isError)
            }
        }, true)
    }

    fun setDefaultAddress(context: Context, shopIds: String) {
        // shopIds is passed to the service exactly as given, with no splitting or checking here.
        RequestHelper.request(getShopService().getAddressesByShops(shopIds, ApiHeaders.buildHeaders()), context, object : BaseApiCallback() {
            override fun showError(e: Throwable, msg: String) {
                getView()?.showEmptyAddress()
                view?.showToast(msg)
            }

            override fun onSuccess(responseBeen: ResponseBeen) {
                val msg = responseBeen.data ?: ""
                if (!TextUtils.isEmpty(msg)) {
                    val addressListBeens = JSON.parseArray(msg, AddressListBeen::class.java)
                    getView()?.showAddresses(addressListBeens)
                } else {
                    getView()?.showEmptyAddress()
                }
            }
        }, true)
    }
}
