/*
 * Sends address actions from the page to an attached AddressListPresenter and relays its results
 * back to AddressView. The listener set in init forwards list, empty, message and selection
 * callbacks, each skipped when view() returns null. Deletion normally goes through confirmDelete,
 * which shows a popup and calls deleteAddress only when the user confirms. selectAddress checks
 * for an empty id string before it asks the child to set a default address.
 */
package app.order

import android.content.Context
import android.text.TextUtils
import app.permission.BasePresenter
import com.lxj.xpopup.XPopup as PopupBuilder
import app.presenter3.AddressListPresenter
import app.view.AddressView
import com.welsavik.e_life.been.json.AddressListBeen
import com.welsavik.libcommon.pop.CleanShopCarPop

/**
 * 收货地址 Presenter：加载、删除、选择地址。
 *
 * 具体执行交给 [AddressListPresenter]。
 */
class AddressPresenter2 : BasePresenter<AddressView>() {

    /** 地址加载/删除/选择的具体实现 */
    private val addressPresenter: AddressListPresenter = attach(AddressListPresenter())

    /** 子 Presenter 结果桥接到 AddressView */
    private val addressListener: app.callback3.AddressView =
        object : app.callback3.AddressView {
            override fun showAddresses(been: List<AddressListBeen>) {
                (view() as AddressView?)?.showAddresses(been)
            }

            override fun showEmptyAddress() {
                (view() as AddressView?)?.showEmpty()
            }

            override fun onItemClick(msg: String) {
                (view() as AddressView?)?.onItemClick(msg)
            }
            override fun onItemSelected(msg: String, flag: Boolean) {
                (view() as AddressView?)?.onItemSelected(msg, flag)
            }
        }

    init {
        addressPresenter.setListener(addressListener)
    }

    /** 加载地址列表 */
    fun loadAddresses(context: Context) {
        addressPresenter.loadAddresses(context)
    }

    /** 删除地址 */
    fun deleteAddress(context: Context, id: Int) {
        addressPresenter.deleteAddress(context, id)
    }

    /**
     * 选择收货地址；shopIds 为空时通知页面显示空状态
     */
    fun selectAddress(context: Context, shopIds: String) {
        // TextUtils.isEmpty is true for both null and an empty string, so either one shows the
        // empty state and sends no request.
        if (TextUtils.isEmpty(shopIds)) {
            (view() as AddressView?)?.showEmpty()
            return
        }
        addressPresenter.setDefaultAddress(context, shopIds)
    }

    /**
     * 弹出确认框，确认后删除地址
     */
    fun confirmDelete(context: Context, id: Int) {
        val mDeleteTipsView = PopupBuilder.Builder(context)
            .dismissOnBackPressed(true)
            .asCustom(CleanShopCarPop(context, "确定要删除该收货地址吗？", "确认")) as CleanShopCarPop
        // Cancel is a no-op. The captured context and id are used only in the confirm branch,
        // which calls deleteAddress.
        mDeleteTipsView.setListeners(
            sure = {
                deleteAddress(context, id)
            },
            cancel = {
            }
        )
        mDeleteTipsView.show()
    }
}
