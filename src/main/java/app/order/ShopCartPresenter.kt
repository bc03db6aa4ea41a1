/*
 * Loads a shop's detail through a registered ShopDetailPresenter and copies it into a lazily
 * created BoxFeeItem cart model that getCart exposes. loadGoodsCount first sums this shop's
 * quantities from the StoreCartCache snapshot into goodsCount, then requests the detail. The
 * callback fills the model and only then notifies the view. showShopCarDialog opens the cart popup
 * anchored to a view when the store has items.
 */
package app.order

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import app.presenter3.ShopDetailPresenter
import app.view.ShopDetailView
import com.welsavik.e_life.been.json.ShopDetailInfoBeen
import com.welsavik.e_life.ui.pop.ShopCarDialog
import app.permission.BasePresenter
import shopcar2.BoxFeeItem
import store.cart.StoreCartCache
import com.lxj.xpopup.XPopup

class ShopCartPresenter : BasePresenter<ShopDetailView>() {
    private val repository=register(ShopDetailPresenter())
    private val callback=ShopCartCallback()
    private val cartModel:BoxFeeItem by lazy {BoxFeeItem()}
    inner class ShopCartCallback:app.callback3.ShopDetailView{
        override fun showShopDetail(been: ShopDetailInfoBeen) {
            cartModel.apply {
                shopId=been.shopId
                deliveryType= been.deliveryFee?:-1
                var price:String=been.longitude.toString()
                // When deliveryFee is 1, the price is the first spec's title and every specId is
                // added. salesCount ends as the last spec's stock, since stock is overwritten on
                // each pass: stocks 5 then 3 give 3. An empty spec list keeps the longitude-based
                // price and sets 0.
                if (been.deliveryFee==1) {
                    var stock=0
                    for (i in been.specList.indices) {
                        if (i == 0){
                            price=been.specList[i].title
                        }
                        addSpecId(been.specList[i].specId)
                        stock =been.specList[i].stock?:0
                    }
                    salesCount=stock
              }else{ salesCount=been.salesCount?:0}
                // A missing packagingFee becomes -1, just as a missing deliveryFee does above.
                packagingFee=been.packagingFee?:-1
                onCountChanged(been.distance?:0.0)
                shopName(been.shopName?:"")
                // A longitude of 0.0 clears the display price in either branch.
                if (been.longitude!=0.0)displayPrice(price) else displayPrice("")
                onLoadCountChanged(been.minOrder?:1)
                logo(been.logo?:"")
                followCount=been.followCount
                commentCount=been.commentCount
                deposit=been.deposit
                ratingCount=been.ratingCount
                favoriteCount=been.favoriteCount?:0
                openStatus=been.openStatus
                puncturePasswordErrorCount=goodsCount }
            // The view is told only after the model is filled, so getCart already reflects the new
            // detail.
            view?.showShopDetail(been)
         }

        override fun onItemClick(msg: String) {
            view?.onItemClick(msg)
        }

        override fun showShopDetailEmpty() {
            view?.showEmpty()
        }
    }

    /**
     * Written by loadGoodsCount before the detail request, so it is current when the callback
     * runs.
     */
    var goodsCount=0
    fun getCart():BoxFeeItem = cartModel
    init {
        repository.bind(callback)
    }
    fun loadGoodsCount(context: Context,shopId:Int,storeId:Int){
        var goodsCount = 0
        // Only the first snapshot key equal to storeId is read; within it, entries whose storeId
        // equals shopId are summed, so quantities 2 and 3 give 5.
        for ((id, carts) in StoreCartCache.getCartMapSnapshot()) {
            if (id== storeId) {
                carts.forEach {
                    if (it.storeId==shopId)goodsCount += it.quantity
                }
                break
            }
        }
        this.goodsCount=goodsCount
        repository.loadShopDetail(context,shopId,storeId)
    }


    fun showShopCarDialog(context: Context, mActivity: Activity, atView: View, storeId: String,isSendAdd: Boolean){
        // Nothing opens for a blank storeId or when the cache counts zero items; storeId must
        // parse as an Int.
        if(TextUtils.isEmpty(storeId))return
        val count=StoreCartCache.getStoreCommodityCount(storeId)
        if (count<=0)return
        val popupView=XPopup.Builder(context).atView(atView)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .isCenterHorizontal(true)
            .asCustom(
                ShopCarDialog(context,mActivity,storeId.toInt(),isSendAdd)) as ShopCarDialog
        popupView.show()
    }
}
