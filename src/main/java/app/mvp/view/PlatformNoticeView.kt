/*
 * BaseView callbacks: a PlatformNoticePageBeen page to show and a finished signal without
 * arguments.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.platform_notice.PlatformNoticePageBeen

interface PlatformNoticeView : BaseView {
    fun onNoticeFinished()
    fun showNoticePage(page: PlatformNoticePageBeen)
}
