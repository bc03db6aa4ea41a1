/*
 * Binds home-page top task entries to a card showing avatar, type, project, earned count,
 * remaining count, average time, title and price. Flags on each item decide which badge views
 * (rl1, rl2, rl3 and the fast-review mark) are hidden. The count lines go through
 * setColorSpanText, so only their numeric part is coloured red. The layout is passed in and
 * defaults to item_home, so it must contain every view id looked up here.
 */
package app.adapter3

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.HomeIndexTopTaskListBeen
import com.telsano.xian_job.utils.ext.setColorSpan as setColorSpanText
import app.helper.ImageLoader
import app.util2.minutesToHours
import com.chad.library.adapter.base.BaseQuickAdapter

class HomeTopTaskAdapter(layoutResId: Int = R.layout.item_home) :
    BaseQuickAdapter<HomeIndexTopTaskListBeen, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: HomeIndexTopTaskListBeen) {
        val imageView = holder.getView<ImageView>(R.id.iv_header)

        val find = holder.getView<ImageView>(R.id.ivVipMark)
        // The VIP mark is made invisible on every bind, so it keeps its space in the layout.
        find.visibility = View.INVISIBLE

        //是否是快审任务
        holder.setGone(R.id.ivFastExamineMark, item.fastExamine == 0)

        //头像
        ImageLoader.loadImage(context, item.headImg, imageView)
        // recommandTopStatus 1 hides both rl1 and rl2, 2 hides only rl1, and 3 hides only rl2. Any
        // other value shows both.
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

        //是否充值 true:已充值 false:未充值
        if (item.isHasDeposit) {
            // An item that has a deposit shows rl3; one without a deposit hides it.
            holder.setGone(R.id.rl3, false)
        } else {
            holder.setGone(R.id.rl3, true)
        }

        //兼职类型
        holder.setText(R.id.tv1, item.typeName)

        //项目名称
        holder.setText(R.id.tv2, item.projectName)

        //已赚人数
        val tv3 = holder.getView<TextView>(R.id.tv3)
        val s3 = "${item.recCount}人已赚"
        // The span covers all but the last three characters, "人已赚". For example, "12人已赚" colours
        // only "12".
        tv3.setColorSpanText(
            s3,
            0,
            s3.length - 3,
            Color.parseColor("#ff2424")
        )

        //剩余数
        val tv4 = holder.getView<TextView>(R.id.tv4)
        var count: Any = item.remainCount ?: 0
        // A null remainCount falls back to 0. A zero count shows the placeholder "剩余数: - ", and
        // its span from index 4 to 7 colours " - ".
        if (count == 0) {
            tv4.setColorSpanText(
                "剩余数: - ",
                4,
                7,
                Color.parseColor("#ff2424")
            )
        } else {
            // Only this branch sets the view visible; the zero branch leaves its visibility as it
            // was.
            tv4.visibility = View.VISIBLE
            val s4 = "剩余数: $count"
            // The span starts at index 4, right after "剩余数:", and runs to the end. For example,
            // "剩余数: 35" colours " 35".
            tv4.setColorSpanText(
                s4,
                4,
                s4.length,
                Color.parseColor("#ff2424")
            )
        }


        //平均兼职用时（时间）
        val tvAverageTime = holder.getView<TextView>(R.id.tvAverageTime)
        val averageTime = item.recAverageTime ?: ""
        // The literal text "null" is treated as missing. Any other text that is not a number
        // counts as 0.
        if (!TextUtils.isEmpty(averageTime) && averageTime != "null") {
            tvAverageTime.visibility = View.VISIBLE
            var s: String = "人均用" + item.recAverageTime + "分钟"
            val averageMinutes = averageTime.toDoubleOrNull() ?: 0.0
            // Above 60 minutes, the whole minutes go through minutesToHours and the unit becomes
            // 小时. Otherwise the original text is kept with 分钟, so "45" shows "人均用45分钟".
            if (averageMinutes > 60) {
                s = "人均用" + averageMinutes.toInt().toString().minutesToHours() + "小时"
            }
            // The span runs from index 3, right after "人均用", to just before the two-character
            // unit, so only the number is red.
            tvAverageTime.setColorSpanText(s, 3, s.length - 2, Color.parseColor("#ff2424"))
        } else {
            // In the placeholder "人均用 - 分钟", the span from 3 to 6 colours " - ".
            tvAverageTime.setColorSpanText("人均用 - 分钟", 3, 6, Color.parseColor("#ff2424"))
        }


        //标题
        holder.setText(R.id.tv_title, item.title)

        //单价
        holder.setText(R.id.tv_sigleprice, "+${item.singlePrice}")
    }
}
