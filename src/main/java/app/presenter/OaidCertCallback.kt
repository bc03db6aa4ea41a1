package app.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.OaidCertContent
import app.http.HttpCallback
import storage.SpHelper

// Stores the OAID certificate; on failure the security config is requested without an OAID.
class OaidCertCallback(private val callback: () -> Unit, private val presenter: LaunchPresenter, context: Context?):HttpCallback(context) {
    override fun onFailure(code: Int, message: String?) {
        // Code 1 does nothing. Other failures skip the callback and request the security config
        // with an empty OAID.
        if(code != 1) presenter.loadSecConfigs("")
    }

    override fun onSuccess(data: String?) {
        val content = JSON.parseObject(data, OaidCertContent::class.java)
        // The cert is stored before the callback runs, so the callback can read it from prefs.
        SpHelper.prefs().put("OaidCertContent",content.certContent)
        callback.invoke()
    }
}
