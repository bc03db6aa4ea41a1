/*
 * View callbacks that deliver seven pieces of category data to the screen, each typed by its own
 * bean or list. Only showCategoryChoice accepts null, so an implementer must handle a missing
 * pick-up choice there and nowhere else.
 */
package app.callback3

import app.model.ConfirmOrderBeen
import app.model.MemberBeen
import app.model.OrderPriceBeen
import app.model.OrderReducedBeen
import app.model.OrderStrBeen
import app.model.PickUpBeen
import baseview.BaseView
import shopcar2.SendTimeTypeItem

interface CategoryView :BaseView{
    fun showCategories(categories: List<SendTimeTypeItem>)
    fun showCategory(category: OrderPriceBeen)
    fun showSubCategory(subCategory: OrderStrBeen)
    fun showCategoryInfo(categoryInfo: OrderReducedBeen)
    fun showCategoryItems(categoryItems: List<MemberBeen>)
    fun showCategoryDetail(categoryDetail: ConfirmOrderBeen)
    fun showCategoryChoice(categoryChoice: PickUpBeen?)
}
