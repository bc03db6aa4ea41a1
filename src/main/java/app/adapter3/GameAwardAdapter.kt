/*
 * Lists ranking awards, one row each, with a 1-based rank taken from the holder position, plus the
 * nickname, account and reward.
 */
package app.adapter3

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.ivitation.ApprenticeRankingAwardsBeen
import com.chad.library.adapter.base.BaseQuickAdapter

class GameAwardAdapter : BaseQuickAdapter<ApprenticeRankingAwardsBeen, BaseViewHolder>(R.layout.item_promotion_award) {
    override fun convert(helper: BaseViewHolder, item: ApprenticeRankingAwardsBeen) {
        helper.setText(R.id.tvIndex, (helper.position + 1).toString())
        // Missing values fall back to a dash for the nickname and to "0" for account and reward.
        helper.setText(R.id.tvPromotionName, item.nickName?:"--")
        helper.setText(R.id.tvPromotionNum, item.account?:"0")
        helper.setText(R.id.tvPromotionAward, item.reward?:"0")
    }
}
