/*
 * Loads three pieces of account data for a BaseInfoView: base info, certification status and
 * packet configuration, each from its own signed endpoint with no parameter map. loadBaseInfo is
 * the entry point that starts all three requests. loadValidInfo and loadPacketConfig can also be
 * called alone to refresh only their part. Each response's data field is parsed into its own bean
 * and passed to a matching view method, and every failure goes to showError with the callback's
 * message.
 */
package app.job

import android.content.Context
import app.permission.BasePresenter
import app.request.RequestHelper
import app.sign.SignUtils
import app.view2.BaseInfoView
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import com.work.lib_preferred.been.PacketConfigBeen
import com.work.lib_preferred.been.UseBaseInfoBeen
import com.work.lib_preferred.been.ValidInfoEnterpriseCertificationABeen
import net.BaseApiCallback

class EnterpriseInfoPresenter : BasePresenter<BaseInfoView>() {
    fun loadBaseInfo(context: Context) {
        val api = apiService(context)
        // An empty string is passed as signJson because these requests carry no parameter map; the
        // same pattern is used by the other two loaders.
        RequestHelper.request(
            api.getBaseInfo(
                SignUtils.buildSignHeaders(
                    context,
                    "",
                    "/goodSelect/getBaseInfo"
                )
            ),
            context,
            object : BaseApiCallback() {
                override fun showError(e: Throwable, msg: String) {
                    view()?.showError(msg)
                }

                override fun onSuccess(been: ResponseBeen) {
                    val data = JSON.parseObject(been.data, UseBaseInfoBeen::class.java)
                    view()?.showBaseInfo(data)
                }
            }
        )
        // These two are called after request() returns, not from the success callback, so they are
        // issued whether or not base info loads; if all three fail, the view gets three showError
        // calls.
        loadValidInfo(context)
        loadPacketConfig(context)
    }

    fun loadValidInfo(context: Context) {
        val api = apiService(context)
        RequestHelper.request(
            api.getValidInfo(
                SignUtils.buildSignHeaders(
                    context,
                    "",
                    "/goodSelect/getValidInfo"
                )
            ),
            context,
            object : BaseApiCallback() {
                override fun showError(e: Throwable, msg: String) {
                    view()?.showError(msg)
                }

                override fun onSuccess(been: ResponseBeen) {
                    val data = JSON.parseObject(
                        been.data,
                        ValidInfoEnterpriseCertificationABeen::class.java
                    )
                    view()?.showCertification(data)
                }
            }
        )
    }

    /**
     * Calling this alone refreshes only the packet configuration and does not reload base info or
     * certification.
     */
    fun loadPacketConfig(context: Context) {
        val api = apiService(context)
        RequestHelper.request(
            api.getPacketConfig(
                SignUtils.buildSignHeaders(
                    context,
                    "",
                    "/goodSelect/packetConfig"
                )
            ),
            context,
            object : BaseApiCallback() {
                override fun showError(e: Throwable, msg: String) {
                    view()?.showError(msg)
                }

                override fun onSuccess(been: ResponseBeen) {
                    val data = JSON.parseObject(been.data, PacketConfigBeen::class.java)
                    view()?.showPacketConfig(data)
                }
            }
        )
    }
}
