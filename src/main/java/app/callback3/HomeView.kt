/*
 * View callbacks driving the home screen: page index, banners, a non-null header, and indicator,
 * banner and menu visibility.
 */
package app.callback3

import bean.ProductDetailBean
import app.model.RegionBean
import baseview.BaseView

interface HomeView :BaseView {
    fun setPageIndex(pageIndex: Int)
    fun showBanners(banners: List<RegionBean>)
    fun setIndicatorVisible(visible: Boolean)
    fun setBannerVisible(visible: Boolean)
    fun setMenuVisible(visible: Boolean)
    fun showHeader(header: ProductDetailBean)
}
