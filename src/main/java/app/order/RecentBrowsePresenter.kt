/*
 * Loads categories and ads through a registered ShopInfoPresenter and relays the results to a
 * SelectView via RecentBrowseListener. The listener is attached in init. refresh issues both
 * requests, while loadRecent requests categories only.
 */
package app.order

import android.content.Context
import app.callback3.ListPageView
import app.callback3.ShopInfoPresenter
import app.model.AdBean
import app.model.CategoryBean
import app.view.SelectView
import app.permission.BasePresenter

class RecentBrowsePresenter : BasePresenter<SelectView>() {

    private val browseModel: ShopInfoPresenter = registerModel(ShopInfoPresenter())
    private val browseListener = RecentBrowseListener()

    init {
        browseModel.setListener(browseListener)
    }

    fun loadRecent(context: Context) {
        browseModel.loadCategories(context)
    }

    fun refresh(context: Context) {
        // Ads are requested first, then categories. Each result arrives separately through its own
        // listener callback.
        browseModel.loadAds(context)
        loadRecent(context)
    }

    private inner class RecentBrowseListener : ListPageView {
        override fun showError(msg: String) {
            view?.onItemClick(msg)
        }

        /**
         * Categories go to showOptions and ads to showSelected, so the two lists update the view
         * independently.
         */
        override fun showFirstPage(list: List<CategoryBean>) {
            view?.showOptions(list)
        }

        override fun showNextPage(been: List<AdBean>) {
            view?.showSelected(been)
        }
    }
}
