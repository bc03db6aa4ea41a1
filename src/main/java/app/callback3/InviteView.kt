/*
 * View callbacks that show an invite code string and an invitee list.
 */
package app.callback3

import baseview.BaseView
import shopcar2.PayType

interface InviteView:BaseView {
    fun showInviteCode(inviteCode:String)
    fun showInvitees(invitees:List<PayType>)
}
