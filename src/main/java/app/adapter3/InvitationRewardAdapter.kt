/*
 * Fills a reward row that holds two slots from one RewardTenBeen. Each slot has a mark image, an
 * icon, a title and an amount. Slot 1 reads the unsuffixed fields and slot 2 reads the fields
 * ending in 1. Only the row at adapter position 0 can switch slot 1 to a plain layout, and that
 * layout is chosen by rewardMark. Every other row, and slot 2 everywhere, always uses the marked
 * layout.
 */
package app.adapter3

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.been.RewardTenBeen

/**
 * 功能描述 徒弟奖励
 */
class InvitationRewardAdapter(layoutResId: Int = R.layout.item_invatation_reward) : BaseQuickAdapter<RewardTenBeen, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: RewardTenBeen) {
        val llMark1 = helper?.getView<LinearLayout>(R.id.llMark1)
        val ivIconMark1 = helper?.getView<ImageView>(R.id.ivIconMark1)
        val ivIcon1 = helper?.getView<ImageView>(R.id.ivIcon1)
        val ivIcon = helper?.getView<ImageView>(R.id.ivIcon)
        val tvRewardTenTitle1 = helper?.getView<TextView>(R.id.tvRewardTenTitle1)
        val tvRewardTenMoney1 = helper?.getView<TextView>(R.id.tvRewardTenMoney1)


        val llMark2 = helper?.getView<LinearLayout>(R.id.llMark2)
        val ivIconMark2 = helper?.getView<ImageView>(R.id.ivIconMark2)
        val ivIcon2 = helper?.getView<ImageView>(R.id.ivIcon2)
        val ivIconA = helper?.getView<ImageView>(R.id.ivIconA)
        val tvRewardTenTitle2 = helper?.getView<TextView>(R.id.tvRewardTenTitle2)
        val tvRewardTenMoney2 = helper?.getView<TextView>(R.id.tvRewardTenMoney2)
        // Position 0 is the only row whose first slot depends on rewardMark. In every other row
        // both slots show their marks, whatever rewardMark holds.
        if (helper?.adapterPosition == 0) {
            // rewardMark works as both a flag and a drawable id. When it is 0, the slot has no
            // mark: llMark1 is hidden and the icon goes into the standalone ivIcon. Any other
            // value is loaded into ivIconMark1 as an image resource.
            if (item?.rewardMark == 0) {
                llMark1?.visibility = View.GONE
                ivIcon?.visibility = View.VISIBLE
                ivIcon?.setImageResource(item?.iconId ?: 0)
                tvRewardTenTitle1?.text = item?.rewardTenTitle ?: ""
                tvRewardTenMoney1?.text = item?.rewardTenMoney ?: ""
            } else {
                llMark1?.visibility = View.VISIBLE
                ivIcon?.visibility = View.GONE
                ivIconMark1?.setImageResource(item?.rewardMark ?: 0)
                ivIcon1?.setImageResource(item?.iconId ?: 0)
                tvRewardTenTitle1?.text = item?.rewardTenTitle ?: ""
                tvRewardTenMoney1?.text = item?.rewardTenMoney ?: ""
            }
            // The second slot's layout does not depend on rewardMark: llMark2 is shown and ivIconA
            // is hidden. Null resource ids become 0 and null texts become empty strings.
            llMark2?.visibility = View.VISIBLE
            ivIconA?.visibility = View.GONE
            ivIconMark2?.setImageResource(item?.rewardMark1 ?: 0)
            ivIcon2?.setImageResource(item?.iconId1 ?: 0)
            tvRewardTenTitle2?.text = item?.rewardTenTitle1 ?: ""
            tvRewardTenMoney2?.text = item?.rewardTenMoney1 ?: ""
        } else {
            // This branch is the same as the marked case of position 0. Both frames are shown and
            // both standalone icons are hidden.
            llMark1?.visibility = View.VISIBLE
            ivIcon?.visibility = View.GONE
            llMark2?.visibility = View.VISIBLE
            ivIconA?.visibility = View.GONE
            ivIconMark1?.setImageResource(item?.rewardMark ?: 0)
            ivIcon1?.setImageResource(item?.iconId ?: 0)
            tvRewardTenTitle1?.text = item?.rewardTenTitle ?: ""
            tvRewardTenMoney1?.text = item?.rewardTenMoney ?: ""
            ivIconMark2?.setImageResource(item?.rewardMark1 ?: 0)
            ivIcon2?.setImageResource(item?.iconId1 ?: 0)
            tvRewardTenTitle2?.text = item?.rewardTenTitle1 ?: ""
            tvRewardTenMoney2?.text = item?.rewardTenMoney1 ?: ""
        }

    }
}
