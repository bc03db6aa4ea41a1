/*
 * Binds a welfare reward row. The reward amount and title value are styled by setRangeSizeColor,
 * and the row number is written as a Chinese numeral. Status sets the claim button's text and
 * background, and whether it can be pressed.
 */
package app.adapter3

import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.ivitation.PromotionReachedFLDataBeen
import com.telsano.xian_job.utils.ext.setRangeSizeColor
import com.chad.library.adapter.base.BaseQuickAdapter

class PromotionReachedAdapter : BaseQuickAdapter<PromotionReachedFLDataBeen, BaseViewHolder>(R.layout.item_promotion_reached_award) {

    override fun convert(helper: BaseViewHolder, item: PromotionReachedFLDataBeen) {
        val tvRedPacketVal = helper.getView<TextView>(R.id.tvRedPacketVal)
        ("奖励"+item.redPacketVal+"元").let {
            // The range from 2 to length-1 skips the two-character "奖励" prefix and the trailing
            // "元". For redPacketVal 5 the text "奖励5元" has length 4, so characters 2 to 3 cover
            // "5".
            tvRedPacketVal.setRangeSizeColor(it, 2, it.length-1,
                48, R.color.text_color_fd5b20)
        }

        helper.setText(R.id.tvPromotionReachedIndex, "福利${toChineseNumber(helper.position + 1)}")

        val tvPromotionAwardItemTitle = helper.getView<TextView>(R.id.tvPromotionAwardItemTitle)
        ((item.title)+(item.titleVal)).let {
            // Styling starts where title ends, so only titleVal gets size 36 and the color.
            tvPromotionAwardItemTitle.setRangeSizeColor(it, (item.title).length, it.length,
                36, R.color.text_color_fd5b20)
        }

        val tvButton = helper.getView<AppCompatButton>(R.id.butStatus)
        // Enabled and focusable are set in each of the three branches, and status 1 is the only
        // one that enables the button.
        when (item.status) {
            0 -> {
                tvButton.text = "已领取"
                tvButton.setBackgroundResource(R.drawable.shape_text_f4_25)
                tvButton.isEnabled = false
                tvButton.isFocusable = false
            }
            -1 -> {
                tvButton.text = "已过期"
                tvButton.setBackgroundResource(R.drawable.shape_text_f4_25)
                tvButton.isEnabled = false
                tvButton.isFocusable = false
            }
            1 -> {
                tvButton.text = "领福利"
                tvButton.setBackgroundResource(R.drawable.shape_text_red_25)
                tvButton.isEnabled = true
                tvButton.isFocusable = true
            }
        }
    }

    /**
     * Only 1 to 9 have their own numeral; any other value, including 0 or 10, returns "零".
     */
    fun toChineseNumber(number: Int): String {
        return when (number) {
            1 -> "一"
            2 -> "二"
            3 -> "三"
            4 -> "四"
            5 -> "五"
            6 -> "六"
            7 -> "七"
            8 -> "八"
            9 -> "九"
            else -> "零"
        }
    }
}
