package grouppresenter

import app.permission.BasePresenter
import com.telsano.xian_job.model.json.im_msg_ingo.IMMsgTaskGroupInfoDataJsonBeen
import groupview.GroupMembersView
import im.ImTaskGroupInfoCallback

/**
 * Loads a task group's info; a reply without group info counts as no members.
 */
class GroupMembersPresenter : BasePresenter<GroupMembersView>() {

    fun loadMembers(id: String, groupId: String) {
        val context = view?.context ?: return
        object : ImTaskGroupInfoCallback(context) {
            override fun onGroupInfo(groupInfoDataBeen: IMMsgTaskGroupInfoDataJsonBeen) {
                if (groupInfoDataBeen.info == null) view?.onMembersEmpty() else view?.onGroupInfo(groupInfoDataBeen)
            }
        }.load(id, groupId)
    }
}
