package groupview

import app.permission.BaseView
import com.telsano.xian_job.model.json.im_msg_ingo.IMMsgTaskGroupInfoDataJsonBeen

/**
 * Group members screen: the group's info (its members are built from it) or no group at all.
 */
interface GroupMembersView : BaseView {
    fun onGroupInfo(data: IMMsgTaskGroupInfoDataJsonBeen)
    fun onMembersEmpty()
}
