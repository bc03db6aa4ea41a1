/*
 * Binds appeal and complaint records to list rows: avatar, nickname, a labelled creation time, a
 * processing-result line and a coloured status label. BaseQuickAdapter calls convert once per
 * visible row with a recycled BaseViewHolder, so each branch sets the views it touches from the
 * current item. The type field picks the time label, and the numeric status picks the colour and
 * text of the status label.
 */
package app.adapter3

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.appeal_complain.AppealComplainPageListBeen
import de.hdodenhof.circleimageview.CircleImageView
import app.helper.DateUtils
import app.helper.ImageLoader

class AppealComplainAdapter(layoutResId: Int = R.layout.item_doing_task) :
    BaseQuickAdapter<AppealComplainPageListBeen, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: AppealComplainPageListBeen) {

        val mHeaderImg = helper.getView<CircleImageView>(R.id.iv_header)
        val headImgUrl = item.headImg ?: ""
        // A null URL is mapped to "" above, so a null or empty URL skips loading and clears the
        // image view.
        if (!TextUtils.isEmpty(headImgUrl)) {
            ImageLoader.load(context, headImgUrl, mHeaderImg)
        } else {
            mHeaderImg.setImageDrawable(null)
        }
        helper.setText(R.id.tvDoingTaskName, item.nickName)

        val mCreateTime = helper.getView<TextView>(R.id.tvCreateTime)
        val createTime = item.createDate ?: 0L
        val status = item.status ?: 0

        // createDate defaults to 0 when null, so the time row stays visible for a missing date
        // whenever appealComplainType is non-empty. Only a negative timestamp or a null or empty
        // type hides it. Type "2" gets the appeal-time prefix and "3" the complaint-time prefix.
        // Any other non-empty type shows the row without setting its text in this call.
        if (createTime >= 0 && !TextUtils.isEmpty(item.appealComplainType)) {
            mCreateTime.visibility = View.VISIBLE
            if (item.appealComplainType == "2") {
                mCreateTime.text = "申诉时间：" + DateUtils.formatDateTime(createTime)
            }
            if (item.appealComplainType == "3") {
                mCreateTime.text = "投诉时间：" + DateUtils.formatDateTime(createTime)
            }
        } else {
            mCreateTime.visibility = View.GONE
        }

        // A null processing result falls back to a fixed placeholder, so the line is never blank.
        val dealResultString = item.dealResult ?: "无"
        helper.setText(R.id.tvDoingTaskTime, "处理结果：" + dealResultString)

        val mDateTimeTv = helper.getView<TextView>(R.id.tv_evaluate_time)

        // Status 1, 2 and 3 set both colour and text. A null status maps to 0 and, like any other
        // status, clears the label.
        when (status) {
            1 -> {
                mDateTimeTv.setTextColor(Color.parseColor("#ff0000"))
                mDateTimeTv.text = "待处理"
            }
            2 -> {
                mDateTimeTv.setTextColor(Color.parseColor("#00a661"))
                mDateTimeTv.text = "已处理"
            }
            3 -> {
                mDateTimeTv.setTextColor(Color.parseColor("#9b9b9b"))
                mDateTimeTv.text = "已撤销"
            }
            else -> mDateTimeTv.text = ""
        }
    }
}
