/*
 * Shows text options and highlights one of them. selectedPosition holds the chosen index, with -1
 * meaning none. setSelectedPosition stores the index and then rebinds every row, so both the old
 * and the new choice redraw.
 */
package app.adapter3

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R

class TaskEvaluateModelAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_task_evaluate_model) {
    /**
     * This is a plain Java field. Assigning it directly skips the rebind done by
     * setSelectedPosition.
     */
    @JvmField
    var selectedPosition = -1
    override fun convert(helper: BaseViewHolder, item: String) {
        helper?.setText(R.id.tv_text, item ?: "")
        val tv_text = helper?.getView<TextView>(R.id.tv_text)
        val llChoiceDevice = helper?.getView<LinearLayout>(R.id.llChoiceDevice)
        // The row is matched against holder.position. The selected row gets shape_stoker_red_25
        // with #FECB00 text; all others get shape_stoker_gray_25 with #434343 text.
        if (helper?.position == selectedPosition) {
            llChoiceDevice?.setBackgroundResource(R.drawable.shape_stoker_red_25)
            tv_text?.setTextColor(Color.parseColor("#FECB00"))
        } else {
            llChoiceDevice?.setBackgroundResource(R.drawable.shape_stoker_gray_25)
            tv_text?.setTextColor(Color.parseColor("#434343"))
        }
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }
}
