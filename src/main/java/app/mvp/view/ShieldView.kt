/*
 * Callbacks for a shield list: show the list, an error, the loading state, or an empty result.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.shield_list.ShieldDataBeen

interface ShieldView : BaseView {
    fun showShieldError(msg: String)
    fun showShieldList(response: ShieldDataBeen)
    fun setShieldLoading(loading: Boolean)
    fun onShieldEmpty()
}
