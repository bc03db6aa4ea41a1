package app.order

import android.content.Context
import app.callback3.FavoriteView
import app.permission.BasePresenter
import app.presenter3.VerifyCodeModel
import app.view.ToggleView

/**
 * 验证码 Presenter
 */
class VerifyPresenter : BasePresenter<ToggleView>() {

    private val mPresenter = addModel(VerifyCodeModel())

    init {
        // The send result starts the countdown (setLoading), and the verify result opens the
        // next step (setEnabled). Messages reach the view through onItemClick or onItemSelected.
        mPresenter.setCallback(object : FavoriteView {
            override fun setFavoriteEnabled(enabled: Boolean) {
                getView()?.setLoading(enabled)
            }

            override fun setFavoriteVisible(success: Boolean) {
                getView()?.setEnabled(success)
            }
            override fun showMessage(msg: String) {
                getView()?.onItemClick(msg)
            }
            override fun showMessageFlagged(msg: String, state: Boolean) {
                getView()?.onItemSelected(msg, state)
            }
        })
    }

    fun requestSmsCode(context: Context) {
        mPresenter.sendVerifyCode(context)
    }

    fun verifyCode(context: Context, code: String) {
        mPresenter.checkVerifyCode(context, code)
    }
}
