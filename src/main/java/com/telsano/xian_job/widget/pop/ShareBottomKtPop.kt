/*
 * Shows a bottom sheet of five share entries, each of which closes the sheet and then runs the
 * handler stored by its setter. Handlers sit in nullable fields that are read only on tap, so a
 * setter called after onCreate still takes effect. An entry with no handler only closes the sheet.
 */
package com.telsano.xian_job.widget.pop

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.prinezo.xianjz.R

/**
 * Bottom share sheet: WeChat, timeline, QQ, QQ zone and copy link; each click closes the sheet
 * and runs its handler. hideLink leaves the copy-link entry out.
 */
class ShareBottomKtPop(context: Context, private val hideLink: Boolean) : BottomPopupView(context) {
    private var qqClick: (() -> Unit)? = null
    private var qqZoneClick: (() -> Unit)? = null
    private var weiChatClick: (() -> Unit)? = null
    private var weiCircleClick: (() -> Unit)? = null
    private var linkClick: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.xpop_share_bottom

    override fun onCreate() {
        super.onCreate()
        bind(R.id.tvShareQQ) { qqClick }
        bind(R.id.tvShareQQZone) { qqZoneClick }
        bind(R.id.tvWeiChat) { weiChatClick }
        bind(R.id.tvWeiCircle) { weiCircleClick }
        bind(R.id.tvShareLink) { linkClick }
        // The copy-link entry is bound before it is hidden, so hiding removes it from view without
        // unbinding it.
        if (hideLink) findViewById<View>(R.id.tvShareLink)!!.visibility = View.GONE
        findViewById<View>(R.id.tvCancel)!!.setOnClickListener { dismiss() }
    }

    /**
     * Takes a getter rather than the handler itself so the field is read at tap time, not bind
     * time; dismiss always runs before the handler.
     */
    private fun bind(id: Int, click: () -> (() -> Unit)?) {
        findViewById<View>(id)!!.setOnClickListener {
            dismiss()
            click()?.invoke()
        }
    }

    fun setShareQQClick(listener: () -> Unit) { qqClick = listener }
    fun setShareQQZoneClick(listener: () -> Unit) { qqZoneClick = listener }
    fun setShareWeiChatClick(listener: () -> Unit) { weiChatClick = listener }
    fun setShareWeiCircleClick(listener: () -> Unit) { weiCircleClick = listener }
    fun setShareLinkClick(listener: () -> Unit) { linkClick = listener }
}
