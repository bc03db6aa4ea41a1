/*
 * Fills the shared one-button tip layout with the title and the HTML-parsed content stored by
 * setInfo. Call setInfo before the popup is created, because onCreate reads the fields only once
 * and later calls do not update the views.
 */
package com.telsano.xian_job.widget.pop

import android.content.Context
import android.text.Html
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R

/** Shows a link's title and its (html) explanation; the button closes it. */
class ExplainInfoPop(context: Context) : CenterPopupView(context) {
    private var title: String? = null
    private var content: String? = null

    fun setInfo(title: String?, content: String?) {
        this.title = title
        this.content = content
    }

    override fun getImplLayoutId(): Int = R.layout.xpop_tip_one_but

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle)!!.text = title
        // A null content becomes an empty string, so Html.fromHtml always gets a value and the
        // view shows nothing.
        findViewById<TextView>(R.id.tvContent)!!.text = Html.fromHtml(content ?: "")
        val tvSure = findViewById<TextView>(R.id.tvSure)!!
        tvSure.text = "我知道了"
        tvSure.setOnClickListener { dismiss() }
    }
}
