/*
 * Callbacks for showing give-up data or an error message.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.give_up.GiveUpDataBeen

interface GiveUpView : BaseView {
    fun showGiveUpData(data: GiveUpDataBeen)
    fun showGiveUpError(msg: String)
}
