/*
 * Binds wallet record rows with the creation time, the amount and the type text. The amount's
 * colour is chosen by its sign.
 */
package app.adapter

import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import app.model.RecordBean
import app.res3.LayoutIds
import app.res3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MeWalletAdapter : BaseQuickAdapter<RecordBean, BaseViewHolder>(LayoutIds.item_me_wallet) {

    override fun convert(holder: BaseViewHolder, item: RecordBean) {
        holder.setText(ViewIds.tvCreateTime, item.createTime)
        val tvMoney = holder.getView<AppCompatTextView>(ViewIds.tvMoney)
        val tvTypeExplain = holder.getView<AppCompatTextView>(ViewIds.tvTypeExplain)
        tvMoney.text = item.money.toString()
        // Any "-" in the money string picks the teal colour, as with "-12.50", while "12.50" gets
        // dark grey. Setting the colour in both branches keeps recycled rows correct.
        if (item.money.contains("-")){
            tvMoney.setTextColor(Color.parseColor("#3EB7AC"))
        }else{
            tvMoney.setTextColor(Color.parseColor("#333333"))
        }
        tvTypeExplain.text = item.typeExplain.toString()
    }
}
