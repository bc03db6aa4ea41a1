/*
 * Loads, saves and deletes a task's reply phrases and reports the results to a ReplyPhrasesView.
 * Each method puts its values in a string map, turns it into JSON with fastjson and sends it
 * through the shared HttpClient with a callback that reports back to mView. showEditPopup opens an
 * edit dialog whose submitted text goes into saveCommonPhrase, so editing and adding follow one
 * path. Each request reads mView.context directly, so a view must be attached before any call.
 */
package app.presenter

import android.text.TextUtils
import app.http.ApiCallback
import app.mvp.view.ReplyPhrasesView
import app.http.HttpCallback
import app.http.HttpClient
import app.permission.BasePresenter
import com.lxj.xpopup.XPopup.Builder as PopupBuilder
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.ReplyCommonPhrasesBeen
import com.telsano.xian_job.widget.pop.EditAndAddCommonPhrasesPop
import java.util.HashMap

class CommonPhrasesPresenter : BasePresenter<ReplyPhrasesView>() {

    /**
     * 删除常用语
     */
    fun deleteCommonPhrase(id: String) {
        val map: MutableMap<String, String> = HashMap()
        map["id"] = id
        // On code 1 the view gets a confirmation message and setReplyPhrasesLoading(true). Any
        // other code forwards the server message, with null shown as an empty string.
        HttpClient.getInstance().delete(mView.context, "/task/delCommonReplay", JSON.toJSONString(map), object : HttpCallback(mView.context) {
            override fun onData(string: String?) {}
            override fun onResponse(msgId: Int, msg: String?) {
                // code 1 signals success
                if (msgId == 1) {
                    mView?.showReplyPhrasesError("删除成功")
                    mView?.setReplyPhrasesLoading(true)
                } else {
                    mView?.showReplyPhrasesError(if (msg == null) "" else msg)
                }
            }
        })
    }

    /**
     * 获取常用语
     */
    fun loadCommonPhrases(taskId: String, page: Int, pageSize: Int) {
        val map: MutableMap<String, String> = HashMap()
        map["taskId"] = taskId
        HttpClient.getInstance().fetch(mView.context, "/task/getCommonReplay", JSON.toJSONString(map), object : HttpCallback(mView.context) {
            override fun onData(string: String?) {
                // The response body is parsed as a JSON array, with one ReplyCommonPhrasesBeen for
                // each element.
                val been = JSON.parseArray(string, ReplyCommonPhrasesBeen::class.java)
                mView?.showReplyPhrases(been)
            }
        })
    }

    /**
     * 保存或修改常用语
     */
    fun saveCommonPhrase(taskId: String, content: String, id: String) {
        val map: MutableMap<String, String> = HashMap()
        map["taskId"] = taskId
        map["content"] = content
        // A blank id leaves the id key out, so the body carries only taskId and content. A
        // non-empty id, such as one passed from showEditPopup, is sent along.
        if (!TextUtils.isEmpty(id)) {
            map["id"] = id
        }
        HttpClient.getInstance().submit(mView.context, "/task/saveOrUpdateCommonReplay", JSON.toJSONString(map), object : ApiCallback(mView.context) {
            override fun onData(data: String?) {}
            override fun onResponse(msgId: Int, msg: String?) {
                if (msgId == 1) {
                    mView?.showReplyPhrasesError("保存成功")
                    mView?.setReplyPhrasesLoading(true)
                } else {
                    mView?.showReplyPhrasesError(if (msg == null) "" else msg)
                }
            }
        })
    }

    fun showEditPopup(taskId: String, id: String = "", content: String = "") {
        // Touching outside does not close the dialog. The callback gets the entered text and saves
        // it under this taskId and id, so the default empty id and content open a blank dialog
        // that saves without an id.
        val mPopupView = PopupBuilder(mView.context).dismissOnTouchOutside(false).asCustom(EditAndAddCommonPhrasesPop(mView.context) {
            saveCommonPhrase(taskId, it, id)
        }) as EditAndAddCommonPhrasesPop
        mPopupView.setEditContentData(content)
        mPopupView.show()
    }

    override fun onAttach() {}
    override fun onDetach() {}
}
