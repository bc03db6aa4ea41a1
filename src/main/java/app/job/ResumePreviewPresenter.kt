/*
 * Loads the user's base info and résumé for a preview screen and sends each to the VitaBaseView.
 * Both requests work the same way. They sign an empty string with their endpoint path and send
 * only the headers. The data is parsed into UseBaseInfoBeen or VitaBeen. The two calls are
 * independent, so either can be called alone and in any order.
 */
package app.job

import android.content.Context
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import com.work.lib_preferred.been.UseBaseInfoBeen
import com.work.lib_preferred.been.VitaBeen
import app.sign.SignUtils
import net.BaseApiCallback
import http.request
import app.permission.BasePresenter
import app.view2.VitaBaseView

class ResumePreviewPresenter : BasePresenter<VitaBaseView>() {
    public fun getBaseInfo(context: Context) {
        // The builder stays empty, so the signature covers an empty string.
        val jsonObject = StringBuilder()
        val map = SignUtils.buildSignHeaders(
            context,
            jsonObject.toString(),
            "/goodSelect/getBaseInfo"
        )
        val observable = apiService(context).getBaseInfo(map)
        observable.request(context, object : BaseApiCallback() {
            public override fun showError(e: Throwable, msg: String) {
                view()?.onItemClick(msg)
            }

            public override fun onSuccess(responseBeen: ResponseBeen) {
                val beans = JSON.parseObject<UseBaseInfoBeen>(
                    responseBeen.data,
                    UseBaseInfoBeen::class.java
                )
                view()?.showBaseInfo(beans)
            }
        })
    }

    /**
     * Works like getBaseInfo but parses the data as a VitaBeen and calls showVita. Errors go to
     * onItemClick.
     */
    public fun getVita(context: Context) {
        val jsonObject = StringBuilder()
        val map = SignUtils.buildSignHeaders(context, jsonObject.toString(), "/goodSelect/getVita")
        val observable = apiService(context).getVita(map)
        observable.request(context, object : BaseApiCallback() {
            public override fun showError(e: Throwable, msg: String) {
                view()?.onItemClick(msg)
            }

            public override fun onSuccess(responseBeen: ResponseBeen) {
                val beans = JSON.parseObject<VitaBeen>(
                    responseBeen.data,
                    VitaBeen::class.java
                )
                view()?.showVita(beans)
            }
        })
    }
}
