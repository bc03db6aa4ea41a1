/*
 * Fills an item_home row from a search result task. The row shows the avatar and VIP mark, badges
 * chosen by recommend/top status and deposit, type and project labels, title and price. It also
 * shows three counters: earners, remaining count and average time. Each counter's number is
 * colored #ff2424 by setColorSpan, given the start and end index of the number within the text.
 */
package app.adapter3

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.helper.ImageLoader
import app.helper.SessionUtils
import app.util2.minutesToHours
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.SearchModel
import com.telsano.xian_job.utils.ext.setColorSpan

class SearchTaskAdapter : BaseQuickAdapter<SearchModel.DataBean.PageBean.ListBean, BaseViewHolder>(R.layout.item_home) {

    override fun convert(holder: BaseViewHolder, item: SearchModel.DataBean.PageBean.ListBean) {
        val ivHeader = holder.getView<ImageView>(R.id.iv_header)
        ImageLoader.displayImage(context, item.headImgUrl, ivHeader)
        val ivVipMark = holder.getView<ImageView>(R.id.ivVipMark)
        val role = item.role
        // Roles 2 to 5 get the icon that SessionUtils picks for that role. Other roles make the
        // mark INVISIBLE, so its space is kept.
        if (role == 2 || role == 3 || role == 4 || role == 5) {
            ivVipMark.visibility = View.VISIBLE
            ivVipMark.setImageResource(SessionUtils.getVipMarkIcon(role))
        } else {
            ivVipMark.visibility = View.INVISIBLE
        }
        // Status 1 hides both rl1 and rl2, status 2 shows only rl2, and status 3 shows only rl1.
        // Any other value shows both.
        when (item.recommandTopStatus) {
            1 -> {
                holder.setGone(R.id.rl1, true)
                holder.setGone(R.id.rl2, true)
            }
            2 -> {
                holder.setGone(R.id.rl1, true)
                holder.setGone(R.id.rl2, false)
            }
            3 -> {
                holder.setGone(R.id.rl1, false)
                holder.setGone(R.id.rl2, true)
            }
            else -> {
                holder.setGone(R.id.rl1, false)
                holder.setGone(R.id.rl2, false)
            }
        }

        if (item.isHasDeposit) {

            // rl3 is visible only when the task has a deposit.
            holder.setGone(R.id.rl3, false)
        } else {
            holder.setGone(R.id.rl3, true)
        }
        holder.setText(R.id.tv1, item.taskTypeTitle)
        holder.setText(R.id.tv2, item.projectName)
        val tv3 = holder.getView<TextView>(R.id.tv3)


        // The span stops before the 3-character suffix 人已赚, so only the count is colored. For
        // example, recCount 12 gives "12人已赚" with span 0..2 coloring "12".
        val earnedText = "${item.recCount}人已赚"
        tv3.setColorSpan(earnedText, 0, earnedText.length - 3, Color.parseColor("#ff2424"))
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_sigleprice, "+" + item.siglePrice)

        val tv4 = holder.getView<TextView>(R.id.tv4)
        val noMoney = item.remainCount
        if (noMoney == 0) {
            // A zero count is shown as a dash. In "剩余数: - " the span 4..7 covers " - ". Otherwise,
            // remainCount 8 gives "剩余数: 8", and span 4..6 colors the space and the 8.
            tv4.setColorSpan("剩余数: - ", 4, 7, Color.parseColor("#ff2424"))
        } else {
            tv4.visibility = View.VISIBLE
            val remainText = "剩余数: $noMoney"
            tv4.setColorSpan(remainText, 4, remainText.length, Color.parseColor("#ff2424"))
        }
        val tvAverageTime = holder.getView<TextView>(R.id.tvAverageTime)
        // An empty value or the literal text "null" shows a dash. In "人均用 - 分钟" the span 3..6
        // covers " - ".
        if (TextUtils.isEmpty(item.recAverageTime) || item.recAverageTime == "null") {
            tvAverageTime.setColorSpan("人均用 - 分钟", 3, 6, Color.parseColor("#ff2424"))
        } else {
            tvAverageTime.visibility = View.VISIBLE
            var averageTimeText = "人均用${item.recAverageTime}分钟"

            // Text that is not a number counts as 0. Above 60 minutes the value is shown
            // in hours. Span 3..length-2 colors only the number between "人均用" and the 2-character
            // unit: "人均用45分钟" colors "45".
            val averageMinutes = item.recAverageTime.toDoubleOrNull() ?: 0.0
            // Exactly 60 stays in minutes. Above 60, the minutes are first truncated to a whole
            // number, so 90.7 is passed to minutesToHours as "90".
            if (averageMinutes > 60) {
                averageTimeText = "人均用${averageMinutes.toInt().toString().minutesToHours()}小时"
            }
            tvAverageTime.setColorSpan(averageTimeText, 3, averageTimeText.length - 2, Color.parseColor("#ff2424"))
        }

    }
}
