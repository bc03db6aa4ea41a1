/*
 * Receives results that the WeChat SDK routes to this activity, forwards the error code of type-5
 * responses to the "PayResultCode" bus, and closes the activity after each response.
 */
package com.welsavik.e_life.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.livedata.LiveDataBus

/**
 * 微信支付接口回调
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "")
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the new intent before handleIntent dispatches it to
        // onResp.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == 5) {//微信支付响应
            LiveDataBus.getBus<Int>("PayResultCode", false).setValue(resp.errCode)
        }
        // Finishes for every response type, so the activity closes after each callback to onResp.
        finish()
    }
}
