package app.adapter3

import android.text.TextUtils
import android.widget.ImageView
import android.widget.RatingBar
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.task_detail_ev.TaskDetailEvPageListBeen
import app.helper.DateUtils
import app.helper.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter

class TaskDetailEvaluateAdapter(layoutResId: Int = R.layout.item_evaluate_task_detail) : BaseQuickAdapter<TaskDetailEvPageListBeen, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: TaskDetailEvPageListBeen) {

        // Grades 1, 2–3 and 4–5 map to the bad, neutral and good labels. Any other value, null
        // included, clears the label text.
        when (item.grade) {
            1 -> {//差评
                helper.setText(R.id.tvEvaluateVip, "差评")
            }
            2, 3 -> {//中评
                helper.setText(R.id.tvEvaluateVip, "中评")
            }

            4, 5 -> {//好评
                helper.setText(R.id.tvEvaluateVip, "好评")
            }
            else -> {
                helper.setText(R.id.tvEvaluateVip, "")
            }

        }

        // A null grade draws one star, and the label above is cleared for it.
        helper.getView<RatingBar>(R.id.ratingGrade).rating = (item.grade ?: 1).toFloat()

        val headerImage = helper.getView<ImageView>(R.id.iv_header)
        val imgUrl = item.headImg ?: ""
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoader.load(context, imgUrl, headerImage)
        } else {
            headerImage.setImageDrawable(null)
        }

        helper.setText(R.id.tv_title, item.nickName ?: "")
        helper.setText(R.id.tv_evaluate_content, item.content ?: "")

        // A missing date becomes 0 and clears the time text, so a date is only shown for a real
        // timestamp.
        val date = item.date ?: 0L
        if (date != 0L) {
            helper.setText(R.id.tv_evaluate_time, DateUtils.formatDate(date))
        } else {
            helper.setText(R.id.tv_evaluate_time, "")
        }
    }
}
