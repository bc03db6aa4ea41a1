/*
 * View callbacks that show a topic list and set its visibility.
 */
package app.callback3

import baseview.BaseView
import shopcar2.PayType

interface TopicView:BaseView {
    fun showTopics(topics:List<PayType>)
    fun setTopicVisible(visible: Boolean)
}
