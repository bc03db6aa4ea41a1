/*
 * View callback that delivers messages as a non-null CategoryBean list.
 */
package app.callback3

import app.model.CategoryBean
import baseview.BaseView

interface MessageView:BaseView {
    fun showMessages(messages:List<CategoryBean>)
}
