package com.telsano.xian_job.widget.pop

import android.content.Context
import android.widget.Button
import android.widget.EditText
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R

/**
 * Edits the nickname, starting from the current one. Sure hands the typed name to the caller; the
 * caller closes the popup once the server took it. Cancel only closes it.
 */
class ModifyNickNamePop(context: Context, private val currentNickName: String, private val onSure: (String) -> Unit) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.pop_edit_nickname

    override fun onCreate() {
        super.onCreate()
        val edit = findViewById<EditText>(R.id.editNickName)
        edit.setText(currentNickName)
        findViewById<Button>(R.id.butCancel).setOnClickListener { dismiss() }
        findViewById<Button>(R.id.butSure).setOnClickListener { onSure(edit.text.toString().trim()) }
    }
}
