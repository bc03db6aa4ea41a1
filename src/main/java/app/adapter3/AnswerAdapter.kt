/*
 * Shows answer options as text rows and, once a result is revealed, marks the chosen option and
 * the correct one. setCorrectIndex and setResult only store state, and setResult also redraws
 * every row. convert reads showResult, selectedIndex and correctIndex each time a row is bound.
 */
package app.adapter3

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prinezo.xianjz.R

class AnswerAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_answer, null) {
    private var showResult = false
    private var selectedIndex = -1
    /**
     * One-based, unlike the zero-based selectedIndex: correctIndex 2 marks row 1, and -1 marks no
     * row.
     */
    private var correctIndex = -1

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvContent, item)
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        // Each bind resets the background and icon first, so a recycled row drops the marks of
        // another option.
        tvContent.setBackgroundResource(R.drawable.shape_text_gray_edeced_25)
        tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        if (showResult) {
            if (selectedIndex == helper.position) {
                // A chosen row gets the error look only when it is not the correct one. With
                // correctIndex 2 and selectedIndex 0, row 0 shows as wrong and row 1 shows as
                // right.
                if (correctIndex - 1 != helper.position) {
                    tvContent.setBackgroundResource(R.drawable.shape_answer_error_f5b5b4_25)
                    tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, context.getDrawable(R.drawable.icon_answer_select_error), null
                    )
                }
            } else {
                tvContent.setBackgroundResource(R.drawable.shape_text_gray_edeced_25)
            }

            if (correctIndex - 1 == helper.position) {
                tvContent.setBackgroundResource(R.drawable.shape_text_red_25)
                tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, context.getDrawable(R.drawable.icon_answer_select_d), null
                )
            }
        }
    }

    fun getShowResult() = showResult

    /**
     * @param showResult:是否显示结果 true显示，false不显示
     * @param selectedIndex:用户选的答案
     * */
    fun setResult(showResult: Boolean, selectedIndex: Int) {
        this.showResult = showResult
        this.selectedIndex = selectedIndex
        notifyDataSetChanged()
    }

    /**
     * This does not redraw, so call it before setResult for the new value to show.
     */
    fun setCorrectIndex(correctIndex: Int) {
        this.correctIndex = correctIndex
    }

}
