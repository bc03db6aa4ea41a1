/*
 * Callbacks for signing. User signed data and sign data arrive separately. Outcomes come as a
 * boolean with text, plus separate message and error texts.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.UserSignedDataBeen
import com.telsano.xian_job.model.json.sign.SignDataBeen

//接口签部分
interface SignView : BaseView {
    fun showSignError(msg: String)

    fun showUserSigned(response: UserSignedDataBeen)
    fun showSignData(response: SignDataBeen)

    fun onSignResult(success: Boolean, result: String)
    fun showSignMessage(msg: String)
}
