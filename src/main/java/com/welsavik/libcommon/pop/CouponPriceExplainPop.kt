/*
 * Shows a centered popup that reuses the coupon explanation layout and fetches its text from the
 * cart rules endpoint when created. The request and rendering are the same as in CouponExplainPop,
 * except that ruleType is 3 and a failed request dismisses the popup. On success, the HTML content
 * of the parsed AboutInfo fills tvContent only when it is non-empty. The close icon dismisses the
 * popup at any time.
 */
package com.welsavik.libcommon.pop

import android.content.Context
import android.text.Html
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ext.AppUtils
import app.res3.ViewIds
import app.res2.LayoutIds
import com.alibaba.fastjson.JSON
import com.lxj.xpopup.core.CenterPopupView
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback
import app.request.RequestHelper
import api.ApiHeaders
import api.CartApi
import api.ServiceProvider
import shopcar2.AboutInfo

class CouponPriceExplainPop(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        // Shares its layout with CouponExplainPop, which is why the ids ivClose and tvContent used
        // below are present.
        return LayoutIds.pop_coupon_explain
    }

    override fun onCreate() {
        super.onCreate()
        AppUtils.setDebouncedClick(findViewById<AppCompatImageView>(ViewIds.ivClose)) {
            dismiss()
        }
        getExplain()
    }

    private fun getExplain() {
        val params = HashMap<String, Any>()
        params["pidType"] = 2
        params["roleType"] = 3
        // This value is the only request parameter that differs from CouponExplainPop, which sends
        // 2.
        params["ruleType"] = 3
        val call = ServiceProvider.getService(CartApi::class.java)
            .getRules(
                AppUtils.toJsonBody(JSON.toJSONString(params)),
                ApiHeaders.buildHeaders()
            )
        RequestHelper.request(call, context, object : BaseApiCallback() {
            // Closes the popup when the request fails instead of leaving it open with the layout's
            // default text.
            override fun showError(e: Throwable, msg: String) {
                dismiss()
            }

            override fun onSuccess(responseBeen: ResponseBeen) {
                val about =
                    JSON.parseObject(responseBeen.data ?: "", AboutInfo::class.java)
                // When content is empty, the popup stays open showing whatever tvContent held in
                // the layout.
                if (!TextUtils.isEmpty(about.content)) {
                    findViewById<AppCompatTextView>(ViewIds.tvContent).text =
                        Html.fromHtml(about.content)
                }
            }
        })
    }
}
