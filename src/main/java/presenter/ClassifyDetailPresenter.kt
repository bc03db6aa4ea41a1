/*
 * Forwards a CategoryPresenter's callbacks to this presenter's view. The listener is bound once at
 * construction, so loadCategories only passes the request on, and the list reaches the view later
 * through showComments, or is dropped if no view is attached.
 */
package presenter

import android.content.Context
import app.callback3.CommentView
import app.model.CategoryBean
import app.permission.BasePresenter
import app.presenter3.CategoryPresenter
import contract.ClassifyDetailView

/**
 * Loads the shop categories (CategoryPresenter) and hands them to the category screen.
 */
class ClassifyDetailPresenter : BasePresenter<ClassifyDetailView>() {
    private val repository = register(CategoryPresenter())

    init {
        repository.bind(object : CommentView {
            override fun showComments(been: List<CategoryBean>) {
                view?.initByType(been)
            }

            override fun onItemClick(msg: String) {
                view?.onItemClick(msg)
            }
        })
    }

    fun loadCategories(context: Context) {
        repository.loadCategoryList(context)
    }
}
