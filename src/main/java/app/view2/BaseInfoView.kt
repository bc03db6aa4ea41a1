/*
 * Delivers base info, certification and packet config beans to the view, all non-null. By default
 * showError passes its message to onItemClick.
 */
package app.view2

import app.callback2.ActionCallback
import com.work.lib_preferred.been.PacketConfigBeen
import com.work.lib_preferred.been.UseBaseInfoBeen
import com.work.lib_preferred.been.ValidInfoEnterpriseCertificationABeen

interface BaseInfoView : ActionCallback {
    fun showBaseInfo(info: UseBaseInfoBeen)
    fun showCertification(info: ValidInfoEnterpriseCertificationABeen)
    fun showPacketConfig(info: PacketConfigBeen)
    fun showError(message: String) = onItemClick(message)
}
