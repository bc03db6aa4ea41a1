package app.mvp.view

import android.text.TextUtils
import app.helper.ToastHelper
import com.telsano.xian_job.model.json.FissionAwardBeen

/**
 * Shared answers of the fission screens that have no award table of their own: the award summary
 * and error texts are shown as a toast; an empty text shows nothing.
 */
object FissionHelper {
    @JvmStatic
    fun showFissionAward(view: FissionView, been: FissionAwardBeen?) {
        showFissionMessage(view, been?.getAwardStr)
    }

    @JvmStatic
    fun showFissionMessage(view: FissionView, msg: String?) {
        val context = view.context ?: return
        if (!TextUtils.isEmpty(msg)) ToastHelper.showToast(context, msg!!)
    }
}
