/*
 * Binds a row for a task in progress: the avatar from headImg, the nickname, and then either an
 * appeal-in-progress state or the release date. hasAppeal decides the branch, and a null hasAppeal
 * counts as false.
 */
package app.adapter3

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.pending_release.PendingReleasePageListBeen
import de.hdodenhof.circleimageview.CircleImageView
import app.helper.DateUtils
import app.helper.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter

class DoingTaskAdapter(layoutResId: Int = R.layout.item_doing_task) : BaseQuickAdapter<PendingReleasePageListBeen, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: PendingReleasePageListBeen) {
        val headerImage = helper.getView<CircleImageView>(R.id.iv_header)

        // A null or empty headImg clears the avatar instead of loading it.
        val imgUrl = item.headImg ?: ""
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoader.load(context, imgUrl, headerImage)
        } else {
            headerImage.setImageDrawable(null)
        }

        helper.setText(R.id.tvDoingTaskName, item.nickName)

        val releaseDate = item.releaseDate ?: 0L

        val releaseTime = item.appealDate ?: 0L


        // An appealed task replaces the release time with a pending message and writes a red
        // appeal label into tv_evaluate_time.
        if (item.hasAppeal ?: false) {//如果已经申诉过
            val tvEvaluateTime = helper.getView<TextView>(R.id.tv_evaluate_time)
            helper.setText(R.id.tvDoingTaskTime, "处理后，即可释放")
            tvEvaluateTime.setTextColor(Color.parseColor("#ff0000"))
            helper.setText(R.id.tv_evaluate_time, "申诉中")
        } else {
            // This check is != 0, so a null releaseDate (read as 0) clears the label instead.
            if (releaseDate != 0L) {
                helper.setText(R.id.tvDoingTaskTime, "释放时间：${DateUtils.formatDate(releaseDate)}")
            } else {
                helper.setText(R.id.tvDoingTaskTime, "")
            }
            // Clearing the label here means both branches set its text.
            helper.setText(R.id.tv_evaluate_time, "")
        }

    }
}
