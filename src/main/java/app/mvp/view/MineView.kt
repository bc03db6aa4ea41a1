package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.been.MeCenterBeen
import com.telsano.xian_job.model.json.CustomerUserIdDataBeen

/**
 * The Me tab: user centre, customer-service id, logout result and errors.
 */
interface MineView : BaseView {
    fun onLogoutResult(isSuccess: Boolean)
    fun onMeCenterLoaded(meCenterBeen: MeCenterBeen)
    fun onError(msg: String)
    fun onCustomerUserId(data: CustomerUserIdDataBeen)
}
