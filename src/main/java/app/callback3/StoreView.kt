/*
 * View callbacks for a store list and nullable shop-car data.
 */
package app.callback3

import app.model.CalculationBean
import baseview.BaseView
import shopcar.ShopCarData

interface StoreView :BaseView {
    fun showStoreList(stores: List<CalculationBean>)
    fun showStoreData(data: ShopCarData?)
}
