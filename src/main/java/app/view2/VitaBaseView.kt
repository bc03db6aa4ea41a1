/*
 * Receives a vita bean and base user info, both non-null.
 */
package app.view2

import app.callback2.ActionCallback
import com.work.lib_preferred.been.UseBaseInfoBeen
import com.work.lib_preferred.been.VitaBeen

interface VitaBaseView : ActionCallback {
    fun showVita(vita: VitaBeen)
    fun showBaseInfo(info: UseBaseInfoBeen)
}
