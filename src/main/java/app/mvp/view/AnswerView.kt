/*
 * BaseView callbacks for a text message or a mutable list of AnswerBeen answers.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.AnswerBeen

interface AnswerView : BaseView{
    fun showAnswerMessage(message: String)
    fun showAnswerList(result: MutableList<AnswerBeen>)
}
