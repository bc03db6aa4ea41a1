/*
 * A centred popup for editing a single text value. It shows the given title and hint, prefills the
 * field with content, and passes the edited text to callback when OK is tapped. Cancel closes the
 * popup without calling the callback.
 */
package com.work.lib_preferred.ui.pop

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import app.ext.AppUtils
import app.res4.LayoutIds
import app.res4.ResourceIds

class ModifyResumeXPop(
    context: Context,
    var title: String,
    var content: String,
    var hint: String,
    var index: Int,
    var callback: (String) -> Unit
) : CenterPopupView(context) {
    private var okButton: Button? = null
    private var cancelButton: Button? = null
    private var contentEditText: EditText? = null
    private var titleView: TextView? = null
    /**
     * The layout is expected to contain the four ids looked up in onCreate. Any missing view comes
     * back null, and the safe calls skip the steps that use it.
     */
    override fun getImplLayoutId(): Int {
        return LayoutIds.xpop_setp_modify_resume
    }

    /**
     * The views are looked up here because the layout has been inflated by this point.
     */
    override fun onCreate() {
        super.onCreate()
        cancelButton = this@ModifyResumeXPop.findViewById<Button>(ResourceIds.btn_cancel)
        okButton = this@ModifyResumeXPop.findViewById<Button>(ResourceIds.btn_ok)
        contentEditText = this@ModifyResumeXPop.findViewById<EditText>(ResourceIds.editResumeContent)
        titleView = this@ModifyResumeXPop.findViewById<TextView>(ResourceIds.tvPopTitle)

        // 设置标题
        titleView?.text = title

        // 设置EditText的提示文本为传入的hint
        contentEditText?.hint = hint

        // 设置EditText的内容为传入的content
        contentEditText?.setText(content)

        // 设置确认按钮点击事件
        okButton?.apply {
            AppUtils.setClick(this) {
                // An empty string is passed if the field is missing, and the callback runs before
                // the popup is dismissed.
                callback(contentEditText?.text?.toString() ?: "")
                dismiss()
            }
        }

        // 设置取消按钮点击事件
        cancelButton?.apply {
            AppUtils.setClick(this) {
                dismiss()
            }
        }

    }

}
