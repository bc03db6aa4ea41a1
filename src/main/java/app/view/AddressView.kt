package app.view

import app.callback2.ActionCallback
import com.welsavik.e_life.been.json.AddressListBeen

/**
 * Shows a list of AddressListBeen, or an empty state when there is nothing to list.
 */
interface AddressView : ActionCallback {
    fun showEmpty()
    fun showAddresses(addresses: List<AddressListBeen>)
}
