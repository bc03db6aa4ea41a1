/*
 * BaseView callbacks that deliver a pair of string ids through showCustomerResult, a
 * CustomerUserIdDataBeen, or message and error text.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.CustomerUserIdDataBeen

interface CustomerView : BaseView {
    fun showCustomerMessage(message: String)
    fun showCustomerResult(imId: String, startId: String)
    fun showCustomerError(message: String)
    fun showCustomerUserId(been: CustomerUserIdDataBeen)
}
