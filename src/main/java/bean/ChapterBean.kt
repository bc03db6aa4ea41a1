/*
 * Holds a nullable IdSelectionBean children list and a sequence, both null until assigned.
 */
package bean

class ChapterBean {
    var children:List<IdSelectionBean>? = null
    var sequence:Int? = null
}
