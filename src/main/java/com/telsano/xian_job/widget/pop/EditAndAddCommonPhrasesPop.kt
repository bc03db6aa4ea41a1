package com.telsano.xian_job.widget.pop

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R

/** Adds a common phrase or edits one (starting from its text); sure hands the typed text on and closes. */
class EditAndAddCommonPhrasesPop(context: Context, private val onSure: (String) -> Unit) : CenterPopupView(context) {
    private var content = ""

    override fun getImplLayoutId(): Int = R.layout.xpop_edit_add_common_phrases

    fun setEditContentData(content: String) {
        this.content = content
    }

    override fun onCreate() {
        super.onCreate()
        val edit = findViewById<EditText>(R.id.editPhrasesContent)!!
        edit.setText(content)
        findViewById<TextView>(R.id.tvPhrasesCancel)!!.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvPhrasesSure)!!.setOnClickListener {
            dismiss()
            onSure(edit.text.toString().trim())
        }
    }
}
