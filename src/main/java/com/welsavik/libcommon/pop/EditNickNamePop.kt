/*
 * Shows a centered popup with a nickname text field. Confirm dismisses the popup and hands the
 * typed text to the nickName callback. Cancel only dismisses.
 */
package com.welsavik.libcommon.pop

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import app.ext.AppUtils
import app.res3.ViewIds
import app.res2.LayoutIds
import com.lxj.xpopup.core.CenterPopupView

class EditNickNamePop(context: Context, var nickName: (name: String) -> Unit) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return LayoutIds.pop_edit_nickname
    }

    override fun onCreate() {
        super.onCreate()
        AppUtils.setDebouncedClick(findViewById<AppCompatButton>(ViewIds.butCancel)) {
            dismiss()
        }
        AppUtils.setDebouncedClick(findViewById<AppCompatButton>(ViewIds.butSure)) {
            dismiss()
            // The field is still readable after dismiss is called. Its text is passed on without
            // trimming or a length check, so empty input reaches the callback as is.
            val content = findViewById<AppCompatEditText>(ViewIds.editNickName).text.toString()
            nickName(content)
        }
    }
}
