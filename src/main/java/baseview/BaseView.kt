package baseview

/**
 * Base of the model handlers (app.callback3). A model's message reaches the handler through
 * onItemClick, a message with a flag through onItemSelected; the other names lead to these two.
 */
interface BaseView {
    fun onItemClick(msg: String) {
    }

    fun onItemSelected(msg: String, flag: Boolean) {
    }

    fun showMessage(msg: String) = onItemClick(msg)

    fun showToast(msg: String) = showMessage(msg)

    fun showMessageFlagged(msg: String, flag: Boolean) = onItemSelected(msg, flag)

    fun onMessageFlagged(msg: String, flag: Boolean) = showMessageFlagged(msg, flag)

    fun showFlaggedToast(msg: String, flag: Boolean) = showMessageFlagged(msg, flag)
}
