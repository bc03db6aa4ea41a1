/*
 * View callbacks that show all tag names and the selected ones.
 */
package app.callback3

import baseview.BaseView

interface TagNameView :BaseView{
    fun showTagNames(tagNames: List<String>)
    fun showSelectedTags(selectedTags: List<String>)
}
