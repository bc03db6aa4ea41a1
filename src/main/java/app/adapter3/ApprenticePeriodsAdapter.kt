/*
 * Binds one period cell in a strip of apprentice payout periods. The label depends on the adapter
 * position and the colours depend on the status and the selection. Positions 0 and 1 are labelled
 * as today and yesterday, and later rows show 第N期 using the item's own num. The status string
 * picks the label text, and isChoice picks between a red background with white text and an
 * unselected background with dark text.
 */
package app.adapter3

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.ivitation.ApprenticeWeekSortUftsBeen

class ApprenticePeriodsAdapter(layoutResId:Int = R.layout.item_apprentice_periods) : BaseQuickAdapter<ApprenticeWeekSortUftsBeen, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: ApprenticeWeekSortUftsBeen) {
        val position = helper.adapterPosition
        // The label comes from the row's position, not from item.num, so the first two rows always
        // read 今天 and 昨天 whatever period numbers they carry.
        if (position == 0 || position ==1){
            if (position ==0) helper.setText(R.id.tvPeriodsNum,"今天") else helper.setText(R.id.tvPeriodsNum,"昨天")
        }else{
            helper.setText(R.id.tvPeriodsNum,"第"+item.num+"期")
        }
        val llHaveMasterWorker = helper.getView<LinearLayout>(R.id.llHaveMasterWorker)
        val tvApprenticeStatus = helper.getView<TextView>(R.id.tvApprenticeStatus)
        val tvPeriodsNum = helper.getView<TextView>(R.id.tvPeriodsNum)

        // A null status is treated as "-1". A status string that matches no branch changes no
        // text, background or colour here.
        when (item.status?:"-1"){
            "-1" ->{
                tvApprenticeStatus.text = "未发放"
                // When selected, the look is the same for every status: shape_text_red_5 with
                // white text on both TextViews.
                if (item.isChoice){
                    llHaveMasterWorker.setBackgroundResource(R.drawable.shape_text_red_5)
                    tvApprenticeStatus.setTextColor(Color.parseColor("#ffffff"))
                    tvPeriodsNum.setTextColor(Color.parseColor("#ffffff"))
                }else{
                    // Unselected "-1" is the only case that uses the gray shape. Unselected "0"
                    // and "1" both use the grant background.
                    llHaveMasterWorker.setBackgroundResource(R.drawable.shape_gray_5)
                    tvApprenticeStatus.setTextColor(Color.parseColor("#333333"))
                    tvPeriodsNum.setTextColor(Color.parseColor("#333333"))
                }
            }
            "0" ->{
                tvApprenticeStatus.text = "进行中"
                if (item.isChoice){
                    llHaveMasterWorker.setBackgroundResource(R.drawable.shape_text_red_5)
                    tvApprenticeStatus.setTextColor(Color.parseColor("#ffffff"))
                    tvPeriodsNum.setTextColor(Color.parseColor("#ffffff"))
                }else{
                    llHaveMasterWorker.setBackgroundResource(R.drawable.shape_bg_apprentice_grant)
                    tvApprenticeStatus.setTextColor(Color.parseColor("#333333"))
                    tvPeriodsNum.setTextColor(Color.parseColor("#333333"))
                }
            }
            "1" ->{
                tvApprenticeStatus.text = "已发放"
                if (item.isChoice){
                    llHaveMasterWorker.setBackgroundResource(R.drawable.shape_text_red_5)
                    tvApprenticeStatus.setTextColor(Color.parseColor("#ffffff"))
                    tvPeriodsNum.setTextColor(Color.parseColor("#ffffff"))
                }else{
                    llHaveMasterWorker.setBackgroundResource(R.drawable.shape_bg_apprentice_grant)
                    tvApprenticeStatus.setTextColor(Color.parseColor("#333333"))
                    tvPeriodsNum.setTextColor(Color.parseColor("#333333"))
                }
            }
        }
    }
}
