/*
 * Shows one rule or agreement text, chosen by boolean intent extras, with a matching title.
 * handleIntent stores the flags, and initView then uses them twice: loadAgreement turns them into
 * pidType/roleType/ruleType request fields for CartApi.getRules, and the title chain picks the
 * navigation title. Both chains test the flags in the same order, and a later true flag overwrites
 * earlier values, so when several flags are set the last one wins. The returned content is treated
 * as HTML and rendered into the text view.
 */
package com.welsavik.e_life.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.widget.Toast
import api.CartApi
import api.ServiceProvider
import api.buildHeaders
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import com.calleno.base.ui.activity.BaseViewBindingActivity
import com.welsavik.e_life.R
import com.welsavik.e_life.databinding.ActivityServiceAgreementBinding
import app.ext.IntentExt
import ext.toJsonBody
import http.request
import net.BaseApiCallback
import shopcar2.AboutInfo

/**
 * 协议/说明页面，根据传入的类型加载对应的文本内容
 */
class ServiceAgreementActivity : BaseViewBindingActivity<ActivityServiceAgreementBinding>() {


    override fun initFields() {
        setStatusBarColor(R.color.white)
    }

    /**
     * These flags are written only in handleIntent and read afterwards, and each stays false when
     * its extra is absent.
     */
    private var openStoreHelpExplain = false  //开店帮助说明
    private var userLoginAgreement = false //    用户协议
    private var privacyLoginAgreement = false //    隐私协议
    private var couponExplain = false //     优惠券说明
    private var pickUpAgreement = false //     到店自取服务协议
    private var commonQuestion = false //    常见问题
    /**
     * The price explanation flag has no label, but it is checked last in both chains, so it
     * overrides every other flag.
     */
    private var couponPriceExplain = false

    /**
     * Each flag extra falls back to false, so an intent with no flags requests the default rule
     * (pidType 2, roleType 3, ruleType 8) and leaves the navigation title untouched.
     */
    override fun handleIntent(intent: Intent) {
        val ruleTypeStr = IntentExt.getIntentExtra(intent, "RuleTypeStr", "") as String
        openStoreHelpExplain = IntentExt.getIntentExtra(intent, "OpenStoreHelpExplain", false) as Boolean
        userLoginAgreement = IntentExt.getIntentExtra(intent, "IsUserLoginAgreement", false) as Boolean
        privacyLoginAgreement = IntentExt.getIntentExtra(intent, "IsPrivacyLoginAgreement", false) as Boolean
        couponExplain = IntentExt.getIntentExtra(intent, "IsCouponExplain", false) as Boolean
        pickUpAgreement = IntentExt.getIntentExtra(intent, "IsPickUpAgreement", false) as Boolean
        couponPriceExplain = IntentExt.getIntentExtra(intent, "IsCouponPriceExplain", false) as Boolean
        commonQuestion = IntentExt.getIntentExtra(intent, "IsQuestionAgreement", false) as Boolean
    }

    override fun onCreateDelegate(savedInstanceState: Bundle?) {

    }

    /**
     * The request is started before the title is set, and the title depends only on the flags, not
     * on the response.
     */
    override fun initView() {
        loadAgreement()
        if (openStoreHelpExplain) {
            binding!!.nav.setTitleText("开店帮助")  //开店帮助说明
        }
        if (userLoginAgreement) {
            binding!!.nav.setTitleText("用户协议") //    用户协议
        }
        if (privacyLoginAgreement) {
            binding!!.nav.setTitleText("隐私政策") //    隐私协议
        }
        if (couponExplain) {
            binding!!.nav.setTitleText("优惠券说明") //     优惠券说明
        }
        if (pickUpAgreement) {
            binding!!.nav.setTitleText("到店自取服务协议") //     到店自取服务协议
        }
        if (commonQuestion) {
            binding!!.nav.setTitleText("常见问题")  //    常见问题
        }
        if (couponPriceExplain) {
            binding!!.nav.setTitleText("价格说明")
        }


    }


    /**
     * Parameters are built in two stages: the if/else sets a base triple, then each true flag
     * overwrites all three keys. For example, with only commonQuestion true the base is 2/3/8 and
     * 1/3/8 is sent; with couponExplain and pickUpAgreement both true, the later block leaves
     * ruleType 12.
     */
    fun loadAgreement() {

        val getParams = HashMap<String, Any>()

        if (openStoreHelpExplain) {
            getParams["pidType"] = 1
            getParams["roleType"] = 3
            getParams["ruleType"] = 1
        } else {
            getParams["pidType"] = 2
            getParams["roleType"] = 3
            getParams["ruleType"] = 8
        }
        if (userLoginAgreement) {
            getParams["pidType"] = 2
            getParams["roleType"] = 3
            getParams["ruleType"] = 4
        }
        if (privacyLoginAgreement) {
            getParams["pidType"] = 2
            getParams["roleType"] = 3
            getParams["ruleType"] = 11
        }
        if (couponExplain) {
            getParams["pidType"] = 2
            getParams["roleType"] = 3
            getParams["ruleType"] = 2 // 2：优惠券说明
        }
        if (pickUpAgreement) {
            getParams["pidType"] = 2
            getParams["roleType"] = 3
            getParams["ruleType"] = 12 // 12：到店自取协议
        }
        if (commonQuestion) {
            getParams["pidType"] = 1
            getParams["roleType"] = 3
            getParams["ruleType"] = 8
        }
        if (couponPriceExplain) {
            getParams["pidType"] = 2
            getParams["roleType"] = 4
            getParams["ruleType"] = 3
        }


        val service = ServiceProvider.getService(CartApi::class.java)
        // The map is serialized to a JSON string and sent as the request body, together with the
        // headers from buildHeaders.
        val reqyestBody = JSON.toJSONString(getParams)
        service.getRules(reqyestBody.toJsonBody(), buildHeaders()).request(
            this,
            object : BaseApiCallback() {

                override fun onSuccess(responseBeen: ResponseBeen) {
                    val data = responseBeen.data
                    // Null data is parsed as an empty string. The text is replaced only when a
                    // model with non-empty content comes back; otherwise the view keeps what the
                    // layout had.
                    val model = JSON.parseObject(data ?: "", AboutInfo::class.java)
                    if (model != null && !TextUtils.isEmpty(model.content)) {
                        // The content is interpreted as HTML markup, so tags become styled spans
                        // instead of appearing literally.
                        val spans = Html.fromHtml(model.content)
                        binding!!.tvServiceAgreementContent.text = spans
                    }
                }

                // Failures show only a short toast with the callback's message, and the content
                // area stays unchanged.
                override fun showError(e: Throwable, msg: String) {
                    Toast.makeText(this@ServiceAgreementActivity, msg, Toast.LENGTH_SHORT).show()
                }
            }
        )

    }

}
