/*
 * Forwards shop-list loads to an ItemListPresenter and passes its results to the TagView: shop
 * beans go to showTags and messages go to onItemClick.
 */
package app.order

import android.content.Context
import app.callback3.BrandView
import app.model.BrowseHistoryShopBean
import app.permission.BasePresenter
import app.presenter3.ItemListPresenter
import app.view.TagView

class BrowseHistoryPresenter : BasePresenter<TagView>() {

    private val listCallback = object : BrandView {
        override fun showBrands(been: List<BrowseHistoryShopBean>) {
            getView()?.showTags(been)
        }
        override fun showMessage(msg: String) {
            getView()?.onItemClick(msg)
        }
    }

    private val mPresenter = addModel(ItemListPresenter())

    fun loadShopList(context: Context, parentId: Int) {
        mPresenter.loadItems(context, parentId)
    }

    /**
     * Runs after listCallback and mPresenter are initialised, because they are declared above it,
     * so the model gets a ready callback.
     */
    init {
        mPresenter.setCallback(listCallback)
    }
}
