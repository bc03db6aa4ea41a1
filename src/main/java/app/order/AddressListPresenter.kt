/*
 * Loads category records for an address list: loadAddresses asks the registered CategoryPresenter
 * to load, and results return through the inner callback to the view.
 */
package app.order

import android.content.Context
import app.callback3.CommentView
import app.presenter3.CategoryPresenter
import app.view.RecordView
import app.model.CategoryBean
import app.permission.BasePresenter

class AddressListPresenter : BasePresenter<RecordView>() {
    private val repository=register(CategoryPresenter())
    private val callback=AddressListCallback()
    inner class AddressListCallback :CommentView{

        override fun showComments(been: List<CategoryBean>) {
            view?.showRecords(been)
        }

    }
    /**
     * Runs after the callback property is initialized, so the repository is never bound to null.
     */
    init {
        repository.bind(callback)
    }
    fun loadAddresses(context: Context){
        repository.loadCategoryList(context)
    }
}
