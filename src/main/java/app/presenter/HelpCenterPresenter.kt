/*
 * Fetches the help-centre question groups, keeps them in helpGroups and hands them to the view.
 * When a question is tapped, it is found by group position and exact title, and its answer is
 * fetched by id. A non-empty answer opens a centred popup. dealItemClick only finds something
 * after loadHelpQuestions has delivered data; before that it does nothing.
 */
package app.presenter

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import app.http.HttpCallback
import app.http.HttpClient
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.telsano.xian_job.model.json.HelpCenterAnswerBeen
import com.telsano.xian_job.model.json.UserHelpCenterDataBeen
import com.telsano.xian_job.widget.pop.UserHelpCenterQuestionReplayPop
import app.mvp.view.HelpCenterView
import app.permission.BasePresenter

class HelpCenterPresenter : BasePresenter<HelpCenterView>() {

    /** The groups last loaded, so a tapped question can be looked up by its group's position. */
    private var helpGroups: List<UserHelpCenterDataBeen> = emptyList()

    override fun onStart() {}

    override fun onStop() {}

    fun loadHelpQuestions() {
        val context = mView.context
        HttpClient.getInstance().get(context, "/config/getHelpQuestion", "", object : HttpCallback(context) {

            override fun onFailure(code: Int, msg: String?) {
                // Code 1 raises no message; any other code shows msg, or an empty string when msg
                // is null.
                if (code != 1) {
                    mView?.showHelpError(msg ?: "")
                }
            }

            override fun onData(data: String?) {
                val modelList = JSON.parseArray(data, UserHelpCenterDataBeen::class.java)
                // Cached before the list is shown, so a tap resolves against the same groups the
                // view displays.
                helpGroups = modelList
                mView?.showHelpCenterList(modelList)
            }
        })
    }

    /** A question tapped in the group at position: its answer is loaded and shown with title. */
    fun dealItemClick(position: Int, title: String) {
        // An out-of-range position, null questions or no question with an equal title all end the
        // call without a request.
        val question = helpGroups.getOrNull(position)?.questions?.firstOrNull { it.question == title } ?: return
        loadHelpAnswer(question.id, title)
    }

    fun loadHelpAnswer(id: Int, title: String) {
        val sendMap = hashMapOf<String, Any>()
        // The id is sent as a JSON object string, e.g. {"id":7} for id 7.
        sendMap["id"] = id

        val context = mView.context
        HttpClient.getInstance().get(context, "/config/getHelpAnwser", JSON.toJSONString(sendMap), object : HttpCallback(context) {

            override fun onFailure(code: Int, msg: String?) {
                if (code != 1) {
                    mView?.showHelpError(msg ?: "")
                }
            }

            override fun onData(data: String?) {
                val model = JSON.parseObject(data, HelpCenterAnswerBeen::class.java)
                // An empty or null answer opens no popup and shows no message.
                if (!TextUtils.isEmpty(model.answer)) {
                    XPopup.Builder(mView.context).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                            .asCustom(UserHelpCenterQuestionReplayPop(mView.context, title, model.answer)).show()
                }
            }
        })
    }
}
