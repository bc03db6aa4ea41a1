/*
 * BaseView callbacks: a mutable list of SysMsgListBeen, an unread count and a refreshed signal.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.sys_msg.SysMsgListBeen

interface SysMsgView : BaseView{
    fun showSysMsgList(list:MutableList<SysMsgListBeen>)
    fun setSysMsgUnread(count:Int)
    fun onSysMsgRefreshed()
}
