/*
 * Passes product searches to a ProductSearchModel, whose GalleryView results go to a CollectView,
 * and opens a cart popup anchored to a given View. The popup appears only when StoreCartCache
 * reports at least one item for the store.
 */
package app.order

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import app.callback3.GalleryView
import com.lxj.xpopup.XPopup as PopupBuilder
import app.permission.BasePresenter
import app.presenter3.ProductSearchModel
import shopcar2.BoxFeeItem
import app.view.CollectView
import com.welsavik.e_life.ui.pop.ShopCarDialog
import store.cart.StoreCartCache

class ShopCarPresenter : BasePresenter<CollectView>() {

    private val model = ProductSearchModel().also {
        bindModel(it)
    }

    private val listener = object : GalleryView {
        override fun showGallery(listBeen: List<BoxFeeItem>) {
            view?.showCollects(listBeen)
        }
    }

    init {
        model.setListener(listener)
    }

    fun addItemToCart(context: Context, previewId: Int, shopName: String) {
        model.searchShops(context, previewId, shopName)
    }

    fun showShopCar(context: Context, mActivity: Activity, atView: View, storeId: String, updateCacheTag: Boolean) {
        // An empty storeId returns before the cache lookup and before parseInt; non-numeric text
        // still throws NumberFormatException at parseInt.
        if (TextUtils.isEmpty(storeId)) return
        //获取购物车商品数量
        val orderCount = StoreCartCache.getStoreCommodityCount(storeId)
        // A count of zero or less means the cart is empty, so no popup is shown.
        if (orderCount <= 0) return
        // Each call builds a new ShopCarDialog, and isDestroyOnDismiss destroys it once it closes.
        val pop = PopupBuilder.Builder(context).atView(atView)
            .dismissOnTouchOutside(true) // 触摸外围取消
            .enableDrag(true)            // 拖拽
            .isDestroyOnDismiss(true)    // 关闭时销毁
            .asCustom(ShopCarDialog(context, mActivity, Integer.parseInt(storeId), updateCacheTag))
        (pop as ShopCarDialog).show()
    }
}
