/*
 * Callbacks for common reply phrases: show the mutable phrase list, an error, or the loading
 * state.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.ReplyCommonPhrasesBeen

interface ReplyPhrasesView : BaseView {
    fun showReplyPhrasesError(msg: String)
    fun showReplyPhrases(response: MutableList<ReplyCommonPhrasesBeen>)
    fun setReplyPhrasesLoading(loading: Boolean)
}
