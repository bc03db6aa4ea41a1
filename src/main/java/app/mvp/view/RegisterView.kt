/*
 * Callbacks for registration: errors, messages, a countdown in seconds, and the register result.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.sign.RegisterBeen

interface RegisterView : BaseView {
    fun showRegisterError(msg: String)
    fun showRegisterMessage(msg: String)
    fun setRegisterCountdown(second: Int)
    fun showRegisterResult(registerBeen: RegisterBeen)
}
