package app.adapter3

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.examine.VerificationContentBeen

/**
 * The text steps of a receipt under review: each row the submitted value and the step's
 * explanation.
 */
class ContentAdapter : BaseQuickAdapter<VerificationContentBeen, BaseViewHolder>(R.layout.item_verification_content) {

    override fun convert(holder: BaseViewHolder, item: VerificationContentBeen) {
        holder.setText(R.id.tvVerificationExplain, item.explain)
        holder.setText(R.id.tvVerificationVal, item.`val`)
    }

    fun setData(list: MutableList<VerificationContentBeen>?) {
        setList(list)
    }
}
