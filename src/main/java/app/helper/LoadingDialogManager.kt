/*
 * Shares one manager instance that keeps one reference to a blocking XPopup loading popup and one
 * to a progress popup. Each show call dismisses the popup it replaces before showing the new one.
 * setProgress updates whichever progress popup is current, and dismiss closes both and clears the
 * references. Java and Kotlin callers reach it through the instance field.
 */
package app.helper

import android.content.Context
import com.lxj.xpopup.impl.LoadingPopupView
import com.telsano.xian_job.widget.pop.LoadingProgressPop

class LoadingDialogManager {
    var loadingPopup: LoadingPopupView? = null
    var progressPop: LoadingProgressPop? = null
    /**
     * show 显示
     *
     * @param context context
     */
    fun show(context: Context) {
        loadingPopup?.dismiss()
        // Back press and outside touch are both disabled, so this popup stays on screen until
        // dismiss is called.
        loadingPopup = com.lxj.xpopup.XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .popupAnimation(null)
            .hasShadowBg(false)
            .asLoading()
        loadingPopup?.show()
    }
    /**
     * 隐藏dialog
     */
    fun dismiss() {
        // The popups are dismissed before their references are cleared, so a later setProgress on
        // this manager does nothing.
        if (progressPop != null) {
            progressPop!!.dismiss()
        }
        if (progressPop != null) {
            progressPop = null
        }
        if (loadingPopup != null) {
            loadingPopup!!.dismiss()
        }
        if (loadingPopup != null) {
            loadingPopup = null
        }
    }

    fun showCompressing(context: Context) {
        showProgress(context, "压缩中")
    }

    fun showProgress(context: Context, msg: String) {
        // Unlike the popup in show, this one can be closed with the back key, while touches
        // outside it are still ignored.
        val pop = com.lxj.xpopup.XPopup.Builder(context)
            .hasShadowBg(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(LoadingProgressPop(context)) as LoadingProgressPop
        // The previous progress popup is closed before it is replaced, so it is not left on screen
        // without a reference.
        progressPop?.dismiss()
        progressPop = pop
        pop.setTitle(true, msg)
        progressPop?.show()
    }

    fun setProgress(progress: Float) {
        // When no progress popup is current, for example after dismiss, the value is dropped.
        if (progressPop != null) {
            progressPop!!.setProgress(progress)
        }
    }

    companion object {
       @JvmField
       val instance: LoadingDialogManager = LoadingDialogManager()

       fun getInstance(): LoadingDialogManager = instance

    }
}
