/*
 * Collects an Alipay account, ID number and real name and passes them to RealNamePresenter for
 * binding, acting as that presenter's view. initView colors parts of two notice texts, asks the
 * presenter whether real-name data exists and for the bind settings, and sets up the bind button.
 * When showRealNameInfo arrives, the name and ID fields are filled and locked. setRealNameEnabled
 * stores the flag that the button later passes to bindAlipay, and setBindPayEnabled closes the
 * screen. Each view lookup goes through findViewCached.
 */
package com.telsano.xian_job.activity.use

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.mvp.view.WithdrawalRealNameView
import app.presenter.RealNamePresenter
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.json.GetUserRealNameBeen
import com.telsano.xian_job.model.json.WithdrawalBindPaySetBeen
import com.telsano.xian_job.utils.ext.setSpanColor
import com.telsano.xian_job.widget.ClearWriteEditText
import ids.ViewIds

class AlipayAuthActivity :BaseBackActivity<WithdrawalRealNameView, RealNamePresenter>()
        ,WithdrawalRealNameView{
    /**
     * The value is read only when the button is tapped, so bindAlipay gets whatever the presenter
     * set last, or false if it has not set anything.
     */
    override fun setRealNameEnabled(enabled: Boolean) {
        this.authenticated=enabled
    }
    /**
     * Finishes the screen whatever the argument is.
     */
    override fun setBindPayEnabled(enabled: Boolean) {
        finish()
    }
    /**
     * Removes the clear icon and turns off focus and input on both fields, so the name and ID the
     * server returned cannot be edited.
     */
    override fun showRealNameInfo(been: GetUserRealNameBeen) {
        (findViewCached(ViewIds.editRealName) as ClearWriteEditText).setClearDrawable(null)
        (findViewCached(ViewIds.editRealName) as ClearWriteEditText).setText(been.name)
        (findViewCached(ViewIds.editRealName) as ClearWriteEditText).isFocusable=false
        (findViewCached(ViewIds.editRealName) as ClearWriteEditText).isEnabled=false
        (findViewCached(ViewIds.editCardNum) as ClearWriteEditText).setClearDrawable(null)
        (findViewCached(ViewIds.editCardNum) as ClearWriteEditText).setText(been.sfz)
        (findViewCached(ViewIds.editCardNum) as ClearWriteEditText).isFocusable=false
        (findViewCached(ViewIds.editCardNum) as ClearWriteEditText).isEnabled=false
    }
    override fun showBindPaySet(been: WithdrawalBindPaySetBeen) {
        // remainCount starts at offset 28 and is followed by 11 more characters, so only the count
        // is colored red; a count of 3 gives the range 28 to 29.
        val tip = "2、请认真填写，实名认证绑定成功后，将不允许修改。你还有${been.remainCount}次认证机会，请认真填写"
        (findViewCached(ViewIds.tvAliPayTipTwo) as TextView).setSpanColor(tip,28,
                tip.length-11, Color.parseColor("#FF2424"))
    }
    override fun showWithdrawMessage(msg: String) {
        showToast(msg)
    }

    val viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * Saves each view it finds by id; when a lookup returns null nothing is stored, so that id is
     * searched again on the next call.
     */
    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    private var authenticated = false
    override fun getLayoutId(): Int {
        // getLayoutId also sets the status bar color as a side effect.
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_alipay_auth
    }
    override fun createPresenter(): RealNamePresenter {
        return RealNamePresenter()
    }

    override fun initView() {
        super.initView()
        setTitleText("绑定支付宝账号")

        val couponString = SpannableString("根据《网络安全法》相关规定，涉及到资金提供的相关操作，必须要求用户进行实名认证，仅需认证一次;")

        val span1 = PlainClickSpanFirst()
        // Each range gets a red ForegroundColorSpan plus a plain ClickableSpan; without
        // LinkMovementMethod, set below, the clickable spans would not get taps, and the white
        // highlight color hides the press highlight.
        couponString.setSpan(ForegroundColorSpan(Color.parseColor("#FF2424")), 2, 9,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        couponString.setSpan(span1, 2, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val span2 = PlainClickSpanSecond()
        couponString.setSpan(ForegroundColorSpan(Color.parseColor("#FF2424")), 27, 47,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        couponString.setSpan(span2, 27, 47, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        (findViewCached(ViewIds.tvAliPayAuthTip) as TextView).movementMethod = LinkMovementMethod.getInstance()
        (findViewCached(ViewIds.tvAliPayAuthTip) as TextView).highlightColor = Color.parseColor("#ffffff")
        (findViewCached(ViewIds.tvAliPayAuthTip) as TextView).setText(couponString)
        (findViewCached(ViewIds.tvAliPayAuthTip2) as TextView).setSpanColor("必须填写本人真实身份证号，姓名和支付宝正确才能提现成功;",
                13, 28, Color.parseColor("#FF2424"))

        // Asks for real-name data before the button is set up, and loads the bind settings after
        // it.
        presenter?.checkHasRealName()

        (findViewCached(ViewIds.btnBindAlipay) as Button).setOnClickListener {
            // All three inputs are trimmed before they are passed on, together with the stored
            // authenticated flag.
            presenter?.bindAlipay(authenticated,
                    (findViewCached(ViewIds.editAliPayAccount) as ClearWriteEditText).text.toString().trim(),
                    (findViewCached(ViewIds.editCardNum) as ClearWriteEditText).text.toString().trim(),
                    (findViewCached(ViewIds.editRealName) as ClearWriteEditText).text.toString().trim())
        }
        presenter?.loadBindPaySettings()
    }
}
