/*
 * Binds each invited friend's row: ImageLoader loads the head image into the row's ImageView, and
 * a null name or award is shown as an empty string.
 */
package app.adapter3

import app.helper.ImageLoader
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.ivitation.InvitationRewardExplainJsonBeen

/** The invitation tab's grid of invited friends: head image, name and what each brought in. */
class InvitationAwardAdapter : BaseQuickAdapter<InvitationRewardExplainJsonBeen.InviteBeen, BaseViewHolder>(R.layout.item_invitation_award) {
    override fun convert(holder: BaseViewHolder, item: InvitationRewardExplainJsonBeen.InviteBeen) {
        // headImg is passed as it stands, with no null or empty check here.
        ImageLoader.loadImage(context, item.headImg, holder.getView<ImageView>(R.id.ivInviteHead))
        holder.setText(R.id.tvInviteName, item.nickName ?: "")
        holder.setText(R.id.tvInviteAward, item.award ?: "")
    }
}
