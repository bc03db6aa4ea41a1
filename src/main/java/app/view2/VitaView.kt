/*
 * Has the same vita and base-info callbacks as VitaBaseView, plus a showError that forwards to
 * onItemClick by default.
 */
package app.view2

import app.callback2.ActionCallback
import com.work.lib_preferred.been.UseBaseInfoBeen
import com.work.lib_preferred.been.VitaBeen

interface VitaView : ActionCallback {
    fun showVita(vita: VitaBeen)
    fun showBaseInfo(info: UseBaseInfoBeen)
    fun showError(message: String) = onItemClick(message)
}
