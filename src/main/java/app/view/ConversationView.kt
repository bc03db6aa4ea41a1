package app.view

import app.callback2.ActionCallback
import com.calleno.im_lib.entity.ConversationCustomer

/**
 * Has a single call that hands the view a list of ConversationCustomer entries.
 */
interface ConversationView : ActionCallback {
    fun showConversations(list: List<ConversationCustomer>)
}
