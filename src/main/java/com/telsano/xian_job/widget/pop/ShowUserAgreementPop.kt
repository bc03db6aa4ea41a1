/*
 * Routes both agreement buttons through one click handler. Agreeing stores true under
 * "loginAgreement" through SPUtils, closes the popup and runs the agree callback. Refusing only
 * closes it and runs the refuse callback.
 */
package com.telsano.xian_job.widget.pop

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R

/**
 * First-start popup with the user agreement and privacy policy. Agreeing is remembered under
 * "loginAgreement" (read by SessionUtils.isLoginAgreementAccepted) before the agree callback runs.
 */
class ShowUserAgreementPop(context: Context) : CenterPopupView(context), View.OnClickListener {

    /**
     * Either callback may be left unset; its button then only closes the popup.
     */
    private var onAgree: (() -> Unit)? = null
    private var onRefuse: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_user_agreement
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tvAgree).setOnClickListener(this)
        findViewById<View>(R.id.tvRefuse).setOnClickListener(this)
    }

    fun setOnAgreeListener(listener: () -> Unit) {
        onAgree = listener
    }

    fun setOnRefuseListener(listener: () -> Unit) {
        onRefuse = listener
    }

    override fun onClick(v: View?) {
        // A click from any other view id falls through and does nothing.
        when (v?.id) {
            R.id.tvAgree -> {
                SPUtils.getInstance().put("loginAgreement", true)
                dismiss()
                onAgree?.invoke()
            }
            R.id.tvRefuse -> {
                dismiss()
                onRefuse?.invoke()
            }
        }
    }
}
