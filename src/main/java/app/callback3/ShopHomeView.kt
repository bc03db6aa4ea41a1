/*
 * View callbacks for a shop home screen: banner, shop and goods lists, nullable info and region
 * beans, and an empty state.
 */
package app.callback3

import app.model.AdBean
import app.model.ApplyResultBean
import app.model.DetailBean
import app.model.HomeTypeBean
import baseview.BaseView

interface ShopHomeView:BaseView {
    fun showShopBanners(banners:List<HomeTypeBean>)
    fun showShopList(categories:List<AdBean>)
    fun showShopInfo(noticeInfo: DetailBean?)

    fun showShopEmpty()
    fun showShopGoods(orders: List<AdBean>)
    fun showShopRegion(shopEmpty: ApplyResultBean?)
}
