/*
 * Collects a trimmed note and an end type from a radio group, then dismisses and passes both to
 * the listener from setOnConfirmListener. Cancel only dismisses. The note is not checked, so an
 * empty note is passed on.
 */
package com.telsano.xian_job.widget.pop

import android.content.Context
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R

/** Ends a complaint order: a note and how it ended (1 complaint upheld, 2 rejected). */
class MemberEndOrderPop(context: Context) : CenterPopupView(context) {
    private var onConfirm: ((String, Int) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.xpop_member_end_order

    override fun onCreate() {
        super.onCreate()
        val reason = findViewById<EditText>(R.id.etEndReason)!!
        val type = findViewById<RadioGroup>(R.id.rgEndType)!!
        findViewById<TextView>(R.id.tvCancel)!!.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvSure)!!.setOnClickListener {
            // Only the reject button maps to 2. Any other checked button, or none checked (-1),
            // maps to 1.
            val endType = if (type.checkedRadioButtonId == R.id.rbEndTypeReject) 2 else 1
            dismiss()
            onConfirm?.invoke(reason.text.toString().trim(), endType)
        }
    }

    fun setOnConfirmListener(listener: (String, Int) -> Unit) {
        onConfirm = listener
    }
}
