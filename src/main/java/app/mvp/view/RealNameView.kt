/*
 * Callbacks for real-name verification: show validation data, the user's real-name data and
 * errors, and report a submitted name and code.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.GetUserRealNameBeen
import com.telsano.xian_job.model.json.ValidRealNameBeen

interface RealNameView : BaseView {
    fun showRealNameError(msg: String)
    fun showRealNameValid(data: ValidRealNameBeen)
    fun showUserRealName(data: GetUserRealNameBeen)
    fun onRealNameSubmitted(name: String, code: String)
}
