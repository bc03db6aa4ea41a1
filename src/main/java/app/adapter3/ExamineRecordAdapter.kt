/*
 * Binds review-record entries to rows showing an avatar, review and receive dates, a nickname, a
 * unit price and a status badge. Dates and the avatar are cleared when missing, so a recycled row
 * does not keep the previous item's values. The status picks which badge drawable is shown.
 */
package app.adapter3

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.examine.record_all.ExamineRecordList
import de.hdodenhof.circleimageview.CircleImageView
import app.helper.DateUtils
import app.helper.ImageLoader

class ExamineRecordAdapter(layoutResId: Int = R.layout.item_examine_record_adapter) :
    BaseQuickAdapter<ExamineRecordList, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: ExamineRecordList) {
        val mHeaderImg = helper.getView<CircleImageView>(R.id.iv_header)
        val headImgUrl = item.headImgUrl ?: ""
        // A null or empty URL skips loading and clears the image view.
        if (!TextUtils.isEmpty(headImgUrl)) {
            // The emptiness check runs on the defaulted copy, but the loader is passed the item's
            // own field. That field is non-empty whenever this branch runs.
            ImageLoader.load(context, item.headImgUrl, mHeaderImg)
        } else {
            mHeaderImg.setImageDrawable(null)
        }

        val examineDate = helper.getView<TextView>(R.id.tvTime)
        val examineTime = item.examineDate
        // Each date is shown only when it is non-null and non-zero; otherwise the text is
        // cleared.
        if (examineTime != null && examineTime != 0L) {
            examineDate.text = DateUtils.formatDate(examineTime).toString()
        } else {
            examineDate.text = ""
        }
        val receiveDate = item.recDate
        if (receiveDate != null && receiveDate != 0L) {
            helper.setText(R.id.tvReceivingTime, DateUtils.formatDate(receiveDate).toString())
        } else {
            helper.setText(R.id.tvReceivingTime, "")
        }
        helper.setText(R.id.tv_title, item.nickName)
        // The price is interpolated as-is with a plus prefix and a currency suffix. For example,
        // 2.5 renders as "+2.5元".
        helper.setText(R.id.tv_single_Price, "+${item.singlePrice}元")
        val ivStatus = helper.getView<ImageView>(R.id.ivStatus)
        // Status 1 hides the badge with INVISIBLE, which keeps its layout space. Statuses 2 to 6
        // each set their own drawable and show it. Any other value, including null, leaves the
        // badge as the recycled view had it.
        when (item.status) {
            1 -> ivStatus.visibility = View.INVISIBLE
            2 -> {
                ivStatus.setImageResource(R.drawable.icon_receipt_audit_2)
                ivStatus.visibility = View.VISIBLE
            }
            3 -> {
                ivStatus.setImageResource(R.drawable.icon_task_unqualified_2)
                ivStatus.visibility = View.VISIBLE
            }
            4 -> {
                ivStatus.setImageResource(R.drawable.icon_receipt_give_up_2)
                ivStatus.visibility = View.VISIBLE
            }
            5 -> {
                ivStatus.setImageResource(R.drawable.icon_examine_expired_2)
                ivStatus.visibility = View.VISIBLE
            }
            6 -> {
                ivStatus.setImageResource(R.drawable.icon_receipt_finish_2)
                ivStatus.visibility = View.VISIBLE
            }
        }
    }
}
