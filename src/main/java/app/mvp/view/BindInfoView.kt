/*
 * Callbacks for showing binding info or an error, and for enabling or disabling bind controls.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.SetBindInfoBeen

interface BindInfoView : BaseView {
    fun showBindInfo(bindInfoBeen: SetBindInfoBeen)
    fun showBindError(msg: String?)
    fun setBindEnabled(enable: Boolean)
}
