/*
 * Handles the reply to a profile update for UserProfilePresenter. The numeric type chosen by the
 * caller decides which stored constructor value is forwarded to the presenter's view on success.
 * Failures go to showMessage.
 */
package app.presenter3

import android.content.Context
import com.calleno.base.been.ResponseBeen
import storage.ToastUtils

/**
 * 封装 net 修改资料
 */
internal class ProfileUpdateCallback(
    private val type: Int,
    private val presenter: UserProfilePresenter,
    private val nickname: String?,
    private val sex: String?,
    private val address: String?,
    context: Context
) : net.SimpleApiCallback() {
    init {
        // The context is stored in the inherited field so that the type 2 branch can show its
        // toast later.
        this.context = context
    }

    override fun showError(e: Throwable, errorMessage: String) {
        presenter.getView()?.showMessage(errorMessage)
    }

    override fun onSuccess(responseBeen: ResponseBeen) {
        // Type 0 passes nickname to showPhone, 1 passes sex to showEmail, and 2 passes address to
        // showNickname and shows a toast. Any other type does nothing, and a null value for the
        // chosen branch throws at the !! operator.
        when (type){
            0-> presenter.getView()?.showPhone(nickname!!)
            1-> {
                presenter.getView()?.showEmail(sex!!)
            }
            2-> {
                presenter.getView()?.showNickname(address!!)
                ToastUtils.showToast(context,"保存地址成功")
            }
        }
    }


}
