/*
 * Fills one review row from an EvaluateListJsonModel. The grade sets both a text label and the
 * star rating. The avatar, nickname, project name, review text and formatted creation time fill
 * the rest of the row. Each nullable field has a fallback, so a missing value shows as empty text,
 * a cleared image, or one star.
 */
package app.adapter3

import android.text.TextUtils
import android.widget.ImageView
import android.widget.RatingBar
import app.helper.DateUtils
import app.helper.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.evaluate.EvaluateListJsonModel

/**
 * 功能描述 评价
 */
class EvaluateListAdapter(layoutResId: Int = R.layout.item_evaluate) : BaseQuickAdapter<EvaluateListJsonModel, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: EvaluateListJsonModel) {
        // Grades 1 to 5 map to three labels: 1 is 差评, 2–3 is 中评, 4–5 is 好评. Any other value, null
        // included, leaves tvEvaluateVip untouched.
        when (item.grade) {
            1 -> {
                helper.setText(R.id.tvEvaluateVip, "差评")
            }
            2, 3 -> {
                helper.setText(R.id.tvEvaluateVip, "中评")
            }
            4, 5 -> {
                helper.setText(R.id.tvEvaluateVip, "好评")
            }
        }
        val ratingGrade = helper.getView<RatingBar>(R.id.ratingGrade)
        // A null grade shows one star. Otherwise the grade is the star count, so grade 4 gives
        // rating 4.0.
        ratingGrade.rating = item.grade?.toFloat() ?: 1f
        val ivHeader = helper.getView<ImageView>(R.id.iv_header)
        val headImg = item?.headImg ?: ""
        // An empty or null URL skips the image load and clears the image view.
        if (!TextUtils.isEmpty(headImg)) {
            ImageLoader.loadImage(context, headImg, ivHeader)
        } else {
            ivHeader.setImageDrawable(null)
        }
        helper.setText(R.id.tv_title, item?.nickName ?: "")
        // The 任务： prefix is always written, so an empty project name still shows the prefix alone.
        helper.setText(R.id.tv_evaluate_task_name, "任务：" + (item?.projectName ?: ""))
        helper.setText(R.id.tv_evaluate_content, item?.content ?: "")
        val time: Long = item?.createDate ?: 0L
        // A null or zero createDate counts as no time, and tv_evaluate_time is cleared.
        if (time != 0L) {
            helper.setText(R.id.tv_evaluate_time, DateUtils.formatTime(time))
        } else {
            helper.setText(R.id.tv_evaluate_time, "")
        }
    }
}
