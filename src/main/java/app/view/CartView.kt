package app.view

import app.callback2.ActionCallback
import app.model.CalculationBean
import shopcar.ShopCarData

/**
 * Shows CalculationBean items and a possibly null ShopCarData, and can clear all items.
 */
interface CartView : ActionCallback {
    fun showCartItems(items: List<CalculationBean>)
    fun showProduct(product: ShopCarData?)
    fun clearItems()
}
