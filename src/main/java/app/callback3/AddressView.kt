/*
 * View callbacks for showing an address list or an empty-address state.
 */
package app.callback3

import com.welsavik.e_life.been.json.AddressListBeen
import baseview.BaseView

interface AddressView:BaseView {
    fun showAddresses(addresses:List<AddressListBeen>)
    fun showEmptyAddress()
}
