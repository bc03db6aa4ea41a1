/*
 * Callbacks a blacklist screen implements to hide its loading state, show loaded data or report a
 * failure.
 */
package app.callback

import app.permission.BaseView
import com.telsano.xian_job.model.json.black_list.BlackListDataBeen

interface BlackListView : BaseView {

    fun hideBlackListLoading()

    fun showBlackList(data: BlackListDataBeen)

    fun onBlackListFailed(message: String)

}
