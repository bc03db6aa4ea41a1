/*
 * Shows the share config's title, with empty text when it is null, above three share buttons; each
 * button closes the sheet and then runs the callback stored for it, if any.
 */
package com.telsano.xian_job.widget.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.ShareConfigDataBeen

/** Bottom share sheet: WeChat, WeChat moments, QQ; each button closes the sheet and runs its callback. */
class ShareConfigPop(context: Context, private val data: ShareConfigDataBeen) : BottomPopupView(context) {
    /**
     * Each callback stays null until its setter runs, and a tap then only closes the sheet.
     */
    private var qqClick: (() -> Unit)? = null
    private var weiChatClick: (() -> Unit)? = null
    private var weiCircleClick: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.xpop_share2

    fun setShareQQClick(callback: () -> Unit) {
        qqClick = callback
    }

    fun setShareWeiChatClick(callback: () -> Unit) {
        weiChatClick = callback
    }

    fun setShareWeiCircleClick(callback: () -> Unit) {
        weiCircleClick = callback
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvShareTitle)!!.text = data.title ?: ""
        // The callback field is read at tap time, so a setter takes effect whether it runs before
        // or after the popup is created.
        findViewById<TextView>(R.id.tvShareQQ)!!.setOnClickListener { dismiss(); qqClick?.invoke() }
        findViewById<TextView>(R.id.tvWeiChat)!!.setOnClickListener { dismiss(); weiChatClick?.invoke() }
        findViewById<TextView>(R.id.tvWeiCircle)!!.setOnClickListener { dismiss(); weiCircleClick?.invoke() }
    }
}
