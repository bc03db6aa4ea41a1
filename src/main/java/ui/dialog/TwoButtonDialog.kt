/*
 * Shows a centered dialog with a title, a message, and confirm and cancel buttons, and a touch
 * outside does not cancel it. Each button dismisses the dialog and then runs its stored callback,
 * if any.
 */
package ui.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.ext.debouncedClick
import app.res3.ViewIds as IdRes
import app.res3.LayoutIds as LayoutRes
import com.welsavik.e_life.R.style as StyleRes

// 双按钮弹窗，封装标题 内容 确认 取消交互
class TwoButtonDialog(
    context: Context,
    private var title: String,
    private var tipContent: String,
) : BaseDialog(context, StyleRes.CustomDialogGuide) {
    // 取消按钮
    private var cancelButton: AppCompatButton? = null

    // 确认按钮
    private var sureButton: AppCompatButton? = null
    private var tipContentView: TextView? = null
    private var titleView: TextView? = null
    /**
     * Callbacks are read at click time, so they may be set any time before a click; null means the
     * button only dismisses.
     */
    private var sureOnClick: (() -> Unit)? = null
    private var cancelOnClick: (() -> Unit)? = null
    /**
     * Read once in setupViews, which runs in onCreate, so custom texts must be set before the
     * dialog is first shown; null falls back to the default labels.
     */
    private var sureText: String? = null
    private var cancelText: String? = null

    override fun getLayoutId(): Int {
        return LayoutRes.dialog_common_two_button_lib
    }

    override fun setupViews() {
        // Gravity CENTER with zero size arguments gives the full-width branch and wrap-content
        // height.
        applyGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)
        cancelButton = findViewById(IdRes.butCancel)
        sureButton = findViewById(IdRes.butSure)
        tipContentView = findViewById(IdRes.tvTipContent)
        titleView = findViewById(IdRes.tvScreen1)

        cancelButton?.setText(cancelText ?: "取消")
        sureButton?.setText(sureText ?: "确定")
        cancelButton?.debouncedClick {
            dismiss()
            cancelOnClick?.invoke()
        }
        sureButton?.debouncedClick {
            dismiss()
            sureOnClick?.invoke()
        }
        titleView?.text = title
        tipContentView?.text = tipContent
    }

    fun setSureText(text: String) {
        this.sureText = text
    }

    fun setCancelText(text: String) {
        this.cancelText = text
    }

    fun setClickListeners(sureOnClick: (() -> Unit), cancelOnClick: (() -> Unit)) {
        this.sureOnClick = sureOnClick
        this.cancelOnClick = cancelOnClick
    }
}
