/*
 * Shows the red envelope amount passed in the "WxShareRedMoney" extra, with "0.00" when the extra
 * is absent, null or empty. The tvGetMoreRed button only closes the screen through onCloseClick,
 * and the tvLook text is drawn underlined.
 */
package com.telsano.xian_job.activity.use

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.presenter.PlaceholderPresenter2
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity

class RedEnvelopesResultActivity : BaseBackActivity<Any, PlaceholderPresenter2>() {

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_red_envelopes_result
    }

    override fun initView() {
        super.initView()
        setTitleText("新手任务")

        if (intent != null && intent.hasExtra("WxShareRedMoney")) {
            // A null extra becomes "", so the empty check below shows "0.00".
            redMoney = intent.getStringExtra("WxShareRedMoney") ?: ""
        }

        lookButton = findViewById(R.id.tvLook)
        redMoneyView = findViewById(R.id.tvRedMoney)
        getMoreButton = findViewById(R.id.tvGetMoreRed)

        // Assigning flags replaces every paint flag, including anti-aliasing, so the next line
        // turns anti-aliasing back on.
        lookButton?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        lookButton?.paint?.isAntiAlias = true

        val llMoney = findViewById<LinearLayout>(R.id.llMoney)
        val ivIcon = findViewById<ImageView>(R.id.ivIcon)
        val ivMoney = findViewById<ImageView>(R.id.ivMoney)
        val tvTitle1 = findViewById<TextView>(R.id.tvTitle1)
        val tvTitleTip2 = findViewById<TextView>(R.id.tvTitleTip2)

        getMoreButton?.setOnClickListener { onCloseClick(this@RedEnvelopesResultActivity, it) }

        if (TextUtils.isEmpty(redMoney)) {
            redMoneyView?.text = "0.00"
        } else {
            redMoneyView?.text = redMoney
        }
    }

    var lookButton: TextView? = null
    var getMoreButton: TextView? = null
    var redMoney = ""
    var redMoneyView: TextView? = null

    override fun createPresenter(): PlaceholderPresenter2 {
        return PlaceholderPresenter2()
    }

    companion object {
        /**
         * Ignores the view and finishes the given activity.
         */
        fun onCloseClick(activity: RedEnvelopesResultActivity, it: View?) {
            activity.finish()
        }
    }
}
