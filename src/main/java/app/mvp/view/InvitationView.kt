/*
 * Callbacks for invitation. Share config and the reward explanation arrive separately. Start, end
 * and empty signals bracket sharing, and errors come as text.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.ShareConfigDataBeen
import com.telsano.xian_job.model.json.ivitation.InvitationRewardExplainJsonBeen

interface InvitationView : BaseView {
    fun showShareError(msg: String)
    fun showInvitationReward(invitationRewardExplainBeen: InvitationRewardExplainJsonBeen)
    fun onShareStart()
    fun onShareEnd()
    fun onShareEmpty()
    fun showShareConfig(shareConfigBeen: ShareConfigDataBeen)
}
