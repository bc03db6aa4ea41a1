/*
 * Binds each apprentice order record to one row of item_contribution_income, showing its order
 * name, its creation date formatted by DateUtils, and its account amount.
 */
package app.adapter3

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.ivitation.ApprenticeOrdersListBeen
import app.helper.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * @Description 贡献收益
 */
class ContributionIncomeAdapter :
    BaseQuickAdapter<ApprenticeOrdersListBeen, BaseViewHolder>(R.layout.item_contribution_income) {
    override fun convert(helper: BaseViewHolder, item: ApprenticeOrdersListBeen) {
        helper.setText(R.id.tvContributionTitle, item.orderName)
        helper.setText(
            R.id.tvContributionTime,
            DateUtils.formatDate(item.createDate)
        )
        // The amount is shown as account's text with "+" put in front; no number formatting is
        // applied.
        helper.setText(R.id.tvCContributionMoney, "+" + item.account)
    }

}
