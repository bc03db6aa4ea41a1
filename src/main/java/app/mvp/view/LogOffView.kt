/*
 * Callbacks for account log-off: show the index data or an error, and enable or disable controls.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.LogOffIndexBeen

interface LogOffView : BaseView {
    fun showLogOffError(msg: String?)
    fun showLogOffIndex(logOffIndex: LogOffIndexBeen)
    fun setLogOffEnabled(enable: Boolean)
}
