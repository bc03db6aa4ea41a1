/*
 * Stamps the session token and device id into a FormEvents object and serializes the whole object
 * as the JSON body of listHomeItems. The reply is passed to RegionView as an ApplyResultBean, or
 * as null.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.RegionView
import app.model.ApplyResultBean
import bean.FormEvents
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback
import app.request.RequestHelper

/**
 * Posts the business list's filter form to the list-by-parameters endpoint and hands the parsed
 * page to RegionView.showRegion.
 */
class LocationRequestPresenter : BaseApiPresenter<RegionView>() {

    fun submitLocationRequest(mContext: Context, form: FormEvents) {
        // These setters must run before serialization so the two values travel in the body. The
        // token goes through onTitleChanged and the device id through onContentChanged, and the
        // caller's form is changed in place.
        form.onTitleChanged(getSessionToken())
        form.onContentChanged(getDeviceId())
        RequestHelper.request(
            getUserService().listHomeItems(
                toJsonBody(JSON.toJSONString(form)), ApiHeaders.buildHeaders()
            ), mContext, object : BaseApiCallback() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    val data = responseBeen.data ?: ""
                    if (!TextUtils.isEmpty(data)) {
                        modelHandler?.showRegion(JSON.parseObject(data, ApplyResultBean::class.java))
                    } else {
                        // A null or empty body still reaches the view as null, so RegionView must
                        // handle a missing result.
                        modelHandler?.showRegion(null)
                    }
                }

                override fun showError(e: Throwable, msg: String) {
                    modelHandler?.showMessage(msg)
                }
            }
        )
    }
}
