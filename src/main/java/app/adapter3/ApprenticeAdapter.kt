/*
 * Binds apprentice list entries to rows showing nickname, a status colour, accumulated income, a
 * creation date and an avatar. Each nullable field gets a default before display, so a missing
 * value never reaches the views as null.
 */
package app.adapter3

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.ivitation.ApprenticeListBeen
import app.helper.DateUtils
import app.helper.ImageLoader

class ApprenticeAdapter(layoutResId: Int = R.layout.item_apprentice_adapter) :
    BaseQuickAdapter<ApprenticeListBeen, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: ApprenticeListBeen) {
        helper.setText(R.id.tvNickName, item.nickName)
        val apprenticeStatus = helper.getView<TextView>(R.id.tvApprenticeStatus)
        // Statuses 1 and 2 both clear the text and differ only in text colour. Any other status,
        // including a null mapped to 0, changes neither text nor colour in this call.
        when (item.status ?: 0) {
            1 -> {
                apprenticeStatus.text = ""
                apprenticeStatus.setTextColor(Color.parseColor("#FA5050"))
            }
            2 -> {
                apprenticeStatus.text = ""
                apprenticeStatus.setTextColor(Color.parseColor("#333333"))
            }
        }
        // A null or empty amount is shown as 0, so the income line always has a number.
        val taskAccount = item.taskAccount ?: ""
        if (!TextUtils.isEmpty(taskAccount)) {
            helper.setText(R.id.tvApprenticeMoney, "累计收入：" + taskAccount + " 元")
        } else {
            helper.setText(R.id.tvApprenticeMoney, "累计收入：" + "0" + " 元")
        }
        val createDate = item.createDate
        // A missing date is passed to DateUtils.formatDate as 0L rather than skipped.
        helper.setText(R.id.tvApprenticeTime, DateUtils.formatDate(createDate ?: 0L))
        val mHeaderImg = helper.getView<ImageView>(R.id.iv_header)
        val headImgUrl = item.headImgUrl ?: ""
        // A null or empty URL skips loading and clears the image view.
        if (!TextUtils.isEmpty(headImgUrl)) {
            ImageLoader.load(context, headImgUrl, mHeaderImg)
        } else {
            mHeaderImg.setImageDrawable(null)
        }
    }
}
