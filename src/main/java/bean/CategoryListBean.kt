/*
 * Holds a nullable list of ChapterBean items; both change handlers ignore their argument.
 */
package bean

class CategoryListBean {
    var items:List<ChapterBean>? = null

    fun onNameChanged(amount: String?){}
    fun onIconChanged(amount: String?){}
}
