/*
 * Shows a string pair, certification info that may be null, and a visibility flag, on top of
 * ActionCallback.
 */
package app.view2

import app.callback2.ActionCallback
import com.work.lib_preferred.been.ValidInfoEnterpriseCertificationABeen

interface CertificationView : ActionCallback {
    fun showPair(first: String, second: String)
    fun showCertification(info: ValidInfoEnterpriseCertificationABeen?)
    fun setVisible(visible: Boolean)
}
