/*
 * View callback that delivers comments as a non-null CategoryBean list.
 */
package app.callback3

import app.model.CategoryBean
import baseview.BaseView

interface CommentView :BaseView{
    fun showComments(comments: List<CategoryBean>)
}
