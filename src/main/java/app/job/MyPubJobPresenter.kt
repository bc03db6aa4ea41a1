/*
 * Loads the jobs the user has published, filtered by a status string, and sends them to the
 * PubJobView. The status goes out as JSON with headers signed over that JSON and the getMyPub
 * path. The response data is parsed as an array of PubJobEdABeen.
 */
package app.job

import android.content.Context
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import com.work.lib_preferred.been.PubJobEdABeen
import app.sign.SignUtils
import net.BaseApiCallback
import http.request
import app.permission.BasePresenter
import app.view2.PubJobView

class MyPubJobPresenter : BasePresenter<PubJobView>() {
        /**
         * status is sent exactly as given, with no check. Request failures reach the view through
         * onItemClick.
         */
        public fun getMyPubJobs(context: Context, status: String) {
            val params = HashMap<String?, Any?>()
            params["status"] = status
            val jsonObject = JSON.toJSONString(params)
            val map = SignUtils.buildSignHeaders(context, jsonObject, "/goodSelect/getMyPub")
            val observable = apiService(context).getMyPubJobs(jsonObject, map)
            observable.request(context, object : BaseApiCallback() {
                public override fun showError(e: Throwable, msg: String) {
                    view()?.onItemClick(msg)
                }

                public override fun onSuccess(responseBeen: ResponseBeen) {
                    val beens = JSON.parseArray(
                        responseBeen.data,
                        PubJobEdABeen::class.java)
                    view()?.showPubJobs(beens)
                }
            })
        }
    }
