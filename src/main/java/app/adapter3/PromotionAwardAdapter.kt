/*
 * Binds one row of a weekly promotion ranking: a one-based rank from the holder position, the
 * number of friends recommended, the reward and the nickname.
 */
package app.adapter3

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.RecWeekSortAwardBeen

class PromotionAwardAdapter : BaseQuickAdapter<RecWeekSortAwardBeen, BaseViewHolder>(R.layout.item_promotion_award) {
    override fun convert(helper: BaseViewHolder, item: RecWeekSortAwardBeen){
        // The rank is the position plus one, so the first row reads 1.
        helper.setText(R.id.tvIndex,(helper.position+1).toString())
        helper.setText(R.id.tvPromotionNum,item.recFriendNum.toString())
        helper.setText(R.id.tvPromotionAward,item.reward)
        helper.setText(R.id.tvPromotionName,item.nickName)
    }
}
