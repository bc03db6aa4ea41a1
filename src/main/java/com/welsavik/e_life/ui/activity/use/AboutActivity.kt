/*
 * Shows the about screen, with the app version and an about text loaded from the server. initView
 * sets the version label and then calls loadAboutContent. That method posts a JSON body with three
 * fixed numeric fields to CartApi.getRules. On success it parses the response data into AboutInfo
 * and renders its content as HTML into tvAboutMeContent.
 */
package com.welsavik.e_life.ui.activity.use

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import api.ApiHeaders
import api.CartApi
import api.ServiceProvider
import shopcar2.AboutInfo
import app.request.RequestHelper
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import com.calleno.base.ui.activity.BaseViewBindingActivity
import com.welsavik.e_life.databinding.ActivityAboutBinding
import ext.toJsonBody
import net.BaseApiCallback
import app.res3.ColorRes
import app.res3.ViewIds

/**
 * 说明:关于页面
 */

class AboutActivity : BaseViewBindingActivity<ActivityAboutBinding>() {
    override fun handleIntent(intent: Intent) {
    }

    override fun initView() {
        binding?.apply {
            // The version name is read at runtime, so the label follows the installed build.
            tvAboutVersion.text = "For Android V${com.blankj.utilcode.util.AppUtils.getAppVersionName()}"
        }
        // The version label is already set here, so it shows even when the request fails.
        loadAboutContent()
    }

    fun loadAboutContent() {
        val params = hashMapOf<String, Any?>().apply {
            put("pidType", 3)
            put("roleType", 4)
            put("ruleType", 8)
        }
        val api = ServiceProvider.getService(CartApi::class.java)
        RequestHelper.request(
            api.getRules(toJsonBody(JSON.toJSONString(params)),
                ApiHeaders.buildHeaders()
            ),
            context = this,
            callback = object : BaseApiCallback() {
                override fun onSuccess(been: ResponseBeen) {
                    val rel = been.data
                    // Null data becomes an empty string before parsing, and the parse result may
                    // itself be null, hence the safe call on the next line.
                    val ruleRet = JSON.parseObject(rel ?: "", AboutInfo::class.java)
                    val aboutMeText = ruleRet?.content ?: ""
                    // Missing or empty content leaves the text view as the layout defines it.
                    if (!TextUtils.isEmpty(aboutMeText)) {
                        findViewById<AppCompatTextView>(ViewIds.tvAboutMeContent).text = Html.fromHtml(aboutMeText)
                    }
                }
                // Failures are ignored, so nothing on screen changes when the request errors.
                override fun showError(e: Throwable, errMsg: String) {
                }
            }
        )
    }

    override fun onCreateDelegate(bundle: Bundle?) {
    }

    override fun initFields() {
        setStatusBarColor(ColorRes.white)
    }
}
