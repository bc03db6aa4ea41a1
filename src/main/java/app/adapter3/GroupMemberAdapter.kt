/*
 * Binds a group member row: the avatar from avatarFile or a default head drawable, the display
 * name, and a role label whose color depends on the member type string.
 */
package app.adapter3

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.ImGroupMemberInfoBeen
import app.helper.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter

class GroupMemberAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_group_member_list) :
    BaseQuickAdapter<ImGroupMemberInfoBeen, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, imGroupMemberInfoBeen: ImGroupMemberInfoBeen) {
        val avatar = helper.getView<ImageView>(R.id.iv_memberAvatar)
        val file = imGroupMemberInfoBeen.avatarFile
        if (!TextUtils.isEmpty(file)) {
            ImageLoader.loadImage(context, file, avatar)
        } else {
            // An empty or null avatarFile shows the bundled default head rather than leaving the
            // image empty.
            avatar.setImageResource(R.drawable.icon_default_head)
        }
        helper.getView<TextView>(R.id.tv_memberName).text = imGroupMemberInfoBeen.displayName
        val memberRole = helper.getView<TextView>(R.id.tv_memberRole)
        memberRole.text = imGroupMemberInfoBeen.typeExplain ?: ""

        // A null type is treated as "0", so it gets the same red as "0" and "1", while "-1" uses
        // the theme green.
        when (imGroupMemberInfoBeen.type ?: "0") {
            "0", "1" -> memberRole.setTextColor(context.resources.getColor(R.color.text_basic_red))
            "-1" -> memberRole.setTextColor(context.resources.getColor(R.color.theme_green_primary))
        }
    }
}
