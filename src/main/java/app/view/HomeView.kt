package app.view

import app.callback2.ActionCallback
import app.model.AdBean
import app.model.ApplyResultBean
import app.model.DetailBean
import app.model.HomeTypeBean

/**
 * Builds the page from separate parts: a DetailBean header that may be null, an ApplyResultBean
 * banner, AdBean lists for goods and recommendations, HomeTypeBean floors, and an empty state.
 */
interface HomeView : ActionCallback {
    fun showEmpty()
    fun showHeader(header: DetailBean?)
    fun showBanner(banner: ApplyResultBean)
    fun showGoods(goods: List<AdBean>)
    fun showFloors(floors: List<HomeTypeBean>)
    fun showRecommend(recommend: List<AdBean>)
}
