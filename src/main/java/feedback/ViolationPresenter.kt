/*
 * Both public loaders build an ordered parameter map and post it to one endpoint, where the
 * private load routes the parsed page or the failure to ViolationRecordView.
 */
package feedback

import app.callback.ViolationRecordView
import app.http.ApiCallback
import app.http.HttpClient
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.violation_record.ViolationDataBeen

/**
 * Violation records, one page at a time: a given user's (chat) or the signed-in user's own.
 */
class ViolationPresenter : BasePresenter<ViolationRecordView>() {

    fun loadViolationRecords(pageSize: Int, pageNum: Int, userId: String) {
        // linkedMapOf keeps pageSize, pageNum and userId in that order in the JSON body.
        load(linkedMapOf("pageSize" to pageSize, "pageNum" to pageNum, "userId" to userId))
    }

    fun getViolationList(pageSize: Int, pageNum: Int) {
        // The userId key is left out entirely, not sent as an empty value.
        load(linkedMapOf("pageSize" to pageSize, "pageNum" to pageNum))
    }

    private fun load(params: Map<String, Any>) {
        HttpClient.getInstance().post(view?.context, "/user/breakRuleList", JSON.toJSONString(params),
            object : ApiCallback(view?.context) {
                override fun onData(data: String?) {
                    val been = JSON.parseObject(data, ViolationDataBeen::class.java)
                    // Only a null parse counts as empty; a parsed page with no rows is still
                    // shown.
                    if (been == null) view?.onViolationEmpty() else view?.showViolationRecord(been)
                }

                override fun onResultCode(resultCode: Int, msg: String?) {
                    if (resultCode != 1) view?.onViolationFailed(msg ?: "")
                }
            })
    }
}
