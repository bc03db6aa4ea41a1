/*
 * Subclasses supply onGroupInfo. load sends id and groupId as one JSON parameter string through
 * HttpClient and parses the reply's data into the group-info bean.
 */
package im

import android.content.Context
import app.http.ApiCallback
import app.http.HttpClient
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.im_msg_ingo.IMMsgTaskGroupInfoDataJsonBeen

/**
 * Loads a task group's info from /im/getTaskGroupInfo and hands it to onGroupInfo.
 */
abstract class ImTaskGroupInfoCallback(private val context: Context) {

    abstract fun onGroupInfo(groupInfoDataBeen: IMMsgTaskGroupInfoDataJsonBeen)

    fun load(id: String, groupId: String) {
        val params = JSON.toJSONString(linkedMapOf("id" to id, "groupId" to groupId))
        HttpClient.getInstance().get(context, "/im/getTaskGroupInfo", params, object : ApiCallback(context) {
            override fun onData(data: String?) {
                // If the data parses to null the reply is dropped, so onGroupInfo never receives
                // null.
                val info = JSON.parseObject(data, IMMsgTaskGroupInfoDataJsonBeen::class.java) ?: return
                onGroupInfo(info)
            }
        })
    }
}
