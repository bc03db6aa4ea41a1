package com.telsano.xian_job.widget.pop

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R

/** Customer service types a user id to open a single chat with that user. */
class CustomerEditChatUseIDPop(context: Context) : CenterPopupView(context) {
    private var onConfirm: ((String) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.xpop_customer_edit_chat_user_id

    override fun onCreate() {
        super.onCreate()
        val input = findViewById<EditText>(R.id.etChatUserId)!!
        findViewById<TextView>(R.id.tvCancel)!!.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvSure)!!.setOnClickListener {
            val userId = input.text.toString().trim()
            // Nothing is looked up for an empty id; the popup stays open.
            if (TextUtils.isEmpty(userId)) return@setOnClickListener
            dismiss()
            onConfirm?.invoke(userId)
        }
    }

    fun setOnConfirmListener(listener: (String) -> Unit) {
        onConfirm = listener
    }
}
