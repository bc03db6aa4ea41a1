/*
 * Offers a fixed set of after-sale reasons as single-choice chips. bindReasons builds the items
 * from two parallel arrays, loads them into the adapter and installs the click handling. convert
 * only paints each chip from its checked flag, so bindReasons is what fills the list and makes
 * selection work.
 */
package app.adapter2

import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import app.res3.ViewIds
import app.res2.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import shopcar.ReasonItem

class SaleAfterReasonAdapter :
    BaseQuickAdapter<ReasonItem, BaseViewHolder>(LayoutIds.item_salse_after_reason) {

    /**
     * bindReasons indexes reasonNumbers with this array's indices, so both arrays must have the
     * same length.
     */
    val reasonList: Array<String> = arrayOf(
        "餐品撒漏/包装破损", "有异物", "口感不佳", "食用后引起身体不适",
        "商家送错商品", "商家缺货", "速度太慢", "骑手态度差", "商家态度差", "其他"
    )

    // Reason codes, in the same order as reasonList
    val reasonNumbers = arrayOf<Int>(1, 2, 3, 4, 5, 6, 7, 8, 9, 20)

    override fun convert(holder: BaseViewHolder, item: ReasonItem) {
        val tvReason = holder.getView<AppCompatTextView>(ViewIds.tvChoiceReason)
        tvReason.text = item.text
        if (item.checked) {
            tvReason.setBackgroundColor(Color.parseColor("#3EB7AC"))
            tvReason.setTextColor(Color.parseColor("#ffffff"))
        } else {
            tvReason.setBackgroundColor(Color.parseColor("#ffffff"))
            tvReason.setTextColor(Color.parseColor("#666666"))
        }
    }


    fun bindReasons(callback: (Int, String) -> Unit) {
        val array = reasonList
        val reasonItems = ArrayList<ReasonItem>()
        for (item in array.indices) {
            val reasonItem = ReasonItem()
            reasonItem.text = reasonList[item]
            reasonItem.value = reasonNumbers[item]
            reasonItems.add(reasonItem)
        }
        setList(reasonItems)
        // Single choice: every item is unchecked and the tapped one checked, then the whole list
        // redraws and the callback gets the code and text; e.g. tapping position 9 reports 20.
        setOnItemClickListener { adapter, view, position ->
            for (item in reasonItems) {
                item.checked = false
            }
            val get = reasonItems[position]
            get.checked = true
            this.notifyDataSetChanged()
            callback.invoke(reasonNumbers[position], get.text)
        }
    }
}
