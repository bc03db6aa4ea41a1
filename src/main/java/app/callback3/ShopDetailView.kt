/*
 * View callbacks for a non-null shop detail or an empty state.
 */
package app.callback3

import com.welsavik.e_life.been.json.ShopDetailInfoBeen
import baseview.BaseView

interface ShopDetailView : BaseView{
    fun showShopDetail(detail: ShopDetailInfoBeen)
    fun showShopDetailEmpty()
}
