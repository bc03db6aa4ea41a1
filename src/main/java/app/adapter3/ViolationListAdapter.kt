/*
 * Shows one violation record per row: the formatted time, the reason, and a level label chosen
 * from star.
 */
package app.adapter3

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.violation_record.ViolationListBeen
import app.helper.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter

class ViolationListAdapter(layoutResId: Int = R.layout.item_violation_list) : BaseQuickAdapter<ViolationListBeen, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: ViolationListBeen) {

        // A null createDate is passed to formatDateTime as 0 rather than clearing the text.
        helper.setText(R.id.tvViolationTime, "违规时间：${DateUtils.formatDateTime(item.createDate ?: 0L)}")
        helper.setText(R.id.tvViolationReason, "违规原因：${item.reason}")

        // Stars 1 to 5 map to levels one through five; any other value, null included, sets no
        // grade text.
        when (item.star) {
            1 -> {
                helper.setText(R.id.tvViolationGrade, "违规等级：一级违规")
            }
            2 -> {
                helper.setText(R.id.tvViolationGrade, "违规等级：二级违规")
            }
            3 -> {
                helper.setText(R.id.tvViolationGrade, "违规等级：三级违规")
            }
            4 -> {
                helper.setText(R.id.tvViolationGrade, "违规等级：四级违规")
            }
            5 -> {
                helper.setText(R.id.tvViolationGrade, "违规等级：五级违规")
            }

        }
    }


}
