/*
 * Binds credit rating record entries to rows that show a description, a signed score and a date. A
 * score containing a minus sign shows in red as given. Any other score gets a "+" prefix and shows
 * in blue. A missing or zero creation date leaves the time blank.
 */
package app.adapter3

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.credit_rating_record_detail.RatingRecordDetailPageListBeen
import app.helper.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter

class CreditRatingRecordAdapter :
    BaseQuickAdapter<RatingRecordDetailPageListBeen, BaseViewHolder>(R.layout.item_credit_rating_record_detail) {
    override fun convert(helper: BaseViewHolder, item: RatingRecordDetailPageListBeen) {
        helper.setText(R.id.tvCreditRatingExplain, item.desc ?: "")
        val tvCreditRating = helper.getView<TextView>(R.id.tvCreditRating)
        val tvCreditRatingTime = helper.getView<TextView>(R.id.tvCreditRatingTime)

        val score = item.score
        //带 "-" 的分数为扣分
        if (score.startsWith("-") || score.contains("-")) {
            // A "-" anywhere in score takes this branch, not only a leading one. For example, "-5"
            // shows "-5分" in red, while "5" falls to the else branch and shows "+5分" in blue.
            tvCreditRating.text = score + "分"
            tvCreditRating.setTextColor(Color.parseColor("#F75151"))
        } else {
            tvCreditRating.text = "+$score" + "分"
            tvCreditRating.setTextColor(Color.parseColor("#0096FB"))
        }

        // A null createDate falls back to 0. A zero date sets the time text to empty, so a reused
        // row does not keep the date of an earlier item.
        val time = item.createDate ?: 0L
        if (time != 0L) {
            tvCreditRatingTime.text = DateUtils.formatDate(time).toString()
        } else {
            tvCreditRatingTime.text = ""
        }
    }
}
