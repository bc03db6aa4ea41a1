/*
 * Renders one fission reward tier per row: its 1-based position, title, award amount, a progress
 * bar with a percentage, and a claim button. status drives the button: 0 and 2 disable it with a
 * gray background, and 1 enables it with a red one.
 */
package app.adapter3

import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.FissionAwardDataBeen
import com.chad.library.adapter.base.BaseQuickAdapter
import java.math.BigDecimal

class FissionAwardAdapter : BaseQuickAdapter<FissionAwardDataBeen, BaseViewHolder>(R.layout.item_fission_award) {
    override fun convert(helper: BaseViewHolder, item: FissionAwardDataBeen) {
        // The index is the holder position plus one, so position 0 reads 1.
        helper.setText(R.id.tvFissionRewardItemIndex, (helper.position + 1).toString())
        helper.setText(R.id.tvFissionRewardTitle, item.title)
        helper.setText(R.id.tvFissionRewardPrice, "${item.award}元")

        val progressFissionReward = helper.getView<ProgressBar>(R.id.progressFissionReward)
        // The bar's max is the needed count and its progress is the finished count, so 3 of 10
        // fills 30 percent; ProgressBar clamps progress above max.
        progressFissionReward.max = item.needCashCount
        progressFissionReward.progress = item.finishCount
        val tvFissionRewardProgress = helper.getView<TextView>(R.id.tvFissionRewardProgress)

        // needCashCount must be nonzero, because BigDecimal division by zero throws. The
        // percentage rounds up to one decimal: 1/3 gives "33.4%", and 1/100 gives "1.0%".
        tvFissionRewardProgress.text = "${BigDecimal(item.finishCount)
                .multiply(BigDecimal(100))
                .divide(BigDecimal(item.needCashCount), 1, BigDecimal.ROUND_CEILING)
                .setScale(1, BigDecimal.ROUND_CEILING)}%"

        // Only statuses 0, 1 and 2 change the button; any other value leaves it as it was.
        val button = helper.getView<AppCompatButton>(R.id.butReceiveAward)

        when (item.status) {
            0 -> {
                // Disabling the button and removing its focus keep an unfinished tier from being
                // claimed.
                button.isEnabled = false
                button.isFocusable = false
                button.setBackgroundResource(R.drawable.shape_text_gray_25)
                button.text = "待完成"
            }

            1 -> {
                button.isEnabled = true
                button.isFocusable = true
                button.setBackgroundResource(R.drawable.shape_text_red_25)
                button.text = "领取"
            }
            2 -> {
                button.isEnabled = false
                button.isFocusable = false
                button.setBackgroundResource(R.drawable.shape_text_gray_25)
                button.text = "已领取"
            }
        }

    }
}
