package app.view

import app.callback2.ActionCallback
import app.model.CouponBean

/**
 * Has a single call that hands the view a list of CouponBean banners.
 */
interface BannerView : ActionCallback {
    fun showBanners(banners: List<CouponBean>)
}
