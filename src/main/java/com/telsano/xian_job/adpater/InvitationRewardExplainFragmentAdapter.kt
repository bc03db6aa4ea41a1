/*
 * Binds each row's title and content to their text views, showing null fields as empty text; the
 * rows are the list given to the constructor.
 */
package com.telsano.xian_job.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.been.InvitationRewardExplainBeen

/** Reward explanation rows; each has a "look more" entry (tvLookMore). */
class InvitationRewardExplainFragmentAdapter(data: MutableList<InvitationRewardExplainBeen>) :
    BaseQuickAdapter<InvitationRewardExplainBeen, BaseViewHolder>(R.layout.item_invitation_reward_explain, data) {
    override fun convert(holder: BaseViewHolder, item: InvitationRewardExplainBeen) {
        holder.setText(R.id.tvRewardTitle, item.title ?: "")
        holder.setText(R.id.tvRewardContent, item.content ?: "")
    }
}
