package bean

/**
 * Seven handlers, all with empty bodies; calls change no state.
 */
class FormEvents {
    fun onTitleChanged(amount: String){}
    fun onContentChanged(amount: String){}
    fun onPositionChanged(amount: Int){}
    fun onTagChanged(amount: String?){}
    fun onLikeCount(amount: Int?){}
    fun onAuthorChanged(amount: String){}
    fun onCommentCount(amount: Int?){}
}
