/*
 * Relays results from an attached AdsPresenter to the NotifyView. The NoticeView listener is
 * registered in init. Each list, empty-state or message callback from the child is forwarded
 * through view(), and skipped when view() returns null. loadFeedback and submitFeedback only start
 * work on the child. submitFeedback does nothing unless UserSession reports a logged-in user.
 */
package app.order

import android.content.Context
import app.api.OrderStatusView
import app.callback3.NoticeView
import app.model.AdBean as HintBean
import app.permission.BasePresenter
import app.presenter3.AdsPresenter
import app.session.UserSession
import app.view.NotifyView

/**
 * 列表加载 Presenter，结果转交给 [NotifyView]。
 */
class ActivityPresenter : BasePresenter<NotifyView>(), OrderStatusView {

    private val feedbackPresenter: AdsPresenter = attach(AdsPresenter())
    private val feedbackListener: NoticeView =
        object : NoticeView {
            override fun showNotices(been: List<HintBean>) {
                (view() as NotifyView?)?.showNotifies(been)
            }

            override fun showNoNotice() {
                (view() as NotifyView?)?.clearNotifies()
            }

            override fun onItemClick(msg: String) {
                (view() as NotifyView?)?.onItemClick(msg)
            }
        }

    init {
        feedbackPresenter.setListener(feedbackListener)
    }

    /**
     * Errors from OrderStatusView reach the page through the same onItemClick path used for the
     * child's messages.
     */
    override fun showError(msg: String) {
        (view() as NotifyView?)?.onItemClick(msg)
    }

    fun loadFeedback(context: Context) {
        feedbackPresenter.loadAds(context)
    }

    /**
     * 仅在已登录时执行
     */
    fun submitFeedback(context: Context) {
        if (!UserSession.isLoggedIn()) {
            return
        }
        feedbackPresenter.fetchAndSaveToken(context)
    }
}
