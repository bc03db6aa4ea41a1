/*
 * Runs shop searches through a registered ShopSearchPresenter. SearchListener, attached in init,
 * forwards error messages and results to the ShareView.
 */
package app.order

import android.content.Context
import app.callback3.ShopSearchView
import app.model.ShopSearchBean
import app.presenter3.ShopSearchPresenter
import app.view.ShareView
import app.permission.BasePresenter

/**
 * 搜索 Presenter
 */
class SearchPresenter : BasePresenter<ShareView>() {

    private val searchModel: ShopSearchPresenter = registerModel(ShopSearchPresenter())
    private val searchListener = SearchListener()

    init {
        searchModel.setListener(searchListener)
    }

    fun search(context: Context, keyword: String, pageNum: Int) {
        // The keyword and page number are passed through as given. Paging state is kept by the
        // caller, not here.
        searchModel.searchShops(context, keyword, pageNum)
    }

    private inner class SearchListener : ShopSearchView {
        override fun showMessage(msg: String) {
            view?.onItemClick(msg)
        }

        override fun showStore(beenList: ShopSearchBean?) {
            // A null result is dropped without any view call, so the screen keeps its previous
            // content.
            beenList?.let { view?.showShare(it) }
        }
    }
}
