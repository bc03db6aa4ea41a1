/*
 * Inflates a fixed layout with no data and wires only ivClose, which dismisses the popup. No
 * callback reports the close to the caller.
 */
package com.telsano.xian_job.widget.pop

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R

/**
 * New-user red packet notice; ivClose closes it.
 */
class NewUserPacketPop(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_new_user_packet
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.ivClose)!!.setOnClickListener { dismiss() }
    }
}
