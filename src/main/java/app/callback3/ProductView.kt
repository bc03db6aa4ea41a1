/*
 * View callbacks that set the favorite flag and show a nullable product.
 */
package app.callback3

import app.model.RefundDetail
import baseview.BaseView

interface ProductView :BaseView{
    fun setFavorite(isFav: Boolean)
    fun showProduct(product: RefundDetail?)
}
