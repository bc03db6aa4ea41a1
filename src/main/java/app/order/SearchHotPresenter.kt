/*
 * Loads hot words and search history through a registered SearchWordPresenter, the aliased
 * SearchPresenter from app.presenter3. The inner listener relays each callback to the HistoryView
 * and is attached in init.
 */
package app.order

import android.content.Context
import app.base.BasePickerPresenter
import app.callback3.TagNameView
import app.presenter3.SearchPresenter as SearchWordPresenter
import app.view.HistoryView

/**
 * 搜索历史 Presenter
 */
class SearchHotPresenter : BasePickerPresenter<HistoryView>() {

    private val historyModel: SearchWordPresenter = registerModel(SearchWordPresenter())
    private val historyListener = SearchHotListener()

    init {
        historyModel.setListener(historyListener)
    }

    fun loadHistory(context: Context) {
        historyModel.loadSearchTypes(context)
    }

    fun clearHistory(context: Context) {
        // Only calls the model's loadSearchItems. This class itself removes nothing.
        historyModel.loadSearchItems(context)
    }

    private inner class SearchHotListener : TagNameView {
        override fun showMessage(msg: String) {
            view?.onItemClick(msg)
        }

        /**
         * Hot terms feed showHotWords, while the second list feeds showKeywords. Both pass through
         * unchanged.
         */
        override fun showTagNames(hotList: List<String>) {
            view?.showHotWords(hotList)
        }

        override fun showSelectedTags(hisList: List<String>) {
            view?.showKeywords(hisList)
        }
    }
}
