/*
 * Binds task receipt records to rows showing the receiver's nickname, receipt time, avatar and a
 * status stamp. A null receipt date or status is treated as 0. The status number picks one of five
 * stamp drawables or hides the stamp.
 */
package app.adapter3

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.TaskUserRecDataListBeen
import app.helper.DateUtils
import app.helper.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter

class TaskReceiptAdapter(layoutResId: Int = R.layout.item_task_receipt_adapter) :
    BaseQuickAdapter<TaskUserRecDataListBeen, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: TaskUserRecDataListBeen) {
        val recDate = item.recDate
        val current: Long = if (recDate == null) 0 else {
            recDate
        }

        // A zero date skips setting tvTime, so the row keeps whatever text that view already held
        // from the layout or from an earlier bound item.
        if (current != 0L) {
            helper.setText(R.id.tvTime, DateUtils.formatDate(current))
        }
        helper.setText(R.id.tv_title, item.nickName)

        // The head image is loaded only when a URL is present. Otherwise the image view is
        // cleared.
        val imageView = helper.getView<ImageView>(R.id.iv_header)
        if (!TextUtils.isEmpty(item.headImg)) {
            ImageLoader.loadImage(context, item.headImg, imageView)
        } else {
            imageView.setImageDrawable(null)
        }
        val ivStatus = helper.getView<ImageView>(R.id.ivStatus)
        //1:领取任务 2:待审核 3:不合格 4:翻车 5:过期未审核 6:提交审核改合格
        val status: Int = if (item.status != null) {
            item.status!!
        } else {
            0
        }
        // Status 1, and any value outside 1 to 6, leaves the stamp invisible but still taking
        // space. Statuses 2 to 6 each set their own drawable and show it; for example, 3 shows
        // icon_task_unqualified_2.
        when (status) {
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
            else -> ivStatus.visibility = View.INVISIBLE
        }
    }

}
