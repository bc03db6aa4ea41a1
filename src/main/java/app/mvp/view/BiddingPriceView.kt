/*
 * BaseView callbacks carrying a BiddingPriceBeen result, with ordinary messages and error messages
 * kept in separate methods.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.bidding_price.BiddingPriceBeen

interface BiddingPriceView : BaseView{
    fun showBiddingMessage(message: String)
    fun showBiddingPrice(result: BiddingPriceBeen)
    fun showBiddingError(message: String)
}
