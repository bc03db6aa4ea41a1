package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.been.PersonalPageBeen

/**
 * A user's page: first and further pages, block state, the chat checks and messages.
 */
interface PersonalPageView : BaseView {
    fun onChatClicked(flag: Int)
    fun loadUserInfo()
    fun showMessage2(msg: String)
    fun showPageData(personalPageBeen: PersonalPageBeen)
    fun appendPageData(personalPageBeen: PersonalPageBeen)
    fun setShieldStatus(shielding: Boolean)
    fun setShieldedStatus(isShielded: Boolean)
    fun onLoadingStateChanged(isLoading: Boolean)
}
