/*
 * Binds each points-bonus record row to its description, points and creation time, showing null
 * text as empty.
 */
package app.adapter3

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.integral_bonus.IntegralBonusRecordDataBeen
import app.helper.DateUtils

class IntegralBonusRecordAdapter :
    BaseQuickAdapter<IntegralBonusRecordDataBeen.ListBean, BaseViewHolder>(R.layout.item_integral_bonus_record) {
    override fun convert(helper: BaseViewHolder, item: IntegralBonusRecordDataBeen.ListBean) {
        helper.setText(R.id.tvIntegralBonusDesc, item.desc ?: "")
        helper.setText(R.id.tvIntegralBonusPoints, item.points ?: "")
        // A createDate of 0 counts as unset and leaves the time blank instead of passing 0 to
        // DateUtils.formatDate.
        helper.setText(R.id.tvIntegralBonusTime, if (item.createDate != 0L) DateUtils.formatDate(item.createDate) else "")
    }
}
