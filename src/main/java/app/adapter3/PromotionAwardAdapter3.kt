/*
 * Binds a ranking row for promotion awards with a fixed layout and no constructor parameter.
 */
package app.adapter3

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.ivitation.ApprenticeRankingAwardsBeen
import com.chad.library.adapter.base.BaseQuickAdapter

class PromotionAwardAdapter3 :
    BaseQuickAdapter<ApprenticeRankingAwardsBeen, BaseViewHolder>(R.layout.item_promotion_award) {

    override fun convert(helper: BaseViewHolder, item: ApprenticeRankingAwardsBeen) {
        // The shown rank is the holder position plus one, so the first row shows "1".
        helper.setText(R.id.tvIndex, (helper.position+1).toString())
        // Missing values fall back to "--" for the name and "0" for the count and reward.
        helper.setText(R.id.tvPromotionName, item.nickName ?: "--")
        helper.setText(R.id.tvPromotionNum, item.friendCashCount ?: "0")
        helper.setText(R.id.tvPromotionAward, item.reward ?: "0")
    }
}
