/*
 * Fills the rows of a task popup with the avatar, a deposit marker, the type, the project, the
 * finished and remaining counts, the title and the unit price. headImg goes to
 * ImageLoader.loadNullable as it is, without an empty check here.
 */
package app.adapter3

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.IndexPopTasksListBeen
import app.helper.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter

class PopTaskAdapter : BaseQuickAdapter<IndexPopTasksListBeen, BaseViewHolder>(R.layout.item_dialog_now_earn) {

    override fun convert(holder: BaseViewHolder, item: IndexPopTasksListBeen) {
        ImageLoader.loadNullable(context, item.headImg, holder.getView<ImageView>(R.id.iv_header))

        // A true isHasDeposit passes false to setGone so the deposit marker shows; false hides it.
        if (item.isHasDeposit) {
            holder.setGone(R.id.fl_status3, false)
        } else {
            holder.setGone(R.id.fl_status3, true)
        }

        holder.setText(R.id.tvType, item.typeName)
        holder.setText(R.id.tvProjectName, item.projectName)
        holder.setText(R.id.tvFinishCount, "${item.finishCount}人已赚")
        // The remaining count is plain text here, with no highlight and no dash for zero.
        holder.setText(R.id.tvRemainCount, "剩余数${item.remainCount}")
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tvSinglePrice, "${item.singlePrice}元")

    }
}
