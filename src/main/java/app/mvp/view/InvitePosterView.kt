/*
 * BaseView callbacks delivering an InvitePosterBeen to display, or a text message instead.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.InvitePosterBeen

interface InvitePosterView : BaseView{
    fun showInvitePoster(been: InvitePosterBeen)
    fun showInviteMessage(message: String)
}
