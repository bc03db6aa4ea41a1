package app.view

import app.callback2.ActionCallback
import shopcar2.PayType

/**
 * Has a single call that hands the view one PayType as the gift.
 */
interface GiftView : ActionCallback {
    fun showGift(gift: PayType)
}
