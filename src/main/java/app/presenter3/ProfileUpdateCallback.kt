package app.presenter3

import android.content.Context
import com.calleno.base.been.ResponseBeen
import storage.ToastUtils2

/**
 * 封装 net 修改资料
 */
internal class ProfileUpdateCallback(
    private val type: Int,
    private val presenter: UserProfilePresenter,
    private val nickname: String?,
    private val sex: String?,
    private val address: String?,
    private val context: Context
) : net.SimpleApiCallback() {
    override fun showError(errorMessage2: Throwable, errorMessage: String) {
        presenter.view?.showMessage(errorMessage)
    }

    /**
     * Only types 0, 1 and 2 update the view, and any other value does nothing on success. Each
     * branch applies !! to its own field, throwing if that field was null.
     */
    override fun onSuccess(responseBeen: ResponseBeen) {
        when (type){
            0-> presenter.view?.showPhone(nickname!!)
            1-> {
                presenter.view?.showEmail(sex!!)
            }
            2-> {
                presenter.view?.showNickname(address!!)
                ToastUtils2.showToast(context,"保存地址成功")
            }
        }
    }


}
