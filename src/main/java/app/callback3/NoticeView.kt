/*
 * View callbacks for a notice list or an empty, no-notice state.
 */
package app.callback3

import app.model.AdBean
import baseview.BaseView

interface NoticeView:BaseView {
    fun showNotices(notices:List<AdBean>)
    fun showNoNotice()
}
