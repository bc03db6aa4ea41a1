/*
 * Fills an item_home row from a TaskListBeen. The row shows avatar and VIP mark, a fast-examine
 * mark, recommend/top and deposit badges, type and project labels, counters, title and price. It
 * differs from SearchTaskAdapter in three ways: it loads the avatar only when a URL exists, it
 * falls back to typeName for the type label, and it sets the fast-examine flag. Counter numbers
 * are colored #ff2424 through setColorSpan, using the number's start and end index within each
 * string.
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
import com.telsano.xian_job.model.json.task_list.TaskListBeen
import com.telsano.xian_job.utils.ext.setColorSpan

class TaskListAdapter : BaseQuickAdapter<TaskListBeen, BaseViewHolder>(R.layout.item_home) {

    override fun convert(holder: BaseViewHolder, item: TaskListBeen) {
        // With an empty headImgUrl the avatar view is not touched, so it keeps any image it
        // already held.
        if (!TextUtils.isEmpty(item.headImgUrl)) {
            val ivHeader = holder.getView<ImageView>(R.id.iv_header)
            ImageLoader.loadImage(context, item.headImgUrl, ivHeader)
        }
        val ivVipMark = holder.getView<ImageView>(R.id.ivVipMark)
        val role = item.role
        // Roles 2 to 5 show the role's icon from SessionUtils. Any other role makes the mark
        // INVISIBLE, so its space is kept.
        if (role == 2 || role == 3 || role == 4 || role == 5) {
            ivVipMark.visibility = View.VISIBLE
            ivVipMark.setImageResource(SessionUtils.getVipMarkIcon(role))
        } else {
            ivVipMark.visibility = View.INVISIBLE
        }
        // ivFastExamineMark is hidden when fastExamine is 0 and shown for any other value.
        holder.setGone(R.id.ivFastExamineMark,item.fastExamine == 0)
        // Status 1 hides rl1 and rl2, status 2 shows only rl2, and status 3 shows only rl1. Any
        // other status shows both.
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

            // rl3 is visible only when isHasDeposit is true.
            holder.setGone(R.id.rl3, false)
        } else {
            holder.setGone(R.id.rl3, true)
        }

        holder.setText(R.id.tv2, item.projectName)
        val tv3 = holder.getView<TextView>(R.id.tv3)
        // When taskTypeTitle is empty, tv1 shows typeName instead.
        if (TextUtils.isEmpty(item.taskTypeTitle)) {
            holder.setText(R.id.tv1, item.typeName)
        } else {
            holder.setText(R.id.tv1, item.taskTypeTitle)
        }


        val earnedText = "${item.recCount}人已赚"
        // The end index drops the 3-character suffix 人已赚. For example, recCount 3 gives "3人已赚"
        // with span 0..1 coloring "3".
        tv3.setColorSpan(earnedText, 0, earnedText.length - 3, Color.parseColor("#ff2424"))
        val tv4 = holder.getView<TextView>(R.id.tv4)

        val noMoney = item.remainCount
        if (noMoney == 0) {
            // A zero count shows " - ", covered by span 4..7. A non-zero count is colored from
            // index 4, the space after the colon, to the end.
            tv4.setColorSpan("剩余数: - ", 4, 7, Color.parseColor("#ff2424"))
        } else {
            tv4.visibility = View.VISIBLE
            val remainText = "剩余数: $noMoney"
            tv4.setColorSpan(remainText, 4, remainText.length, Color.parseColor("#ff2424"))
        }

        val tvAverageTime = holder.getView<TextView>(R.id.tvAverageTime)
        // An empty value or the literal string "null" shows a dash placeholder, colored by span
        // 3..6.
        if (TextUtils.isEmpty(item.recAverageTime) || item.recAverageTime == "null") {
            tvAverageTime.setColorSpan("人均用 - 分钟", 3, 6, Color.parseColor("#ff2424"))
        } else {
            tvAverageTime.visibility = View.VISIBLE
            var averageTimeText = "人均用${item.recAverageTime}分钟"

            // Text that is not a number counts as 0. Over 60 minutes, hours are shown. Span 3..length-2
            // colors the number between "人均用" and the 2-character unit.
            val averageMinutes = item.recAverageTime.toDoubleOrNull() ?: 0.0
            // Exactly 60 stays in minutes. Above 60, the value is truncated to whole minutes
            // before minutesToHours runs, so 125.9 is passed as "125".
            if (averageMinutes > 60) {
                averageTimeText = "人均用${averageMinutes.toInt().toString().minutesToHours()}小时"
            }
            tvAverageTime.setColorSpan(averageTimeText, 3, averageTimeText.length - 2, Color.parseColor("#ff2424"))
        }
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_sigleprice, "+" + item.siglePrice)
    }

}
