/*
 * Binds one numbered help-center question and shows a divider under every row except the last.
 */
package app.adapter3

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.UserHelpCenterDataQuestionBeen

class HelpCenterChildAdapter : BaseQuickAdapter<UserHelpCenterDataQuestionBeen, BaseViewHolder>(R.layout.item_user_help_center_child) {
    override fun convert(holder: BaseViewHolder, item: UserHelpCenterDataQuestionBeen){
        // The number is the holder position plus one, followed by 、. A null question shows just
        // the number.
        holder.setText(R.id.tvQuestionName,"${holder.position+1}、"+ (item.question?:""))
        val line = holder.getView<View>(R.id.line)
        val position = holder.position+1
        // The divider is hidden when the one-based position equals the list size. With 3 items,
        // index 2 gives 3 == 3, so the last row has no line.
        line.visibility = if (data.size == position) View.GONE else View.VISIBLE
    }
}
