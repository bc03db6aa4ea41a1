/*
 * BaseView callbacks: a BuyRefreshPackageBeen result, an enabled flag and a text message.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.refresh_package.BuyRefreshPackageBeen

interface RefreshPackageView : BaseView {
    fun setPackageEnabled(enabled: Boolean)
    fun showBuyPackage(result: BuyRefreshPackageBeen)
    fun showPackageMessage(message: String)
}
